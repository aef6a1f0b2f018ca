/*
 * Screen callbacks that the presenter drives, in two groups: submitting the cooperation request
 * and uploading its file. Each group has a pair of wait calls, a success, a server failure and a
 * message failure.
 */
package garvidor.companyapp.training.Base_Partion.Cooperation_Request;

import garvidor.companyapp.training.Base_Partion.Cooperation_Request.Model.CooperationRequestApi;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;

public interface CooperationRequestView {

    //cooperationRequest =======================
    void showWait();
    void removeWait();
    void onFailure(String appErrorMessage);
    void onSuccess(CooperationRequestApi body);
    void onServerFailure(CooperationRequestApi body);


    //upload===========================
    void showWait_percent(int percent);
    void showWait_upload();

    void removeWait_upload();

    void onUploaded(Ser_Upload_File body);

    void onFailure_upload(String appErrorMessage);

    void onServerFailure_upload(Ser_Upload_File body);
    void onFinish();

}
