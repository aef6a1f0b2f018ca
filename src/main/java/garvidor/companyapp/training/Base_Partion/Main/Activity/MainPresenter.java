/*
 * Runs the main screen's network requests: each public method starts one Retrofit call that
 * returns an RxJava Observable of a Response, runs it on the io scheduler and delivers the result
 * on the Android main thread. Results go to the injected MainView for home-page content, to
 * UnauthorizedView for logout, or, for the basket check, into the global basket store followed by
 * an EventBus event. Every subscription is added to one shared CompositeDisposable, so onDestroy
 * cancels requests still in flight and stops their callbacks. The content loaders show a wait
 * indicator first, clear it on any outcome, and route 200 to a success callback, 401 to blockUser,
 * 409 to blockDevice and any other code to a server-failure callback.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Basket_Train.data.BasketItemModel;
import garvidor.companyapp.training.Base_Partion.Basket_Train.data.SerBasket;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Blogs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Stories;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings_Free;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.BuildConfig;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Holds no per-request state beyond the shared disposable container, so several loaders can be
 * started at once and their results arrive independently on the main thread, each on its own view
 * callback.
 */
public class MainPresenter {
    /**
     * Source of every Observable this presenter subscribes to; each method here makes exactly one
     * call on it.
     */
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Receives results only from Logout; none of the content loaders report through it.
     */
    private UnauthorizedView unauthorizedView;
    /**
     * Target of all content results, wait indicators and the blockUser and blockDevice signals
     * raised by the loaders.
     */
    private MainView mainView;
    /**
     * Collects the Disposable handed to each observer in onSubscribe, so that one dispose call in
     * onDestroy can cancel every request started by this presenter.
     */
    private CompositeDisposable disposable;

    /**
     * Each presenter gets its own fresh CompositeDisposable, so disposing one presenter does not
     * touch subscriptions made by another.
     */
    public MainPresenter(RetrofitApiInterface retrofitApiInterface, UnauthorizedView unauthorizedView, MainView mainView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        this.mainView = mainView;
        disposable = new CompositeDisposable();
    }

    /**
     * Must run when the screen is torn down so pending callbacks do not reach a dead view. Once
     * the container is disposed, RxJava disposes any Disposable added to it right away, so a
     * request started on this presenter after onDestroy is cancelled as soon as it subscribes and
     * never calls back.
     */
    public void onDestroy() {
        disposable.dispose();
    }


    /**
     * Shows the logout wait indicator, sends the logout request with the app's version code
     * appended, and reports the outcome to UnauthorizedView. Success here is code 201, unlike the
     * content loaders, which expect 200.
     */
    public void Logout(String uuid, String api_token, String deviceId, String macAddr, int action) {
        unauthorizedView.showWait_logout();
        // The order of observeOn and subscribeOn in the chain does not matter for subscribeOn: the
        // request runs on an io thread, while observeOn moves every callback below it onto the
        // main thread, which is what allows the view methods to touch UI.
        retrofitApiInterface.logout(uuid, api_token, deviceId, macAddr, action, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription here is what lets onDestroy cancel this
                        // request; without it the callback could still fire after the screen is
                        // gone.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        // The indicator is cleared before the status is checked, so it disappears
                        // whichever branch follows.
                        unauthorizedView.removeWait_logout();
                        // Only 201 counts as a successful logout; a 200 reply, for example, falls
                        // through to the server-failure branch.
                        if (response.code() == 201) {
                            unauthorizedView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            // A 401 reply is handed to SetLogOut with no body, so the view takes
                            // the unauthorized path instead of showing a server error.
                            unauthorizedView.SetLogOut();
                        } else {
                            // Retrofit's body() is null for codes outside 200 to 299, so for a 500
                            // reply, for example, this callback receives null; only other 2xx
                            // codes carry a parsed body here.
                            unauthorizedView.onServerFailure_logout(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures, such as no network or a parse error, arrive here
                        // instead of onNext, so the indicator is cleared on this path too;
                        // getMessage() may be null for some throwables.
                        unauthorizedView.removeWait_logout();
                        unauthorizedView.onFailure_logout(e.getMessage());
                    }

                    // Retrofit's Observable emits one Response and then completes, so all handling
                    // is done in onNext and nothing is left for completion.
                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Sends the push token to the server with no wait indicator and no reply to any view: success,
     * HTTP errors and transport failures are all dropped. Only the disposable registration has an
     * effect, letting onDestroy cancel a request still pending.
     */
    public void Send_PushToken(String api_token, String uuid, String pushToken, String deviceId, String macAddr, int action) {
        retrofitApiInterface.Send_PushToken(api_token, uuid, pushToken, deviceId, macAddr, action, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Update>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    // Ignored on purpose by the shown code: a rejected token, including a 401,
                    // triggers no logout or retry here.
                    @Override
                    public void onNext(Response<Ser_User_Update> response) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Replaces the locally stored basket contents with the server's list and announces the change
     * over EventBus. Nothing is shown while it runs and nothing is reported on failure, so the
     * local basket only changes after a 200 reply.
     */
    public void check_Basket_Train_List(String token, String uuid, String xApiKey, int appId) {
        // Arguments reach the interface in the order uuid, token, xApiKey, appId, version code,
        // which differs from this method's own parameter order of token before uuid.
        retrofitApiInterface.basketTrainCheckProductBasketItems(uuid, token, xApiKey, appId, BuildConfig.VERSION_CODE)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<SerBasket>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<SerBasket> response) {
                        // Any other status leaves the local basket exactly as it was, so stale
                        // entries stay until a later check succeeds.
                        if (response.code() == 200) {
                            List<BasketItemModel> libraryItemList = response.body().getBasket_items();
                            // Clearing before re-adding makes the local store mirror the server
                            // instead of merging with it. For example, a local basket with uuids A
                            // and B and a server list of B and C ends up holding B and C, not A, B
                            // and C.
                            Global.getUtilsBasketTrain().removeAllBasketTrain();
                            // Only each item's uuid is kept locally; an empty server list leaves
                            // the store empty and the event below is still posted.
                            for (int i = 0; i < libraryItemList.size(); i++) {
                                Global.getUtilsBasketTrain().addToBasketTrain(libraryItemList.get(i).getUuid());
                            }
                            // Posted once after the whole list has been copied, not once per item,
                            // so subscribers see the finished basket. The empty string is the
                            // event's second argument and carries no data from this reply.
                            EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.update_basket_train, ""));
                        }
                    }

                    // Failures are dropped silently, so the local basket keeps its previous
                    // contents.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Loads ad entries into the same Ser_Sliders model used by the banner, slider and
     * special-offer loaders, but reports through its own _ad callbacks so each section's indicator
     * and data stay separate.
     */
    public void getAd() {
        mainView.showWait_ad();
        // The try covers only what runs synchronously on the calling thread, building the call and
        // subscribing; HTTP errors and failures on the io thread reach onError, not this catch.
        try {
            retrofitApiInterface.Get_Ad(0, BuildConfig.VERSION_CODE)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Sliders>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Sliders> response) {
                            // Cleared first so the ad indicator goes away for every reply code
                            // before the branch below picks a callback.
                            mainView.removeWait_ad();
                            if (response.code() == 200) {
                                mainView.Responce_ad(response.body());
                            }else if(response.code()==401){
                                mainView.blockUser();
                            } else if (response.code() == 409) {
                                // 409 is checked after 401 and before the catch-all, so it reaches
                                // blockDevice and never the server-failure callback.
                                mainView.blockDevice();
                            } else {
                                // Any code other than 200, 401 or 409 lands here; as in the other
                                // loaders, body() is null for codes outside 200 to 299.
                                mainView.onServerFailure_ad(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failure path mirrors onNext: the indicator is cleared first, then
                            // only the error message, not the Throwable, is passed to the view.
                            mainView.removeWait_ad();
                            mainView.onFailure_ad(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (NumberFormatException e) {
            // The exception is logged under the tag numberformat with an empty message, so the log
            // shows that it happened but not the cause, and the wait indicator shown above is not
            // cleared on this path.
            Log.i("numberformat", "");
        }
    }

    /**
     * Same flow as getAd with Get_Banner and the _banner callbacks; both deliver a Ser_Sliders
     * body, so the view can share parsing between them.
     */
    public void getBanner() {
        mainView.showWait_banner();
        try {
            retrofitApiInterface.Get_Banner(0, BuildConfig.VERSION_CODE)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Sliders>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Sliders> response) {
                            mainView.removeWait_banner();
                            if (response.code() == 200) {
                                mainView.Responce_banner(response.body());
                            }else if(response.code()==401){
                                mainView.blockUser();
                            } else if (response.code() == 409) {
                                mainView.blockDevice();
                            } else {
                                mainView.onServerFailure_banner(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_banner();
                            mainView.onFailure_banner(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }

    /**
     * Fetches blog entries as Ser_Blogs and reports through the _blog callbacks, following the
     * same show-wait, status-routing and clear-wait sequence as the other loaders.
     */
    public void getBlogs() {
        mainView.showWait_blog();
        try {
            retrofitApiInterface.Get_Blogs(0, BuildConfig.VERSION_CODE)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Blogs>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Blogs> response) {
                            mainView.removeWait_blog();
                            if (response.code() == 200) {
                                mainView.Responce_blog(response.body());
                            }else if(response.code()==401){
                                mainView.blockUser();
                            } else if (response.code() == 409) {
                                mainView.blockDevice();
                            } else {
                                mainView.onServerFailure_blog(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_blog();
                            mainView.onFailure_blog(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }

    /**
     * Requests categories filtered by the given flavor value and reports through the _category
     * callbacks.
     */
    public void getCategories(int flavor) {
        mainView.showWait_category();
        try {
            // The flavor argument sits between the fixed leading value and the version code, and
            // is passed through unchanged.
            retrofitApiInterface.Get_Categories(0, flavor, BuildConfig.VERSION_CODE)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Category>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Category> response) {
                            mainView.removeWait_category();
                            if (response.code() == 200) {
                                mainView.Responce_category(response.body());
                            }else if(response.code()==401){
                                mainView.blockUser();
                            } else if (response.code() == 409) {
                                mainView.blockDevice();
                            } else {
                                mainView.onServerFailure_category(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_category();
                            mainView.onFailure_category(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }

    /**
     * Calls the same Get_Categories endpoint with the same arguments as getCategories but routes
     * everything to the _category_amazing callbacks and indicator. Calling both starts two
     * independent requests, and each result fills only its own section.
     */
    public void getCategoriesAmazing(int flavor) {
        mainView.showWait_category_amazing();
        try {
            retrofitApiInterface.Get_Categories(0, flavor, BuildConfig.VERSION_CODE)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Category>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Category> response) {
                            // Only the amazing indicator is cleared here, so the plain category
                            // indicator is unaffected if both loaders are running.
                            mainView.removeWait_category_amazing();
                            if (response.code() == 200) {
                                mainView.Responce_category_amazing(response.body());
                            }else if(response.code()==401){
                                mainView.blockUser();
                            } else if (response.code() == 409) {
                                mainView.blockDevice();
                            } else {
                                mainView.onServerFailure_category_amazing(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_category_amazing();
                            mainView.onFailure_category_amazing(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }

    /**
     * Loads the combined first-page data for the given user, location, locale, flavor and device,
     * and reports through the unsuffixed showWait, Responce, onServerFailure and onFailure
     * methods. Unlike the other loaders, the trailing value sent is the version name, not the
     * version code.
     */
    public void getDataHome(String userId, String token, String lat, String lng, int flavor, String language, String country, String city, int device, String appVersion) {

        // This indicator has no section suffix, so the view can tell the whole-page load apart
        // from the section loaders' indicators.
        mainView.showWait();
        try {
            // The last argument is always the app's own version name, whatever appVersion the
            // caller passes.
            retrofitApiInterface.getDataHome(userId, token, lat, lng, flavor, language, country, city, device, appVersion, BuildConfig.VERSION_NAME)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_First_Page>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_First_Page> response) {
                            mainView.removeWait();
                            if (response.code() == 200) {
                                // The whole Ser_First_Page body goes to the view in one call; any
                                // splitting into sections happens in the view.
                                mainView.Responce(response.body());
                            }else if(response.code()==401){
                                mainView.blockUser();
                            } else if (response.code() == 409) {
                                mainView.blockDevice();
                            } else {
                                mainView.onServerFailure(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait();
                            mainView.onFailure(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }

    /**
     * Requests free items as Ser_Trainings_Free with two fixed leading values, 1 and then 0,
     * before the version code, and reports through the _free_files callbacks.
     */
    public void getFreeFiles() {
        mainView.showWait_free_files();
        try {
            retrofitApiInterface.Get_Free_Files(1, 0, BuildConfig.VERSION_CODE)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Trainings_Free>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Trainings_Free> response) {
                            // Cleared before routing, as in every loader, so a 401 or 409 reply
                            // also removes the free-files indicator before blockUser or
                            // blockDevice runs.
                            mainView.removeWait_free_files();
                            if (response.code() == 200) {
                                mainView.Responce_free_files(response.body());
                            }else if(response.code()==401){
                                mainView.blockUser();
                            } else if (response.code() == 409) {
                                mainView.blockDevice();
                            } else {
                                mainView.onServerFailure_free_files(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_free_files();
                            mainView.onFailure_free_files(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }

    /**
     * Loads hashtag data, parsed into Ser_Carets, and reports through the _tag callbacks with the
     * same status routing as the other loaders.
     */
    public void getHashtags() {
        mainView.showWait_tag();
        try {
            retrofitApiInterface.Get_HashTags(0, BuildConfig.VERSION_CODE)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Carets>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Carets> response) {
                            mainView.removeWait_tag();
                            if (response.code() == 200) {
                                mainView.Responce_tag(response.body());
                            }else if(response.code()==401){
                                mainView.blockUser();
                            } else if (response.code() == 409) {
                                mainView.blockDevice();
                            } else {
                                mainView.onServerFailure_tag(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_tag();
                            mainView.onFailure_tag(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }

    /**
     * Loads shop products into Ser_Trainings, the same model getTrains uses, so the view can
     * render both lists the same way while keeping their indicators and callbacks separate.
     */
    public void getShopProducts() {
        mainView.showWait_shop_product();
        try {
            retrofitApiInterface.Get_ShopProducts(0, BuildConfig.VERSION_CODE)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Trainings>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Trainings> response) {
                            mainView.removeWait_shop_product();
                            if (response.code() == 200) {
                                mainView.Responce_shop_product(response.body());
                            }else if(response.code()==401){
                                mainView.blockUser();
                            } else if (response.code() == 409) {
                                mainView.blockDevice();
                            } else {
                                mainView.onServerFailure_shop_product(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_shop_product();
                            mainView.onFailure_shop_product(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (NumberFormatException e) {
            // Reached only when the synchronous setup throws a NumberFormatException; the
            // shop-product indicator then stays visible because neither removeWait call has run.
            Log.i("numberformat", "");
        }
    }

    /**
     * Loads slider entries as Ser_Sliders through Get_Slider and reports through the _slider
     * callbacks.
     */
    public void getSliders() {
        mainView.showWait_slider();
        try {
            retrofitApiInterface.Get_Slider(0, BuildConfig.VERSION_CODE)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Sliders>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Sliders> response) {
                            // Cleared before routing so the slider indicator goes away even when
                            // the reply leads to blockUser or blockDevice.
                            mainView.removeWait_slider();
                            if (response.code() == 200) {
                                mainView.Responce_slider(response.body());
                            }else if(response.code()==401){
                                mainView.blockUser();
                            } else if (response.code() == 409) {
                                mainView.blockDevice();
                            } else {
                                mainView.onServerFailure_slider(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_slider();
                            mainView.onFailure_slider(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }

    /**
     * Loads the special-offer entries, again as Ser_Sliders, through the _special_offer callbacks;
     * it runs on its own, so a failure here does not affect the ad, banner or slider sections.
     */
    public void getSpecialOffer() {
        mainView.showWait_special_offer();
        try {
            retrofitApiInterface.Get_Special_Offer(0, BuildConfig.VERSION_CODE)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Sliders>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Sliders> response) {
                            mainView.removeWait_special_offer();
                            if (response.code() == 200) {
                                mainView.Responce_special_offer(response.body());
                            }else if(response.code()==401){
                                mainView.blockUser();
                            } else if (response.code() == 409) {
                                mainView.blockDevice();
                            } else {
                                mainView.onServerFailure_special_offer(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_special_offer();
                            mainView.onFailure_special_offer(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }

    /**
     * Loads stories as Ser_Stories and reports through the _Stories callbacks, whose suffix is
     * capitalized unlike the other sections.
     */
    public void getStories() {
        mainView.showWait_Stories();
        try {
            retrofitApiInterface.Get_Stories(0, BuildConfig.VERSION_CODE)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Stories>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Stories> response) {
                            // Indicator removal comes before the status check so the stories
                            // section never keeps spinning after a reply.
                            mainView.removeWait_Stories();
                            if (response.code() == 200) {
                                mainView.Responce_Stories(response.body());
                            }else if(response.code()==401){
                                mainView.blockUser();
                            } else if (response.code() == 409) {
                                mainView.blockDevice();
                            } else {
                                mainView.onServerFailure_Stories(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_Stories();
                            mainView.onFailure_Stories(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }

    /**
     * Loads teacher data as Ser_Teacher and reports through the _teacher callbacks, with 401 and
     * 409 handled by the shared block methods.
     */
    public void getTeachers() {
        mainView.showWait_teacher();
        try {
            retrofitApiInterface.Get_Teachers(0, BuildConfig.VERSION_CODE)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Teacher>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Teacher> response) {
                            mainView.removeWait_teacher();
                            if (response.code() == 200) {
                                mainView.Responce_teacher(response.body());
                            }else if(response.code()==401){
                                mainView.blockUser();
                            } else if (response.code() == 409) {
                                mainView.blockDevice();
                            } else {
                                mainView.onServerFailure_teacher(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_teacher();
                            mainView.onFailure_teacher(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }

    /**
     * Loads training items as Ser_Trainings via Get_Trains and reports through the _training
     * callbacks; it is the last of the section loaders and shares the same disposable, so
     * onDestroy cancels it along with the rest.
     */
    public void getTrains() {
        mainView.showWait_training();
        try {
            retrofitApiInterface.Get_Trains(0, BuildConfig.VERSION_CODE)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Trainings>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Trainings> response) {
                            // Cleared before routing so every reply code, including 401 and 409,
                            // removes the training indicator.
                            mainView.removeWait_training();
                            if (response.code() == 200) {
                                mainView.Responce_training(response.body());
                            }else if(response.code()==401){
                                mainView.blockUser();
                            } else if (response.code() == 409) {
                                mainView.blockDevice();
                            } else {
                                mainView.onServerFailure_training(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_training();
                            mainView.onFailure_training(e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (NumberFormatException e) {
            // Logs with an empty message and leaves the training indicator shown, since neither
            // onNext nor onError runs when setup throws on the calling thread.
            Log.i("numberformat", "");
        }
    }

}
