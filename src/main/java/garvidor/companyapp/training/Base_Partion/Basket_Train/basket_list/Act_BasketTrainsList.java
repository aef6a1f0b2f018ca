package garvidor.companyapp.training.Base_Partion.Basket_Train.basket_list;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.Component.BaseActivity;

/**
 * A screen of the larger program that this part only opens; the plainest stand-in for it. It
 * stands for the basket of trainings, and closes itself on finish_exist_act_basket_train, which
 * the screens post before they open a new one.
 */
public class Act_BasketTrainsList extends BaseActivity {

    /** It stays subscribed while it is under other screens, where that event reaches it. */
    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        if (event instanceof EventModel && ((EventModel) event).getType() == EventModel.TYPE_MODEL.finish_exist_act_basket_train) {
            finish();
        }
    }
}
