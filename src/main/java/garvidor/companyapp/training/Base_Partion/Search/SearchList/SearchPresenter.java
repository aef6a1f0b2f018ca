/*
 * Runs the search and logout requests for a SearchView and an UnauthorizedView. Each request runs
 * on an io thread, and its result is delivered on the main thread, where the wait indicator is
 * removed and the response is routed by status code. Both kinds of request register in one shared
 * CompositeDisposable, which GetSearchList replaces and destroyDispose disposes.
 */
package garvidor.companyapp.training.Base_Partion.Search.SearchList;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Search.model.Ser_Search;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class SearchPresenter {
    private SearchView searchView;
    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable compositeDisposable;
    private Context context;
    private UnauthorizedView unauthorizedView;

    public SearchPresenter(RetrofitApiInterface retrofitApiInterface, SearchView searchView, Context context, UnauthorizedView unauthorizedView) {
        this.searchView = searchView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.context = context;
        this.unauthorizedView = unauthorizedView;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Starting a search disposes every pending request first, so if it is called twice in quick
     * succession only the second response reaches the view. A logout still in flight is cancelled
     * as well.
     */
    public void GetSearchList(String uuid, String api_key, String text, int cat, int page, int type) {
        if (!compositeDisposable.isDisposed())
            compositeDisposable.dispose();
        compositeDisposable = new CompositeDisposable();

        searchView.ShowWait();
        retrofitApiInterface.get_search(uuid, api_key, text, cat, page, type, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Search>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Search> response) {
                        searchView.RemoveWait();
                        // A 200 delivers the body and a 401 asks the unauthorized view to log out.
                        // Any other code, including other 2xx codes, goes to OnServerFailur with
                        // the body.
                        if (response.code() == 200) {
                            searchView.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            searchView.OnServerFailur(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure passes on only the exception message.
                        searchView.RemoveWait();
                        searchView.OnFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Unlike GetSearchList, this does not clear earlier subscriptions, and its success code is 201
     * rather than 200.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac, int action) {
        unauthorizedView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_id, mac, action, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adds to whichever composite is current. If destroyDispose has already
                        // run, the add disposes the subscription at once, so no result arrives.
                        compositeDisposable.add(d);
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


    /**
     * A later GetSearchList still works after this, because it creates a fresh composite.
     */
    public void destroyDispose() {
        compositeDisposable.dispose();
    }
}
