/*
 * Presenter for the cooperation request screen: it sends the request form and uploads an attached
 * file through RetrofitApiInterface, and reports waits, results and failures to a
 * CooperationRequestView. Both calls run on the io scheduler and deliver on the main thread. Both
 * add their subscriptions to one CompositeDisposable, which onDestroy clears. It is also the
 * upload body's progress callback and forwards percentage and finish events to the view.
 */
package garvidor.companyapp.training.Base_Partion.Cooperation_Request;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Cooperation_Request.Model.CooperationRequestApi;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Component.ProgressRequestBody;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

public class CooperationRequestPresenter implements ProgressRequestBody.UploadCallbacks {
    private RetrofitApiInterface retrofitApiInterface;
    private CooperationRequestView view;
    /**
     * Holds every in-flight subscription so onDestroy can stop them all at once.
     */
    private CompositeDisposable disposable;

    public CooperationRequestPresenter(RetrofitApiInterface retrofitApiInterface, CooperationRequestView view) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.view = view;
        disposable = new CompositeDisposable();
    }

    public void onDestroy() {
        // clear disposes the current subscriptions but keeps the container usable, so later calls
        // can still add to it; disposed calls no longer reach the view.
        disposable.clear();
    }

    //=====================cooperationRequest =======================
    public void cooperationRequest(String uuid, String api_token, String name
            , String countryCallingCode, String mobile
            , String title, String description, String file_uuid, int pos) {
        // The wait indicator shown here is removed in onNext or in onError, whichever arrives.
        view.showWait();
        // The arguments go out in a different order from this method's parameters, with file_uuid
        // placed before title and description.
        retrofitApiInterface.cooperationRequest(uuid, api_token, name, countryCallingCode, mobile, file_uuid,
                title, description, 0, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<CooperationRequestApi>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<CooperationRequestApi> response) {
                        view.removeWait();

                        // Both 200 and 201 count as success; any other code, such as 400, goes to
                        // onServerFailure with whatever body Retrofit produced.
                        if (response.code() == 200 || response.code() == 201)
                            view.onSuccess(response.body());
                        else view.onServerFailure(response.body());

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.removeWait();
                        // Network or parsing errors arrive here instead of in onNext, and only the
                        // exception message is passed on.
                        view.onFailure(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //=============end cooperationRequest ==================
    //===================upload===========================
    public void uploadFile(String api_token, String uuid, File selectfile, int pos) {
        // The file body reports write progress back to this presenter, which is how
        // onProgressUpdate and onFinish are called during the upload.
        ProgressRequestBody fileBody = new ProgressRequestBody(selectfile, this);
        // The api token and uuid go as plain text form parts alongside the file.
        RequestBody apiTokenPart = RequestBody.create(MediaType.parse("multipart/form-data"), api_token);
        RequestBody uuidPart = RequestBody.create(MediaType.parse("multipart/form-data"), uuid);
        // The file is sent under the form field name file, with its local file name.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", selectfile.getName(), fileBody);
        view.showWait_upload();
        retrofitApiInterface.upload_File(apiTokenPart, uuidPart, filePart, "", pos, BuildConfig.VERSION_CODE).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(new Observer<Response<Ser_Upload_File>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Upload_File> response) {
                        view.removeWait_upload();
                        Log.e("respo", response.code() + "");
                        // Unlike cooperationRequest, only 200 counts as success here, so a 201
                        // goes to onServerFailure_upload.
                        if (response.code() == 200) {

                            view.onUploaded(response.body());
                        } else {
                            view.onServerFailure_upload(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.removeWait_upload();
                        view.onFailure_upload(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void onProgressUpdate(int percentage) {
        // Passes the percentage through unchanged; the upload body calls this, not the Observer.
        view.showWait_percent(percentage);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {
        view.onFinish();
    }

    //=====================end upload==================
}
