/*
 * Runs the gold calculation request for a GoldPriceView. goldCalculation shows the wait state,
 * calls the Retrofit endpoint with the form values and the app version code, and routes the result
 * back to the view on the main thread. Each subscription is collected in a CompositeDisposable,
 * which onDestroy disposes.
 */
package garvidor.companyapp.training.Base_Partion.GoldPrice;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.Base_Partion.GoldPrice.Model.GoldPriceApi;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Network.RetrofitApiInterface;

public class GoldPricePresenter {
    private RetrofitApiInterface retrofitApiInterface;

    private GoldPriceView view;
    private CompositeDisposable disposable;

    public GoldPricePresenter(RetrofitApiInterface retrofitApiInterface, GoldPriceView view) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.view = view;
        this.disposable = new CompositeDisposable();
    }


    public void goldCalculation(String uuid, String api_token, String gold_price, String gold_weight, String build_price, String seller_benfit_percent, String tax_percent, String gold_weight_type, String calculate_type, int package_id) {
        // The wait state is shown before subscribing; both the onNext path and the onError path
        // call removeWait.
        view.showWait();
        // subscribeOn(io) runs the call off the main thread, and observeOn(mainThread) delivers
        // every callback on the main thread so the view can touch its widgets.
        retrofitApiInterface.goldCalculation(
                uuid, api_token,
                gold_price,
                gold_weight,
                build_price,
                seller_benfit_percent,
                tax_percent,
                gold_weight_type,
                calculate_type,
                package_id,
                BuildConfig.VERSION_CODE
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<GoldPriceApi>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<GoldPriceApi> response) {
                        view.removeWait();
                        // Only code 200 counts as success. A 201 or 204 goes to onServerFailure
                        // with its body, while for a code such as 500 Retrofit's body() is null,
                        // so the view receives null.
                        if (response.code() == 200) {
                            view.Response(response.body());
                        } else {
                            view.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.removeWait();
                        // onError covers transport and conversion failures; the Throwable's
                        // message may be null.
                        view.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    public void onDestroy() {
        // Once disposed, the composite disposes any later subscription as soon as it is added. A
        // goldCalculation after this point therefore never delivers a result and leaves the wait
        // state shown.
        disposable.dispose();
    }
}
