package garvidor.companyapp.training.Base_Partion.Basket_Train.data;

import CustomView.TextImageView;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.webinar.WebinarClickListener;
import ir.welnevo.dictionarymodule.ui.view.adapter.search.SearchClickListener;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/**
 * The basket of trainings kept on the device: their uuids, in the order they were added. Its
 * buttons add a product or take it out, and post update_basket_train.
 */
public class UtilsBasketTrain {
    private static final String BASKET_TRAIN = "basket_train";
    private final SharedPreferences preferences;

    public UtilsBasketTrain(Context context) {
        preferences = context.getSharedPreferences(BASKET_TRAIN, Context.MODE_PRIVATE);
    }

    public List<String> getListBasketTrain() {
        String stored = preferences.getString(BASKET_TRAIN, "[]");
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(stored, String[].class)));
    }

    /** Adds the uuid once; a uuid already in the basket stays where it is. */
    public void addToBasketTrain(String uuid) {
        List<String> list = getListBasketTrain();
        if (!list.contains(uuid)) {
            list.add(uuid);
            save(list);
        }
    }

    public void removeAllBasketTrain() {
        save(new ArrayList<>());
    }

    private void save(List<String> list) {
        preferences.edit().putString(BASKET_TRAIN, new Gson().toJson(list)).apply();
    }

    private static boolean isInBasket(String uuid) {
        return Global.getUtilsBasketTrain().getListBasketTrain().contains(uuid);
    }

    /** Adds the product, or takes it out when it is in the basket, and tells the screens. */
    private static void toggle(String uuid) {
        UtilsBasketTrain basket = Global.getUtilsBasketTrain();
        List<String> list = basket.getListBasketTrain();
        if (list.remove(uuid)) {
            basket.save(list);
        } else {
            basket.addToBasketTrain(uuid);
        }
        EventBus.getDefault().post(new EventModel(EventModel.TYPE_MODEL.update_basket_train, uuid));
    }

    /** A price that is paid: not free ("0"), hidden ("-1", "-3") or already registered ("-2"). */
    private static boolean canBuy(String price) {
        return price != null && !price.equals("0") && !price.equals("-1") && !price.equals("-2") && !price.equals("-3");
    }

    /** The basket button of a row: shown for a product that is paid for, and toggles it. */
    public static void setConfigAndClickAddBasket(Context context, String uuid, ImageView ivAddBasket, String price) {
        if (!canBuy(price)) {
            ivAddBasket.setVisibility(View.GONE);
            ivAddBasket.setOnClickListener(null);
            return;
        }
        ivAddBasket.setVisibility(View.VISIBLE);
        showBasketImage(uuid, ivAddBasket);
        ivAddBasket.setOnClickListener(new SearchClickListener(context, uuid, ivAddBasket, 2));
    }

    public static void onImageClicked(Context context, String uuid, ImageView ivAddBasket, View view) {
        toggle(uuid);
        showBasketImage(uuid, ivAddBasket);
    }

    private static void showBasketImage(String uuid, ImageView ivAddBasket) {
        ivAddBasket.setImageResource(isInBasket(uuid) ? R.drawable.ic_basket_remove : R.drawable.ic_basket_add);
    }

    /**
     * The payment button of a product's page: for a paid product it adds it to the basket or takes
     * it out. Other prices keep the button as the page set it.
     */
    public static void setConfigAndClickAddBasketSingle(Context context, String uuid, RelativeLayout cl_payment, TextImageView tv_payment, String price) {
        if (!canBuy(price)) {
            return;
        }
        showBasketButton(uuid, context.getResources(), tv_payment);
        tv_payment.setOnClickListener(new WebinarClickListener(context, uuid, cl_payment, context.getResources(), tv_payment));
    }

    public static void onButtonClicked(Context context, String uuid, View cl_payment, Resources resources, TextImageView tv_payment, View view) {
        toggle(uuid);
        showBasketButton(uuid, resources, tv_payment);
    }

    private static void showBasketButton(String uuid, Resources resources, TextImageView tv_payment) {
        boolean inBasket = isInBasket(uuid);
        tv_payment.setText(resources.getString(inBasket ? R.string.basket_train_remove : R.string.basket_train_add));
        tv_payment.setCompoundDrawablesRelativeWithIntrinsicBounds(inBasket ? R.drawable.ic_basket_remove : R.drawable.ic_basket_add, 0, 0, 0);
    }
}
