/*
 * Runs the list and logout requests for the caret screen off the main thread and reports each
 * outcome to the view interfaces on the main thread. Get_List and Logout each show a wait state,
 * subscribe to a Retrofit observable and route the HTTP status code to a success, logout or
 * failure callback. Every subscription goes into one CompositeDisposable so onDestroy can cancel
 * all pending requests.
 */
package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class All_CaretsPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private All_CaretsView all_caretsView;
    private UnauthorizedView unauthorizedView;
    /**
     * Holds every request subscription from both methods until onDestroy.
     */
    private CompositeDisposable disposable;

    public All_CaretsPresenter(RetrofitApiInterface retrofitApiInterface, All_CaretsView all_caretsView,UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.all_caretsView = all_caretsView;
        this.unauthorizedView=unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void Get_List(final String api, String uuid, String search, int page, int offset) {
        // showWait runs synchronously before the request, so the caller must set its page state
        // before calling.
        all_caretsView.showWait();
        // The request subscribes on the io scheduler and results arrive on the main thread, so the
        // view callbacks can touch widgets.
        retrofitApiInterface.get_carets_list(api,uuid,search,page,offset, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Carets>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Carets> data) {
                        // removeWait runs before dispatch, so the loader is hidden whichever
                        // callback follows.
                        all_caretsView.removeWait();
                        // Only 200 counts as success and 401 ends the session. Any other code,
                        // other 2xx codes included, goes to onServerFailure, and for non-2xx codes
                        // Retrofit's body() is null, so that callback receives null.
                        if (data.code() == 200) {
                            all_caretsView.Response(data.body());
                        } else if (data.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            all_caretsView.onServerFailure(data.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        all_caretsView.removeWait();
                        // Transport and parsing errors arrive here with the exception's message.
                        all_caretsView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reports only through unauthorizedView, so its wait and result callbacks are separate from
     * the list's.
     */
    public void Logout(final String uuid , String api_token ,String device_id , String mac , final int action ){
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid,api_token,device_id,mac,action, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                @Override
                public void onSubscribe(Disposable d) {
                disposable.add(d);
                }

                @Override
                public void onNext(Response<Ser_Status_Change> data) {
                unauthorizedView.removeWait_logout();
                // Logout treats 201 as success, unlike the 200 that Get_List expects.
                if (data.code() == 201) {
                    unauthorizedView.Responce_logout(data.body());
                }else if (data.code()==401){
                unauthorizedView.SetLogOut();
                }else {
                unauthorizedView.onServerFailure_logout(data.body());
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
        // Once disposed, the CompositeDisposable also disposes any subscription added later, so
        // requests started after this call are cancelled as soon as they subscribe.
        disposable.dispose();
    }
}
