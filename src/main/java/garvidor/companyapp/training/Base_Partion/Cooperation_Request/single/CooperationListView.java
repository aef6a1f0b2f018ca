/*
 * Callbacks through which the presenter reports a message-list request: progress shown and hidden,
 * network failure, success, or server error.
 */
package garvidor.companyapp.training.Base_Partion.Cooperation_Request.single;

import garvidor.companyapp.training.Base_Partion.Cooperation_Request.Model.CooperationSingleApi;

public interface CooperationListView {
    void showWait();
    void removeWait();
    void onFailure(String message);
    void Response(CooperationSingleApi response);
    void onServerFailure(CooperationSingleApi body);
}
