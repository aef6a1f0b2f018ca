/*
 * Drives the category page against the stub API server under Robolectric. It checks how the price
 * text, payment bar and slider follow the category's state: free when signed out, registered once
 * logged in, and discounted with slides on the amazing view. It also checks that a failed next
 * page retries without duplicating rows, that the slider's timer leaves the pager alone after the
 * page is destroyed, and that the basket badge counts additions from both the page and its rows.
 * Pages come from open(), which waits for laid-out rows before any assertion reads them.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.net.URI;
import java.time.Duration;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import stubserver.ApiServer;

/** The category page: its products, slider, price rules and basket. */
public class CategoryTest extends ServerTest {

    /**
     * The type extra is only put when it is non-null, so null gives the plain category view and
     * "category_amazing_param" gives the discounted view with its slider, as the first test shows.
     */
    private Act_Category_Single open(String category, String type) {
        Intent intent = new Intent(app, Act_Category_Single.class).putExtra("product_uuid", category);
        if (type != null) intent.putExtra("type", type);
        Act_Category_Single page = launch(Act_Category_Single.class, intent);
        // Waits for laid-out children as well as an adapter, because later clicks and shownTexts
        // need row views, not only adapter data.
        waitFor("the products", () -> page.rvList.getAdapter() != null && page.rvList.getChildCount() > 0);
        return page;
    }

    @Test
    public void theCategoryShowsItsProductsByThePriceRules() {
        // Signed out, cat-1 is free: no payment bar, no slider, and three products.
        Act_Category_Single free = open("cat-1", null);
        assertEquals("رایگان", free.tv_price.getText().toString());
        assertEquals(View.GONE, free.cl_payment.getVisibility());
        assertEquals(View.GONE, free.rlLp_slider.getVisibility());
        assertEquals(3, free.rvList.getAdapter().getItemCount());
        assertTrue(shownTexts(free.rvList).containsAll(List.of("آموزش ساخت انگشتر", "رایگان")));

        // The login comes before cat-3 is opened, so the page reads user-1's state and shows the
        // registered label.
        login("user-1", "token-1");
        Act_Category_Single registered = open("cat-3", null);
        assertEquals("ثبت نام شده", registered.tv_price.getText().toString());
        assertEquals(View.GONE, registered.cl_payment.getVisibility());
        // its slide is shown on the amazing page alone
        assertEquals(View.GONE, registered.rlLp_slider.getVisibility());
        assertTrue(shownTexts(registered.rvList).containsAll(List.of("آموزش طراحی طلا", "ثبت نام شده")));

        Act_Category_Single discounted = open("cat-2", "category_amazing_param");
        // The payable 300,000 is the total of 450,000 less the 150,000 discount, each shown in its
        // own text view.
        assertEquals("قابل پرداخت : ۳۰۰,۰۰۰ تومان", discounted.tv_price.getText().toString());
        assertEquals("قیمت کل : ۴۵۰,۰۰۰ تومان", discounted.tv_display_price.getText().toString());
        assertEquals("میزان تخفیف : ۱۵۰,۰۰۰ تومان", discounted.tv_discount_price.getText().toString());
        assertTrue(discounted.cl_payment.isShown());
        assertEquals(2, discounted.mViewPager.getAdapter().getCount());
        assertTrue(discounted.rlLp_slider.isShown());
        // the page is drawn while the description has no height yet
        assertFalse(discounted.webView.getViewTreeObserver().dispatchOnPreDraw());
        // Opening the description turns the toggle's label into the close text.
        discounted.button_toggle.performClick();
        assertEquals("بستن", discounted.tvbutton_toggle.getText().toString());
    }

    @Test
    public void aRetryAfterAFailedPageShowsTheFirstPageOnce() throws Exception {
        Act_Category_Single page = open("cat-2", null);
        // The first page holds ten rows; stopping the server and scrolling to the end makes the
        // next-page request fail, which shows the retry view.
        assertEquals(10, page.rvList.getAdapter().getItemCount());
        int port = URI.create(server.baseUrl()).getPort();
        server.stop();
        page.rvList.scrollBy(0, 5000);
        waitFor("the retry", () -> page.rlRetry.getVisibility() == View.VISIBLE);

        // The server is started again on its old port, so the page's requests reach it at the same
        // address.
        server = ApiServer.start(port);
        page.findViewById(R.id.tvAll_tryconnection).performClick();
        waitFor("the first page", () -> page.rlRetry.getVisibility() == View.GONE && page.rlLoading.getVisibility() == View.GONE);
        // Still ten rows and not twenty: the retry shows the first page once rather than appending
        // it to the rows already there.
        assertEquals(10, page.rvList.getAdapter().getItemCount());
    }

    @Test
    public void theSliderStopsWithItsPage() {
        // Built with a controller instead of launch, so the test can drive pause, stop and destroy
        // itself.
        ActivityController<Act_Category_Single> controller = Robolectric.buildActivity(Act_Category_Single.class,
                new Intent(app, Act_Category_Single.class).putExtra("product_uuid", "cat-2").putExtra("type", "category_amazing_param")).setup();
        Act_Category_Single page = controller.get();
        waitFor("the slides", () -> page.mViewPager.getAdapter() != null);
        controller.pause().stop().destroy();
        // Advances the main looper six seconds after destroy; if the slider's timer still ran, the
        // pager would have left item 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(0, page.mViewPager.getCurrentItem());
    }

    @Test
    public void addingProductsToTheBasketCountsOnTheBadge() {
        Act_Category_Single page = open("cat-2", null);
        // The badge starts hidden with an empty basket; the page's own payment button adds the
        // category, flips its label to the remove text and makes the count 1.
        assertEquals(View.GONE, page.tvCountBasketTrain.getVisibility());
        page.tv_payment.performClick();
        assertEquals("حذف از سبد", page.tv_payment.getText().toString());
        assertEquals("1", page.tvCountBasketTrain.getText().toString());
        // A row's add icon adds a second product, so the badge reads 2 and is shown.
        page.rvList.getChildAt(0).findViewById(R.id.ivAddBasket).performClick();
        assertEquals("2", page.tvCountBasketTrain.getText().toString());
        assertTrue(page.tvCountBasketTrain.isShown());
    }
}
