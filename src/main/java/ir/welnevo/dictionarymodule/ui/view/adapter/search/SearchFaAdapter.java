package ir.welnevo.dictionarymodule.ui.view.adapter.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.welnevo.dictionarymodule.data.model.search_list.SearchList;

/**
 * Stand-in for the dictionary module's list of Persian search results: its rows are the module's;
 * this part holds the row click that SearchClickListener kind 1 calls.
 */
public abstract class SearchFaAdapter extends RecyclerView.Adapter<SearchFaAdapter.SearchViewHolder> {
    /** The word last chosen, null before a choice. */
    public SearchList selectedItem;

    public class SearchViewHolder extends RecyclerView.ViewHolder {

        public SearchViewHolder(View itemView) {
            super(itemView);
        }

        /** Chooses the word of the clicked row. */
        public static void onItemClicked(SearchFaAdapter adapter, SearchList item, SearchViewHolder holder, View v) {
            adapter.selectedItem = item;
            adapter.notifyDataSetChanged();
        }
    }
}
