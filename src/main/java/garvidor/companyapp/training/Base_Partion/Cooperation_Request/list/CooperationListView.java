/*
 * Callbacks driven by the cooperation list presenter: the wait indicator on and off, a transport
 * error message, a non-200 response body, and the successful list.
 */
package garvidor.companyapp.training.Base_Partion.Cooperation_Request.list;

import garvidor.companyapp.training.Base_Partion.Cooperation_Request.Model.CooperationListApi;

public interface CooperationListView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);
    void onServerFailure(CooperationListApi body);

    void Response(CooperationListApi response);

}
