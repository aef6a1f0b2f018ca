/*
 * Callbacks that SetAnswerPresenter uses to show or clear the waiting state and to report a
 * request's result or failure.
 */
package garvidor.companyapp.training.Base_Partion.Cooperation_Request.single.setAnswer;

import garvidor.companyapp.training.Base_Partion.Cooperation_Request.Model.CooperationSetApi;

public interface SetAnswerView {

    void showWait();

    void Response(CooperationSetApi model);

    void removeWait();

    void onFailure(String appErrorMessage);
    void onServerFailure(CooperationSetApi model);

}
