/*
 * Loads cooperation list pages and performs logout through the Retrofit interface. Results go to
 * the list view and to the unauthorized-session view. Each call first shows a wait indicator, runs
 * on the IO scheduler and delivers its Response on the main thread, where the HTTP code selects
 * the callback. Both kinds of subscription are collected in one CompositeDisposable. onDestroy
 * cancels any request still running, and once it has been disposed, later subscriptions are
 * disposed as soon as they are added.
 */
package garvidor.companyapp.training.Base_Partion.Cooperation_Request.list;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Cooperation_Request.Model.CooperationListApi;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class CooperationListPresenter {


    private RetrofitApiInterface retrofitApiInterface;
    private CooperationListView view;

    private UnauthorizedView unauthorizedView;
    private CompositeDisposable disposable;


    public CooperationListPresenter(RetrofitApiInterface retrofitApiInterface, CooperationListView view,
                                    UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.view = view;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void Get_List(String token,String uuid,int page,int status) {
        view.showWait();

        // The interface receives uuid before token, the reverse of this method's parameter order.
        // The page, the status filter and the app version code are sent with every request.
        retrofitApiInterface.cooperationList(uuid,token,page,status, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).subscribe(new Observer<Response<CooperationListApi>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<CooperationListApi> value) {
                // The wait indicator is removed before branching, so it is hidden for every
                // response code. Retrofit's body() is null for non-2xx codes, so the
                // onServerFailure branch, for example on a 500, usually passes null.
                view.removeWait();
                if (value.code() == 200) {
                    view.Response(value.body());
                } else if (value.code() == 401) {
                    // A 401 ends the session instead of being reported as a list error.
                    unauthorizedView.SetLogOut();
                }
                else {
                    view.onServerFailure(value.body());
                }

            }

            @Override
            public void onError(Throwable e) {
                // Network, timeout and parsing errors arrive here instead of in onNext. The view
                // only gets the exception message, which may be null.
                view.removeWait();
                view.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }

    public void Logout(String uuid,String api_token, String device_id, String mac, int action) {
        unauthorizedView.showWait_logout();

        retrofitApiInterface.logout(uuid, api_token, device_id, mac,
                action, BuildConfig.VERSION_CODE).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> value) {
                unauthorizedView.removeWait_logout();
                // Logout success is signalled by 201, not 200. A 401 still routes to SetLogOut,
                // and any other code goes to onServerFailure_logout.
                if (value.code() == 201) {
                    unauthorizedView.Responce_logout(value.body());
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                }
                else {
                    unauthorizedView.onServerFailure_logout(value.body());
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
        // Disposing cancels pending calls, so no callback reaches a screen that has been torn
        // down.
        disposable.dispose();
    }



}
