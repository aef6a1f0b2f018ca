package garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment;

import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_applyDiscountCode;

/**
 * Callbacks of Dialog_PaymentOnlinePresenter, delivered on the main thread: online payment
 * (*_payment), wallet payment (*_wallet) and the discount code (*_OkOff).
 */
public interface Dialog_PaymentView {

    void showWait_payment();

    void removeWait_payment();

    void onFailure_payment(String appErrorMessage);

    void onServerFailure_payment(Ser_Submit_Payment response);

    void showWait_OkOff();

    void removeWait_OkOff();

    void onFailure_OkOff(String appErrorMessage);

    void onServerFailure_OkOff(Ser_applyDiscountCode response);

    void showWait_wallet();

    void removeWait_wallet();

    void onFailure_wallet(String appErrorMessage);

    void onServerFailure_wallet(Ser_Submit_Payment response);

    /** Online payment answered 200: the gateway address to open, or a refusal message. */
    void submit_payment(Ser_Submit_Payment response);

    /** Online payment answered 201: registered without a gateway (nothing left to pay). */
    void submit_payment_code(Ser_Submit_Payment response);

    /** Wallet payment answer: the new balance when paid, else a message. */
    void show_price_wallet(Ser_Submit_Payment response);

    /** Discount code answer: the new price and percent text, or a refusal message. */
    void submit_payment_OkOff(Ser_applyDiscountCode response);
}
