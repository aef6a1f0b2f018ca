package garvidor.companyapp.training.Network;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Basket_Train.data.SerBasket;
import garvidor.companyapp.training.Base_Partion.Cooperation_Request.Model.CooperationListApi;
import garvidor.companyapp.training.Base_Partion.Cooperation_Request.Model.CooperationRequestApi;
import garvidor.companyapp.training.Base_Partion.Cooperation_Request.Model.CooperationSetApi;
import garvidor.companyapp.training.Base_Partion.Cooperation_Request.Model.CooperationSingleApi;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.GoldPrice.Model.GoldPriceApi;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Blogs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Stories;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings_Free;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Base_Partion.Search.model.Ser_Search;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_applyDiscountCode;

/**
 * The app's API. Every call sends the app's version code last; the user's uuid and api_token go as
 * plain fields. Answers come as Response, so HTTP error codes reach onNext.
 */
public interface RetrofitApiInterface {

    @FormUrlEncoded
    @POST("cooperation/request")
    Observable<Response<CooperationRequestApi>> cooperationRequest(@Field("uuid") String uuid, @Field("api_token") String apiToken,
                                                                   @Field("name") String name, @Field("country_code") String countryCode,
                                                                   @Field("mobile") String mobile, @Field("file_uuid") String fileUuid,
                                                                   @Field("title") String title, @Field("description") String description,
                                                                   @Field("status") int status, @Field("version") int version);

    @Multipart
    @POST("upload/file")
    Observable<Response<Ser_Upload_File>> upload_File(@Part("api_token") RequestBody apiToken, @Part("uuid") RequestBody uuid,
                                                      @Part MultipartBody.Part file, @Query("type") String type,
                                                      @Query("pos") int pos, @Query("version") int version);

    @GET("cooperation/list")
    Observable<Response<CooperationListApi>> cooperationList(@Query("uuid") String uuid, @Query("api_token") String apiToken,
                                                             @Query("page") int page, @Query("status") int status,
                                                             @Query("version") int version);

    @FormUrlEncoded
    @POST("user/logout")
    Observable<Response<Ser_Status_Change>> logout(@Field("uuid") String uuid, @Field("api_token") String apiToken,
                                                   @Field("device_id") String deviceId, @Field("mac") String mac,
                                                   @Field("action") int action, @Field("version") int version);

    @GET("cooperation/single")
    Observable<Response<CooperationSingleApi>> cooperationSingle(@Query("uuid") String uuid, @Query("api_token") String apiToken,
                                                                 @Query("cooperation_id") int cooperationId, @Query("page") int page,
                                                                 @Query("status") int status, @Query("version") int version);

    @FormUrlEncoded
    @POST("cooperation/answer")
    Observable<Response<CooperationSetApi>> cooperationSetAnswer(@Field("uuid") String uuid, @Field("api_token") String apiToken,
                                                                 @Field("description") String description,
                                                                 @Field("cooperation_id") int cooperationId,
                                                                 @Field("status") int status, @Field("version") int version);

    @GET("hashtags")
    Observable<Response<Ser_Carets>> get_carets_list(@Query("api_token") String apiToken, @Query("uuid") String uuid,
                                                     @Query("search") String search, @Query("page") int page,
                                                     @Query("offset") int offset, @Query("version") int version);

    @GET("search")
    Observable<Response<Ser_Search>> get_search(@Query("uuid") String uuid, @Query("api_token") String apiToken,
                                                @Query("text") String text, @Query("cat") int cat, @Query("page") int page,
                                                @Query("type") int type, @Query("version") int version);

    @FormUrlEncoded
    @POST("gold/calculate")
    Observable<Response<GoldPriceApi>> goldCalculation(@Field("uuid") String uuid, @Field("api_token") String apiToken,
                                                       @Field("gold_price") String goldPrice, @Field("gold_weight") String goldWeight,
                                                       @Field("build_price") String buildPrice,
                                                       @Field("seller_benefit") String sellerBenefit,
                                                       @Field("tax_percent") String taxPercent,
                                                       @Field("gold_weight_type") String goldWeightType,
                                                       @Field("calculate_type") String calculateType,
                                                       @Field("package_id") int packageId, @Field("version") int version);

    @FormUrlEncoded
    @POST("user/push_token")
    Observable<Response<Ser_User_Update>> Send_PushToken(@Field("api_token") String apiToken, @Field("uuid") String uuid,
                                                         @Field("push_token") String pushToken, @Field("device_id") String deviceId,
                                                         @Field("mac") String mac, @Field("action") int action,
                                                         @Field("version") int version);

    @FormUrlEncoded
    @POST("user/push_token")
    Call<Ser_User_Update> Send_PushTokenService(@Field("api_token") String apiToken, @Field("uuid") String uuid,
                                                @Field("push_token") String pushToken, @Field("device_id") String deviceId,
                                                @Field("mac") String mac, @Field("action") int action,
                                                @Field("version") int version);

    @GET("basket/items")
    Observable<Response<SerBasket>> basketTrainCheckProductBasketItems(@Query("uuid") String uuid, @Query("api_token") String apiToken,
                                                                      @Query("app_uuid") String appUuid, @Query("app_id") int appId,
                                                                      @Query("version") int version);

    @GET("home/ads")
    Observable<Response<Ser_Sliders>> Get_Ad(@Query("type") int type, @Query("version") int version);

    @GET("home/banners")
    Observable<Response<Ser_Sliders>> Get_Banner(@Query("type") int type, @Query("version") int version);

    @GET("home/blogs")
    Observable<Response<Ser_Blogs>> Get_Blogs(@Query("type") int type, @Query("version") int version);

    @GET("home/categories")
    Observable<Response<Ser_Category>> Get_Categories(@Query("type") int type, @Query("flavor") int flavor,
                                                      @Query("version") int version);

    @GET("home")
    Observable<Response<Ser_First_Page>> getDataHome(@Query("uuid") String uuid, @Query("api_token") String apiToken,
                                                     @Query("lat") String lat, @Query("lng") String lng, @Query("flavor") int flavor,
                                                     @Query("language") String language, @Query("country") String country,
                                                     @Query("city") String city, @Query("device") int device,
                                                     @Query("app_version") String appVersion,
                                                     @Query("version_name") String versionName);

    @GET("home/free_files")
    Observable<Response<Ser_Trainings_Free>> Get_Free_Files(@Query("page") int page, @Query("type") int type,
                                                            @Query("version") int version);

    @GET("home/hashtags")
    Observable<Response<Ser_Carets>> Get_HashTags(@Query("type") int type, @Query("version") int version);

    @GET("home/shop_products")
    Observable<Response<Ser_Trainings>> Get_ShopProducts(@Query("type") int type, @Query("version") int version);

    @GET("home/sliders")
    Observable<Response<Ser_Sliders>> Get_Slider(@Query("type") int type, @Query("version") int version);

    @GET("home/special_offers")
    Observable<Response<Ser_Sliders>> Get_Special_Offer(@Query("type") int type, @Query("version") int version);

    @GET("home/stories")
    Observable<Response<Ser_Stories>> Get_Stories(@Query("type") int type, @Query("version") int version);

    @GET("home/teachers")
    Observable<Response<Ser_Teacher>> Get_Teachers(@Query("type") int type, @Query("version") int version);

    @GET("home/trainings")
    Observable<Response<Ser_Trainings>> Get_Trains(@Query("type") int type, @Query("version") int version);

    @GET("category/products")
    Observable<Response<Ser_Products_Single>> get_products_single(@Query("api_token") String apiToken, @Query("uuid") String uuid,
                                                                  @Query("product_uuid") String productUuid, @Query("type") int type,
                                                                  @Query("page") int page, @Query("sort") int sort,
                                                                  @Query("version") int version);

    @FormUrlEncoded
    @POST("payment/online")
    Observable<Response<Ser_Submit_Payment>> submit_payment_online(@Field("type_param") String typeParam,
                                                                   @Field("api_token") String apiToken, @Field("uuid") String uuid,
                                                                   @Field("product_uuid") String productUuid,
                                                                   @Field("order_uuid") String orderUuid, @Field("gateway") int gateway,
                                                                   @Field("description") String description,
                                                                   @Field("price_uuid") String priceUuid,
                                                                   @Field("webinar_uuid") String webinarUuid,
                                                                   @Field("id_instagram") String idInstagram,
                                                                   @Field("discount_code") String discountCode,
                                                                   @Field("package_id") int packageId, @Field("version") int version);

    @FormUrlEncoded
    @POST("payment/wallet")
    Observable<Response<Ser_Submit_Payment>> submit_payment_wallet(@Field("type_param") String typeParam,
                                                                   @Field("api_token") String apiToken, @Field("uuid") String uuid,
                                                                   @Field("order_uuid") String orderUuid,
                                                                   @Field("product_uuid") String productUuid,
                                                                   @Field("price_uuid") String priceUuid,
                                                                   @Field("webinar_uuid") String webinarUuid,
                                                                   @Field("id_instagram") String idInstagram,
                                                                   @Field("discount_code") String discountCode,
                                                                   @Field("package_id") int packageId, @Field("version") int version);

    @FormUrlEncoded
    @POST("payment/discount")
    Observable<Response<Ser_applyDiscountCode>> applyDiscountCode(@Field("api_token") String apiToken, @Field("uuid") String uuid,
                                                                  @Field("product_uuid") String productUuid,
                                                                  @Field("order_uuid") String orderUuid,
                                                                  @Field("webinar_uuid") String webinarUuid,
                                                                  @Field("price_uuid") String priceUuid,
                                                                  @Field("discount_code") String discountCode,
                                                                  @Field("package_id") int packageId, @Field("version") int version);
}
