/*
 * Declares the callbacks a view implements to follow the loading of fourteen content sections,
 * plus two block callbacks that carry no data. Each section has five methods: a show and remove
 * wait pair, an answer method taking the parsed type, a server failure method taking that same
 * type, and a failure method taking only a message. Several sections share one answer type, so an
 * implementation tells them apart only by which method is called, never by the object it receives.
 */
package garvidor.companyapp.training.Base_Partion.Main.Activity;

import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Blogs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Stories;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings_Free;

/**
 * Callbacks of MainPresenter: per section a wait pair, its answer on 200, onServerFailure on other
 * codes and onFailure on a failed request; 401 blocks the user and 409 the device.
 */
public interface MainView {
    /**
     * The two block methods carry no section suffix and no argument, so each stands for the whole
     * view rather than for one section.
     */
    void blockUser();

    void blockDevice();

    /**
     * The unsuffixed group belongs to the Ser_First_Page answer; its onFailure has no suffix
     * either, so it reports the first page failing, not a general error.
     */
    void showWait();

    void removeWait();

    void Responce(Ser_First_Page response);

    /**
     * Gets a Ser_First_Page, the same type Responce gets, not a separate error type.
     */
    void onServerFailure(Ser_First_Page response);

    void onFailure(String appErrorMessage);

    void showWait_ad();

    void removeWait_ad();

    /**
     * ad, banner, slider and special_offer all take Ser_Sliders, so only the method name tells
     * these four sections apart.
     */
    void Responce_ad(Ser_Sliders response);

    void onServerFailure_ad(Ser_Sliders response);

    void onFailure_ad(String appErrorMessage);

    void showWait_banner();

    void removeWait_banner();

    void Responce_banner(Ser_Sliders response);

    void onServerFailure_banner(Ser_Sliders response);

    void onFailure_banner(String appErrorMessage);

    void showWait_blog();

    void removeWait_blog();

    void Responce_blog(Ser_Blogs response);

    void onServerFailure_blog(Ser_Blogs response);

    void onFailure_blog(String appErrorMessage);

    void showWait_category();

    void removeWait_category();

    /**
     * Ser_Category comes from the Forum package; both category and category_amazing receive it.
     */
    void Responce_category(Ser_Category response);

    void onServerFailure_category(Ser_Category response);

    void onFailure_category(String appErrorMessage);

    void showWait_category_amazing();

    void removeWait_category_amazing();

    void Responce_category_amazing(Ser_Category response);

    void onServerFailure_category_amazing(Ser_Category response);

    void onFailure_category_amazing(String appErrorMessage);

    void showWait_free_files();

    void removeWait_free_files();

    /**
     * Ser_Trainings_Free is a type of its own, separate from the Ser_Trainings that training and
     * shop_product share.
     */
    void Responce_free_files(Ser_Trainings_Free response);

    void onServerFailure_free_files(Ser_Trainings_Free response);

    void onFailure_free_files(String appErrorMessage);

    void showWait_tag();

    void removeWait_tag();

    void Responce_tag(Ser_Carets response);

    void onServerFailure_tag(Ser_Carets response);

    void onFailure_tag(String appErrorMessage);

    void showWait_shop_product();

    void removeWait_shop_product();

    /**
     * Shares Ser_Trainings with Responce_training, so the two lists arrive as the same type.
     */
    void Responce_shop_product(Ser_Trainings response);

    void onServerFailure_shop_product(Ser_Trainings response);

    void onFailure_shop_product(String appErrorMessage);

    void showWait_slider();

    void removeWait_slider();

    void Responce_slider(Ser_Sliders response);

    void onServerFailure_slider(Ser_Sliders response);

    void onFailure_slider(String appErrorMessage);

    void showWait_special_offer();

    void removeWait_special_offer();

    void Responce_special_offer(Ser_Sliders response);

    void onServerFailure_special_offer(Ser_Sliders response);

    void onFailure_special_offer(String appErrorMessage);

    /**
     * The Stories suffix is capitalized unlike the others; renaming any of these methods means
     * changing every class that implements the interface.
     */
    void showWait_Stories();

    void removeWait_Stories();

    void Responce_Stories(Ser_Stories response);

    void onServerFailure_Stories(Ser_Stories response);

    void onFailure_Stories(String appErrorMessage);

    void showWait_teacher();

    void removeWait_teacher();

    void Responce_teacher(Ser_Teacher response);

    void onServerFailure_teacher(Ser_Teacher response);

    void onFailure_teacher(String appErrorMessage);

    void showWait_training();

    void removeWait_training();

    void Responce_training(Ser_Trainings response);

    void onServerFailure_training(Ser_Trainings response);

    void onFailure_training(String appErrorMessage);
}
