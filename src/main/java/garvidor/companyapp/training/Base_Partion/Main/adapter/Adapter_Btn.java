/*
 * Feeds a RecyclerView with one BtnView per Obj_Btn. onCreateViewHolder builds the view in code
 * instead of inflating a layout, and onBindViewHolder hands the item at that position to the
 * view's setBtn.
 */
package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import CustomView.BtnView;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Btn;

/** The home screen's buttons (rvBtn and the drawer), one BtnView each. */
public class Adapter_Btn extends RecyclerView.Adapter<Adapter_Btn.ItemViewHolder> {
    /**
     * Holds the caller's list itself, not a copy. The adapter never notifies itself, so the caller
     * must notify it after changing the list.
     */
    private final List<Obj_Btn> listinfo;

    public Adapter_Btn(List<Obj_Btn> listinfo) {
        this.listinfo = listinfo;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final BtnView btnView;

        public ItemViewHolder(BtnView v) {
            super(v);
            btnView = v;
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BtnView v = new BtnView(parent.getContext());
        // Full list width and wrapped height. The params are RecyclerView.LayoutParams because the
        // view is a direct child of the RecyclerView.
        v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.btnView.setBtn(listinfo.get(position));
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }
}
