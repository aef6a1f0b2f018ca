package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;

/** The hashtag list, which gets the outcome of All_CaretsPresenter.Get_List. */
public interface All_CaretsView {
    void showWait();

    void removeWait();

    void Response(Ser_Carets ser_carets);

    void onServerFailure(Ser_Carets ser_carets);

    void onFailure(String appErrorMessage);
}
