package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

import garvidor.companyapp.training.Component.Dialog_Custom;

/**
 * Stand-in for the larger program's pager of free files: its pages are the larger program's; this part holds
 * the click that ClickDispatcher kind 7 calls. As in Adapter_Free_Files, a click that reaches
 * the adapter alone is a button of the dialog it shows.
 */
public abstract class AdapterPager_FreeFile extends PagerAdapter {
    /** The dialog the adapter shows last. */
    protected Dialog_Custom Dialog_CustomeInst;

    /** Closes the adapter's dialog. */
    public static void onItemClicked(AdapterPager_FreeFile target, View v) {
        target.Dialog_CustomeInst.dismiss();
    }
}
