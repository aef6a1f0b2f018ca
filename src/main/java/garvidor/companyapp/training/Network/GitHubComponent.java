package garvidor.companyapp.training.Network;

import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Cooperation_Request.CooperationRequestActivity;
import garvidor.companyapp.training.Base_Partion.Cooperation_Request.list.Act_CooperationList;
import garvidor.companyapp.training.Base_Partion.Cooperation_Request.single.Act_CooperationSingle;
import garvidor.companyapp.training.Base_Partion.Cooperation_Request.single.setAnswer.SetAnswerActivity;
import garvidor.companyapp.training.Base_Partion.GoldPrice.GoldPriceActivity;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag.Act_List_All_Caters;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.PushNotification.MyFirebaseMessagingService;

/** Injects the API interface into the screens that hold it in an @Inject field. */
public interface GitHubComponent {
    RetrofitApiInterface retrofitApiInterface();

    void inject_main(Act_Main activity);

    void inject_cooperation_request(CooperationRequestActivity activity);

    void inject_cooperationList(Act_CooperationList activity);

    void inject_cooperationSingle(Act_CooperationSingle activity);

    void inject_cooperationSet(SetAnswerActivity activity);

    void inject_allcarets_list(Act_List_All_Caters activity);

    void inject_Trainlist(Act_Category_Single activity);

    void inject_gold_price(GoldPriceActivity activity);

    void inject_payment(Dialog_Codeoff activity);

    void inject_payment_wallet(Dialog_Codeoffe_wallet activity);

    void inject_firebase(MyFirebaseMessagingService service);
}
