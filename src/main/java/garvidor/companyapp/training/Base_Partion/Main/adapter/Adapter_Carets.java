/*
 * Lists hashtag chips in a RecyclerView. setData replaces the list and redraws, each row is
 * inflated from the constructor's layout and bound by ButterKnife, and a tap opens Act_Search with
 * the hashtag's title as its text_search extra.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.Act_Search;
import garvidor.companyapp.training.R;

/** The hashtags of an item as chips "#title"; a tap searches for the hashtag. */
public class Adapter_Carets extends RecyclerView.Adapter<Adapter_Carets.ItemViewHolder> {
    private final Context continst;
    private final int layout;
    /**
     * Starts empty, so getItemCount is 0 before setData. setData keeps the given list itself, not
     * a copy.
     */
    private List<Obj_Carets> listinfo = new ArrayList<>();

    /** type tells where the hashtags are shown ("file": a free file's row); they look the same everywhere. */
    public Adapter_Carets(Context ctx, String type) {
        // The type argument is ignored: every caller of this constructor gets
        // R.layout.item_carets.
        this(ctx, R.layout.item_carets);
    }

    /** The hashtags in rows of that layout, whose text view is tv_caret. */
    protected Adapter_Carets(Context ctx, int layout) {
        continst = ctx;
        this.layout = layout;
    }

    public void setData(List<Obj_Carets> listinfo) {
        this.listinfo = listinfo;
        notifyDataSetChanged();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_caret)
        public TextView tv_caret;

        public ItemViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving the attaching to RecyclerView.
        return new ItemViewHolder(LayoutInflater.from(continst).inflate(layout, parent, false));
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Only the bare title goes into the search; the "#" is added for display alone.
        final String title = listinfo.get(position).getTitle();
        holder.tv_caret.setText("#" + title);
        holder.tv_caret.setOnClickListener(v -> {
            Intent intent = new Intent(continst, Act_Search.class);
            intent.putExtra("text_search", title);
            continst.startActivity(intent);
        });
    }
}
