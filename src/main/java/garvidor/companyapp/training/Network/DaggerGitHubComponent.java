package garvidor.companyapp.training.Network;

import android.content.Context;

import javax.inject.Provider;

import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Cooperation_Request.CooperationRequestActivity;
import garvidor.companyapp.training.Base_Partion.Cooperation_Request.CooperationRequestActivity_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Cooperation_Request.list.Act_CooperationList;
import garvidor.companyapp.training.Base_Partion.Cooperation_Request.list.Act_CooperationList_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Cooperation_Request.single.Act_CooperationSingle;
import garvidor.companyapp.training.Base_Partion.Cooperation_Request.single.Act_CooperationSingle_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Cooperation_Request.single.setAnswer.SetAnswerActivity;
import garvidor.companyapp.training.Base_Partion.Cooperation_Request.single.setAnswer.SetAnswerActivity_MembersInjector;
import garvidor.companyapp.training.Base_Partion.GoldPrice.GoldPriceActivity;
import garvidor.companyapp.training.Base_Partion.GoldPrice.GoldPriceActivity_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag.Act_List_All_Caters;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag.Act_List_All_Caters_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff_MembersInjector;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet_MembersInjector;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.PushNotification.MyFirebaseMessagingService;
import garvidor.companyapp.training.PushNotification.MyFirebaseMessagingService_MembersInjector;

/**
 * The component, written by hand on the *_MembersInjector classes (no annotation processor runs).
 * Each injection builds the API interface on the API address stored at that moment.
 */
public final class DaggerGitHubComponent implements GitHubComponent {
    private final Provider<RetrofitApiInterface> apiProvider;

    public DaggerGitHubComponent(final Context context) {
        apiProvider = () -> ApiClient.getClient(new ClsSharedPreference(context).getApiUrl()).create(RetrofitApiInterface.class);
    }

    @Override
    public RetrofitApiInterface retrofitApiInterface() {
        return apiProvider.get();
    }

    @Override
    public void inject_main(Act_Main activity) {
        Act_Main_MembersInjector.create(apiProvider).injectMembers(activity);
    }

    @Override
    public void inject_cooperation_request(CooperationRequestActivity activity) {
        CooperationRequestActivity_MembersInjector.create(apiProvider).injectMembers(activity);
    }

    @Override
    public void inject_cooperationList(Act_CooperationList activity) {
        Act_CooperationList_MembersInjector.create(apiProvider).injectMembers(activity);
    }

    @Override
    public void inject_cooperationSingle(Act_CooperationSingle activity) {
        Act_CooperationSingle_MembersInjector.create(apiProvider).injectMembers(activity);
    }

    @Override
    public void inject_cooperationSet(SetAnswerActivity activity) {
        SetAnswerActivity_MembersInjector.create(apiProvider).injectMembers(activity);
    }

    @Override
    public void inject_allcarets_list(Act_List_All_Caters activity) {
        Act_List_All_Caters_MembersInjector.create(apiProvider).injectMembers(activity);
    }

    @Override
    public void inject_Trainlist(Act_Category_Single activity) {
        Act_Category_Single_MembersInjector.create(apiProvider).injectMembers(activity);
    }

    @Override
    public void inject_gold_price(GoldPriceActivity activity) {
        GoldPriceActivity_MembersInjector.create(apiProvider).injectMembers(activity);
    }

    @Override
    public void inject_payment(Dialog_Codeoff activity) {
        Dialog_Codeoff_MembersInjector.create(apiProvider).injectMembers(activity);
    }

    @Override
    public void inject_payment_wallet(Dialog_Codeoffe_wallet activity) {
        Dialog_Codeoffe_wallet_MembersInjector.create(apiProvider).injectMembers(activity);
    }

    @Override
    public void inject_firebase(MyFirebaseMessagingService service) {
        MyFirebaseMessagingService_MembersInjector.create(apiProvider).injectMembers(service);
    }
}
