package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the larger program's list of send types of an order: its rows are the larger
 * program's; this part holds the row click that ClickDispatcher kind 2 calls.
 */
public abstract class Adapter_SendType extends RecyclerView.Adapter<Adapter_SendType.ItemViewHolder> {
    /** The chosen send type's row, -1 before a choice. */
    public int selectedPosition = -1;

    /** Chooses the send type of the clicked row. */
    public static void onItemClicked(ItemViewHolder target, View v) {
        target.select();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        private void select() {
            selectedPosition = getAdapterPosition();
            notifyDataSetChanged();
        }
    }
}
