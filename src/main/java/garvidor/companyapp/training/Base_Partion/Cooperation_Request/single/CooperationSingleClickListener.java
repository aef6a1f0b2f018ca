/*
 * Forwards each click, together with the clicked view, to one of two static handlers on
 * Act_CooperationSingle, passing along the activity and cooperation item it was built with.
 */
package garvidor.companyapp.training.Base_Partion.Cooperation_Request.single;

import android.view.View;

import garvidor.companyapp.training.Base_Partion.Cooperation_Request.Model.CooperationListApi;

public final class CooperationSingleClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and read by the switch on every click, so one class serves both the
     * file control and the confirm control.
     */
    public final int kind;

    public final Act_CooperationSingle activity;
    public final CooperationListApi.CooperationData item;

    public CooperationSingleClickListener(Act_CooperationSingle activity,
                                          CooperationListApi.CooperationData item, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.item = item;
    }

    // kind 0 opens the file, any other value shows the confirm dialog
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Act_CooperationSingle.handleFileClick(this.activity, this.item, view);
                return;
            default:
                Act_CooperationSingle.handleShowdialogConfirm(this.activity, this.item, view);
                return;
        }
    }
}
