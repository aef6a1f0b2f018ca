/*
 * Sends one answer to the server and reports the result to a SetAnswerView. Each call shows the
 * wait state, runs the Retrofit request on the io scheduler and delivers the result on the main
 * thread. There, onNext or onError removes the wait state before calling back. All subscriptions
 * go into one CompositeDisposable that onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.Cooperation_Request.single.setAnswer;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.Cooperation_Request.Model.CooperationSetApi;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

public class SetAnswerPresenter {
    private  SetAnswerView view;
    private CompositeDisposable disposable;
    private  RetrofitApiInterface retrofitApiInterface;


    public  SetAnswerPresenter(RetrofitApiInterface retrofitApiInterface, SetAnswerView view) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.view = view;
        this.disposable = new CompositeDisposable();
    }

    public void onDestroy(){
        // After this, the composite disposes any later subscription as soon as it is added, so
        // calls made after destruction deliver nothing.
        disposable.dispose();
    }

    public void cooperationSetAnswer(String uuid ,String api_token ,String answer ,int cooperation_id ,int status){
        view.showWait();

        // The app's version code is passed as the last argument.
        retrofitApiInterface.cooperationSetAnswer(uuid ,api_token ,answer ,cooperation_id ,status ,  BuildConfig.VERSION_CODE)

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<CooperationSetApi>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<CooperationSetApi> response) {
                        view.removeWait();
                        // Only 200 counts as success; a 201 or 204 goes to onServerFailure just as
                        // a 4xx or 5xx does.
                        if (response.code() == 200) {
                            view.Response(response.body());
                        }else
                            view.onServerFailure(response.body());
                    }

                    // Reached on transport or parsing failures, not on HTTP error codes, which
                    // arrive through onNext inside the Response wrapper.
                    @Override
                    public void onError(Throwable e) {
                        view.removeWait();
                        view.onFailure(e.getMessage());

                    }

                    // Left empty because onNext already handled the single result.
                    @Override
                    public void onComplete() {

                    }
                });
    }



}
