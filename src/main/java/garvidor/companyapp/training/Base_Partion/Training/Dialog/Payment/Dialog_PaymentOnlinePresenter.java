/*
 * Four request methods share one pattern and one CompositeDisposable, and each has its own wait
 * pair (_payment, _wallet, _OkOff and _logout for logout), so their waits never mix when two
 * overlap. Every request sends BuildConfig.VERSION_CODE as its last argument. Only the online
 * payment tells 200 from 201; the others treat 200, or 201 for logout, as the single success code.
 */
package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_applyDiscountCode;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Payment requests of Dialog_Codeoff (online) and Dialog_Codeoffe_wallet (wallet), the discount
 * code check of both, and logout. Each shows its wait state, runs on the io scheduler, answers on
 * the main thread and dispatches on the HTTP code; 401 ends the session.
 */
public class Dialog_PaymentOnlinePresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private Dialog_PaymentView paymentView;
    private UnauthorizedView unauthorizedView;
    /**
     * Holds every subscription this presenter starts; each onSubscribe adds its own.
     */
    private CompositeDisposable disposable;

    public Dialog_PaymentOnlinePresenter(RetrofitApiInterface retrofitApiInterface, Dialog_PaymentView view,
                                         UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.paymentView = view;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * 200 carries the gateway address (or a refusal) for submit_payment; 201 means it was
     * registered without a gateway, for submit_payment_code.
     */
    public void submit_payment_online(String type_param, String api_token, String uuid, String product_uuid,
                                      String order_uuid, int gateway, String description, String price_uuid,
                                      String webinar_uuid, String id_instagram, String discount_code, int package_id) {
        // The wait is shown before subscribing and removed on both the answer path and the error
        // path.
        paymentView.showWait_payment();

        // subscribeOn(io) moves the request off the calling thread wherever it sits in the chain,
        // and observeOn(mainThread) runs the callbacks below on the main thread, where the view
        // may touch its widgets.
        retrofitApiInterface.submit_payment_online(type_param, api_token, uuid, product_uuid, order_uuid, gateway,
                description, price_uuid, webinar_uuid, id_instagram, discount_code, package_id, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Submit_Payment>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Submit_Payment> value) {
                // Removed before the code check, so the wait also ends when the session is closed
                // on 401.
                paymentView.removeWait_payment();
                if (value.code() == 200) {
                    paymentView.submit_payment(value.body());
                } else if (value.code() == 201) {
                    paymentView.submit_payment_code(value.body());
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    // Any other code lands here, for example 400 or 500; for codes outside 200–299
                    // Retrofit leaves body() null, so the view then gets null.
                    paymentView.onServerFailure_payment(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                // onError covers transport and parsing failures; e.getMessage() may be null.
                paymentView.removeWait_payment();
                paymentView.onFailure_payment(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Like the online call but without gateway and description, and with order_uuid before
     * product_uuid in the argument list.
     */
    public void submit_payment_wallet(String type_param, String api_token, String uuid, String order_uuid,
                                      String product_uuid, String price_uuid, String webinar_uuid,
                                      String id_instagram, String discount_code, int package_id) {
        paymentView.showWait_wallet();

        retrofitApiInterface.submit_payment_wallet(type_param, api_token, uuid, order_uuid, product_uuid, price_uuid,
                webinar_uuid, id_instagram, discount_code, package_id, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Submit_Payment>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Submit_Payment> value) {
                paymentView.removeWait_wallet();
                // Only 200 counts as an answer here; a 201 goes to onServerFailure_wallet, unlike
                // the online call.
                if (value.code() == 200) {
                    paymentView.show_price_wallet(value.body());
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    paymentView.onServerFailure_wallet(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                paymentView.removeWait_wallet();
                paymentView.onFailure_wallet(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends the code together with the product, order, webinar, price and package ids; on 200 the
     * parsed status, message and price_new reach submit_payment_OkOff.
     */
    public void show_OkOff(String api_token, String uuid, String product_uuid, String order_uuid,
                           String webinar_uuid, String price_uuid, String discount_code, int package_id) {
        paymentView.showWait_OkOff();

        retrofitApiInterface.applyDiscountCode(api_token, uuid, product_uuid, order_uuid, webinar_uuid, price_uuid,
                discount_code, package_id, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_applyDiscountCode>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_applyDiscountCode> value) {
                paymentView.removeWait_OkOff();
                if (value.code() == 200) {
                    paymentView.submit_payment_OkOff(value.body());
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    paymentView.onServerFailure_OkOff(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                paymentView.removeWait_OkOff();
                paymentView.onFailure_OkOff(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void Logout(String uuid, String api_token, String device_id, String mac, int action) {
        // Logout reports its wait and results to UnauthorizedView, not to the payment view.
        unauthorizedView.showWait_logout();

        retrofitApiInterface.logout(uuid, api_token, device_id, mac, action, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> value) {
                unauthorizedView.removeWait_logout();
                // Logout answers 201 on success.
                if (value.code() == 201) {
                    unauthorizedView.Responce_logout(value.body());
                } else if (value.code() == 401) {
                    // A 401 answer to the logout request itself also ends in SetLogOut.
                    unauthorizedView.SetLogOut();
                } else {
                    unauthorizedView.onServerFailure_logout(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                // As in the other calls, a transport failure clears the wait before reporting the
                // message, which may be null.
                unauthorizedView.removeWait_logout();
                unauthorizedView.onFailure_logout(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
