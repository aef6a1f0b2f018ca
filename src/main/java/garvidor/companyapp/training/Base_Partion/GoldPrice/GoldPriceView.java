/*
 * Callbacks GoldPricePresenter uses to toggle the wait state and deliver a result, server failure
 * or transport failure.
 */
package garvidor.companyapp.training.Base_Partion.GoldPrice;

import garvidor.companyapp.training.Base_Partion.GoldPrice.Model.GoldPriceApi;

public interface GoldPriceView {

    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(GoldPriceApi response);

    void Response(GoldPriceApi response);
}
