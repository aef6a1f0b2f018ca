package ir.welnevo.dictionarymodule.ui.view.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the larger program's full-screen image: only the click that ClickDispatcher kind
 * 1 hands to it.
 */
public class FragmentFullscreenImage extends Fragment {

    /** Closes the full-screen view. */
    public static void onViewClicked(FragmentFullscreenImage target, View v) {
        target.requireActivity().onBackPressed();
    }
}
