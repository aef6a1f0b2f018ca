package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;

/** The category page: its products, slider, price rules and basket. */
public class CategoryTest extends ServerTest {

    private Act_Category_Single open(String category, String type) {
        Intent intent = new Intent(app, Act_Category_Single.class).putExtra("product_uuid", category);
        if (type != null) intent.putExtra("type", type);
        Act_Category_Single page = launch(Act_Category_Single.class, intent);
        waitFor("the products", () -> page.rvList.getAdapter() != null && page.rvList.getChildCount() > 0);
        return page;
    }

    @Test
    public void theCategoryShowsItsProductsByThePriceRules() {
        Act_Category_Single free = open("cat-1", null);
        assertEquals("رایگان", free.tv_price.getText().toString());
        assertEquals(View.GONE, free.cl_payment.getVisibility());
        assertEquals(View.GONE, free.rlLp_slider.getVisibility());
        assertEquals(3, free.rvList.getAdapter().getItemCount());
        assertTrue(shownTexts(free.rvList).containsAll(List.of("آموزش ساخت انگشتر", "رایگان")));

        login("user-1", "token-1");
        Act_Category_Single registered = open("cat-3", null);
        assertEquals("ثبت نام شده", registered.tv_price.getText().toString());
        assertEquals(View.GONE, registered.cl_payment.getVisibility());
        assertTrue(shownTexts(registered.rvList).containsAll(List.of("آموزش طراحی طلا", "ثبت نام شده")));

        Act_Category_Single discounted = open("cat-2", "category_amazing_param");
        assertEquals("قابل پرداخت : ۳۰۰,۰۰۰ تومان", discounted.tv_price.getText().toString());
        assertEquals("قیمت کل : ۴۵۰,۰۰۰ تومان", discounted.tv_display_price.getText().toString());
        assertEquals("میزان تخفیف : ۱۵۰,۰۰۰ تومان", discounted.tv_discount_price.getText().toString());
        assertTrue(discounted.cl_payment.isShown());
        assertEquals(2, discounted.mViewPager.getAdapter().getCount());
        assertTrue(discounted.rlLp_slider.isShown());
        discounted.button_toggle.performClick();
        assertEquals("بستن", discounted.tvbutton_toggle.getText().toString());
    }

    @Test
    public void addingProductsToTheBasketCountsOnTheBadge() {
        Act_Category_Single page = open("cat-2", null);
        assertEquals(View.GONE, page.tvCountBasketTrain.getVisibility());
        page.tv_payment.performClick();
        assertEquals("حذف از سبد", page.tv_payment.getText().toString());
        assertEquals("1", page.tvCountBasketTrain.getText().toString());
        page.rvList.getChildAt(0).findViewById(R.id.ivAddBasket).performClick();
        assertEquals("2", page.tvCountBasketTrain.getText().toString());
        assertTrue(page.tvCountBasketTrain.isShown());
    }
}
