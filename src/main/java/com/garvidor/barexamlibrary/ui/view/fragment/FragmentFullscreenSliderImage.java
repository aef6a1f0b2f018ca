package com.garvidor.barexamlibrary.ui.view.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the larger program's full-screen slider of images: only the click that ClickDispatcher kind
 * 0 hands to it.
 */
public class FragmentFullscreenSliderImage extends Fragment {

    /** Closes the full-screen view. */
    public static void onViewClicked(FragmentFullscreenSliderImage target, View v) {
        target.requireActivity().onBackPressed();
    }
}
