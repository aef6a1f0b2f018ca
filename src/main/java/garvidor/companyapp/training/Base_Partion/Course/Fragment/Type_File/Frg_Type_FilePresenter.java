/*
 * Runs two network calls for a product list screen through Retrofit and RxJava. Each call runs on
 * an IO thread and hands its answer back on the main thread. Get_List sends its result to
 * Frg_Type_FileView by HTTP code: 200 gives the list, 401 ends the session through
 * UnauthorizedView, and anything else is a server failure. Logout follows the same path into the
 * logout callbacks of UnauthorizedView. Both calls add their subscription to one
 * CompositeDisposable.
 */
package garvidor.companyapp.training.Base_Partion.Course.Fragment.Type_File;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/** Loads a page of a category's products and sends logout requests. */
public class Frg_Type_FilePresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private Context context;
    private Frg_Type_FileView frg_type_fileView;
    private UnauthorizedView unauthorizedView;
    /**
     * Holds the subscription of each call started by Get_List and Logout.
     */
    private CompositeDisposable disposable;

    public Frg_Type_FilePresenter(RetrofitApiInterface retrofitApiInterface, Context context, Frg_Type_FileView frg_type_fileView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.context = context;
        this.frg_type_fileView = frg_type_fileView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * The wait indicator is shown first, and both the answer path and the error path remove it
     * before reporting. The type, page and sort values go to the server unchanged, together with
     * VERSION_CODE.
     */
    public void Get_List(String api_token, String uuid, String product_uuid, int type, int page, int sort) {
        frg_type_fileView.showWait();
        // subscribeOn runs the request on the IO scheduler wherever it sits in the chain.
        // observeOn moves onNext and onError to the main thread, so the view callbacks may touch
        // widgets.
        retrofitApiInterface.get_products_single(api_token, uuid, product_uuid, type, page, sort, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products_Single>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products_Single> data) {
                        frg_type_fileView.removeWait();
                        // Only 200 counts as success here. Retrofit's body() is null outside
                        // 200–299, so onServerFailure receives null for every other code.
                        if (data.code() == 200) {
                            frg_type_fileView.Get_List_Files(data.body());
                        } else if (data.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            frg_type_fileView.onServerFailure(data.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        frg_type_fileView.removeWait();
                        frg_type_fileView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as Get_List, but here 201 is success and the answer goes to the logout callbacks.
     * For example, a 200 answer goes to onServerFailure_logout.
     */
    public void Logout(String uuid, String api_token, String deviceId, String macAddr, int type) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, deviceId, macAddr, type, BuildConfig.VERSION_CODE)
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
                        if (data.code() == 201) {
                            unauthorizedView.Responce_logout(data.body());
                        } else if (data.code() == 401) {
                            // A 401 on the logout call itself calls SetLogOut, so the view's
                            // logout handling can start from inside a logout.
                            unauthorizedView.SetLogOut();
                        } else {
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
}
