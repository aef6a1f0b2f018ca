package garvidor.companyapp.training.Base_Partion.Channel.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import garvidor.companyapp.training.Component.Dialog_Custom;

/**
 * Stand-in for the larger program's list of a channel's posts: its rows are the larger program's; this part holds
 * the click that ClickDispatcher kind 3 calls. As in Adapter_Free_Files, a click that reaches
 * the adapter alone is a button of the dialog it shows.
 */
public abstract class Adapter_Single_Channel extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The dialog the adapter shows last. */
    protected Dialog_Custom Dialog_CustomeInst;

    /** Closes the adapter's dialog. */
    public static void onItemClicked(Adapter_Single_Channel target, View v) {
        target.Dialog_CustomeInst.dismiss();
    }
}
