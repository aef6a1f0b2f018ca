/*
 * Handles two kinds of click with one listener class, where the constructor chosen fixes the kind.
 * Its five generic slots hold different things per kind, and onClick casts them back to pass to
 * either a basket button handler or a webinar dialog submit handler.
 */
package app.webinar;

import CustomView.TextImageView;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import garvidor.companyapp.training.Base_Partion.Basket_Train.data.UtilsBasketTrain;

import webinar.single.WebinarSingleActivity;

/** Shared click listener; {@code kind} is set by the constructor used. */
public final class WebinarClickListener implements View.OnClickListener {
    /**
     * Set to 0 by the first constructor and to 1 by the second, and never changed afterwards.
     */
    public final int kind;
    /**
     * Holds the url String for kind 0 and the WebinarSingleActivity for kind 1; extra and resource
     * likewise switch meaning per kind.
     */
    public final Object host;
    public final Object view;
    public final Object extra;
    public final Object resource;
    public final Context context;

    /**
     * Fills the slots in the order onClick case 0 casts them back: url, view, Resources, progress
     * view.
     */
    public WebinarClickListener(Context context, String url, View view, Resources resources, TextImageView progressView) {
        this.kind = 0;
        this.context = context;
        this.host = url;
        this.view = view;
        this.extra = resources;
        this.resource = progressView;
    }

    /**
     * Places the id in extra and the dialog in resource, matching the casts in the default branch.
     */
    public WebinarClickListener(WebinarSingleActivity activity, EditText edNumber, Integer id, Dialog dialog, Context context) {
        this.kind = 1;
        this.host = activity;
        this.view = edNumber;
        this.extra = id;
        this.resource = dialog;
        this.context = context;
    }

    @Override
    public final void onClick(View clickedView) {
        // Only 0 and 1 are ever set, so the default branch is exactly the second constructor's
        // case.
        switch (this.kind) {
            case 0: UtilsBasketTrain.onButtonClicked(this.context, (String) this.host, (View) this.view, (Resources) this.extra, (TextImageView) this.resource, clickedView);
                break;
            default: WebinarSingleActivity.onDialogSubmitClicked((WebinarSingleActivity) this.host, (EditText) this.view, (Integer) this.extra, (Dialog) this.resource, this.context, clickedView);
                break;
        }
    }
}
