/*
 * Requests one page of cooperation messages, or a logout, from the server and delivers each result
 * on the main thread to a view interface. Each request runs on the IO scheduler, hides its
 * progress indicator on the first event, and then routes by HTTP status. The method's success code
 * goes to the result callback, 401 goes to SetLogOut, and any other code goes to the failure
 * callback. Every subscription is added to one CompositeDisposable that onDestroy disposes, which
 * cancels requests still in flight and stops callbacks to a destroyed view.
 */
package garvidor.companyapp.training.Base_Partion.Cooperation_Request.single;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Cooperation_Request.Model.CooperationSingleApi;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class CooperationSinglePresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private CooperationListView view;
    private UnauthorizedView unauthorizedView;
    /**
     * After dispose, RxJava disposes anything added to this container at once, so a request
     * started after onDestroy is cancelled as soon as it subscribes.
     */
    private CompositeDisposable disposable;

    public CooperationSinglePresenter(RetrofitApiInterface retrofit, CooperationListView view, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofit;
        this.view = view;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * showWait is always balanced by removeWait, in onNext or in onError. The service call
     * receives uuid before token, the reverse of this method's parameter order.
     */
    public void Get_List(String token,String uuid, int cooperation_id, int page, int status) {
        view.showWait();
        // subscribeOn puts the request on the IO pool wherever it sits in the chain. observeOn
        // moves onNext and onError to the main thread, where views may be touched.
        retrofitApiInterface.cooperationSingle(uuid,token, cooperation_id, page, status, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<CooperationSingleApi>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<CooperationSingleApi> response) {
                        view.removeWait();

                        // Only 200 counts as success. A 201 therefore reaches onServerFailure with
                        // its parsed body, while a 500 reaches it with a null body, because
                        // Retrofit parses a body only for successful codes.
                        if (response.code() == 200) {
                            view.Response(response.body());


                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            view.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.removeWait();
                        // getMessage can be null, so onFailure must accept a null message.
                        view.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Reports through unauthorizedView rather than the list view and treats 201 as success. A 200
     * from the logout endpoint is therefore passed to onServerFailure_logout with its parsed body.
     */
    public void Logout(String uuid,String api_token, String device_id,String mac, int action) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid,api_token, device_id, mac, action, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        unauthorizedView.removeWait_logout();

                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());


                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            unauthorizedView.onServerFailure_logout(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    public void onDestroy() {
        // Call from the owner's teardown. The container cannot be reused afterwards, so this
        // presenter should not start new requests after this call.
        disposable.dispose();
    }
}
