package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Fragments.Discuss;

import android.view.View;

import androidx.fragment.app.Fragment;

import garvidor.companyapp.training.Component.Dialog_Custom_RichText;

/**
 * Stand-in for the larger program's page of the user's discussions: only the dialog click that
 * ClickDispatcher kind 11 calls.
 */
public class Frg_MyDiscuss extends Fragment {

    /** Closes the dialog whose button was clicked. */
    public static void onDialogButtonClicked(Dialog_Custom_RichText dialog, View v) {
        dialog.dismiss();
    }
}
