/*
 * Tests Act_Search and the hashtag list Act_List_All_Caters against the ApiServer that ServerTest
 * starts for each test. Each test launches a screen, then uses waitFor to idle the main looper
 * until the server's answers show up in the views. It then checks the tab titles, hit counts,
 * shown texts and the intents the screen started. The helpers tabs and hits do the waiting for the
 * tab row and for one tab's list. Logins and config changes come from ServerTest, and stopServer
 * puts the shipped configs back after each test.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag.Act_List_All_Caters;
import garvidor.companyapp.training.Base_Partion.Search.SearchList.Act_Search;
import garvidor.companyapp.training.Base_Partion.Search.adapter.Adapter_Search;
import garvidor.companyapp.training.Base_Partion.Search.model.Obj_Search;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Component.ClsSharedPreference;

/** Search with its tabs, and the hashtag list that opens it. */
public class SearchTest extends ServerTest {

    /**
     * Waits until the tab row has at least one child, then returns the texts of its shown
     * TextViews in child order. If no tab ever appears, waitFor fails after 10 s.
     */
    private static List<String> tabs(Act_Search search) {
        waitFor("the tabs", () -> search.recyclerTabLayout.getChildCount() > 0);
        return shownTexts(search.recyclerTabLayout);
    }

    /** The list of the search tab at that index, once it shows that many hits. */
    private static RecyclerView hits(Act_Search search, int index, int count) {
        // Reaches the page's root view through the ViewPager_Forum item at that index, so index
        // counts pager pages rather than tab views.
        View tab = ((ViewPager_Forum) search.viewPager.getAdapter()).getItem(index).getView();
        RecyclerView list = tab.findViewById(R.id.rvList);
        // The adapter count must match exactly. For a non-zero count, at least one row must also
        // be laid out so callers can use getChildAt. For zero, an empty adapter is enough, e.g.
        // hits(search, 2, 0) returns as soon as the list is empty.
        waitFor(count + " hits", () -> list.getAdapter().getItemCount() == count && (count == 0 || list.getChildCount() > 0));
        return list;
    }

    @Test
    public void typedTextIsSearchedOnTheShownTabAndARowOpensItsProduct() {
        // The plain intent, with no extras, gives four tabs and selects the last one, index 3.
        Act_Search search = launch(Act_Search.class, new Intent(app, Act_Search.class));
        assertEquals(List.of("محصولات", "فایل ها", "فصل ها", "آموزش ها"), tabs(search));
        assertEquals(3, search.viewPager.getCurrentItem());
        // With no text typed, ApiServer.catalogue matches every item of the tab's type, because
        // every title contains the empty string.
        hits(search, 3, 5);

        // Typing starts a new search on the shown tab. The server keeps catalogue items whose
        // lowercased title contains the lowercased text, which leaves 2 rows here.
        search.etSearch.setText("طلا");
        RecyclerView trains = hits(search, 3, 2);
        assertTrue(shownTexts(trains).containsAll(List.of("آموزش طراحی طلا", "آموزش قیمت گذاری طلا")));
        // Clicks click_item in the second row, not the row view itself, and expects that row's
        // uuid in the started intent.
        trains.getChildAt(1).findViewById(R.id.click_item).performClick();
        Intent opened = nextStarted(search);
        assertEquals(Act_Training_Single.class.getName(), opened.getComponent().getClassName());
        assertEquals("tr-3", opened.getStringExtra("product_uuid"));

        // another tab searches the text when it is shown: products by their discount price
        search.viewPager.setCurrentItem(0);
        // A shop product row shows its title plus two formatted prices, so both prices are
        // visible, not just one.
        List<String> products = shownTexts(hits(search, 0, 1));
        assertTrue(products.containsAll(List.of("ترازوی دیجیتال طلا", "۲,۲۰۰,۰۰۰ تومان", "۲,۵۰۰,۰۰۰ تومان")));
        // and says so when nothing is found
        search.viewPager.setCurrentItem(2);
        // The list has no children when it is empty, so the empty text is looked up in the list's
        // parent.
        View chapters = hits(search, 2, 0);
        waitFor("the empty text", () -> ((View) chapters.getParent()).findViewById(R.id.tvNoitem).isShown());
    }

    @Test
    public void keysTypedWhileASearchIsUnansweredEndWithTheWholeWordsHits() {
        Act_Search search = launch(Act_Search.class, new Intent(app, Act_Search.class));
        tabs(search);
        hits(search, 3, 5);
        // no looper turn between the keys: the search of the first key is still unanswered
        String word = "آنلاین";
        // Sets each prefix of the word in turn, one character longer each time, so several
        // searches are sent before any answer arrives.
        for (int i = 1; i <= word.length(); i++) search.etSearch.setText(word.substring(0, i));
        // Passes only if the list settles on the single hit for the whole word, whatever order the
        // earlier answers come back in.
        assertTrue(shownTexts(hits(search, 3, 1)).contains("آموزش فروش آنلاین"));
    }

    @Test
    public void basketModeAndShopOffGiveTheirTabs() {
        // The type_page extra switches to basket mode, which keeps only the last two tabs and
        // selects index 1.
        Intent basketMode = new Intent(app, Act_Search.class).putExtra("type_page", "basket_train_param");
        Act_Search basket = launch(Act_Search.class, basketMode);
        assertEquals(List.of("فصل ها", "آموزش ها"), tabs(basket));
        assertEquals(1, basket.viewPager.getCurrentItem());
        hits(basket, 1, 5);

        // Setting config type 11 to status 0 removes the first tab, so the trainings tab moves
        // from index 3 to index 2.
        setConfig(11, 0);
        Act_Search shopOff = launch(Act_Search.class, new Intent(app, Act_Search.class));
        assertEquals(List.of("فایل ها", "فصل ها", "آموزش ها"), tabs(shopOff));
        hits(shopOff, 2, 5);
        shopOff.etSearch.setText("فروش");
        assertTrue(shownTexts(hits(shopOff, 2, 1)).contains("آموزش فروش آنلاین"));

        // Basket mode together with that config gives the same two tabs as basket mode alone.
        Act_Search both = launch(Act_Search.class, basketMode);
        assertEquals(List.of("فصل ها", "آموزش ها"), tabs(both));
        hits(both, 1, 5);
        both.etSearch.setText("فروش");
        hits(both, 1, 1);
    }

    @Test
    public void aRowsBasketButtonTogglesTheProductAndTheBadgeFollows() {
        Act_Search search = launch(Act_Search.class, new Intent(app, Act_Search.class));
        tabs(search);
        RecyclerView trains = hits(search, 3, 5);
        // Only the first row offers a basket button here; the second row's button stays GONE.
        assertEquals(View.GONE, trains.getChildAt(1).findViewById(R.id.ivAddBasket).getVisibility());
        ImageView add = trains.getChildAt(0).findViewById(R.id.ivAddBasket);
        // The basket badge stays GONE while the basket is empty.
        assertEquals(View.GONE, search.tvCountBasketTrain.getVisibility());

        // The first click adds the product: the icon switches to ic_basket_remove and the badge
        // shows 1. The second click removes it again and hides the badge. The icon is identified
        // through the resource id that the Robolectric shadow recorded.
        add.performClick();
        assertEquals(R.drawable.ic_basket_remove, shadowOf(add.getDrawable()).getCreatedFromResId());
        assertEquals("1", search.tvCountBasketTrain.getText().toString());
        assertTrue(search.tvCountBasketTrain.isShown());
        add.performClick();
        assertEquals(R.drawable.ic_basket_add, shadowOf(add.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, search.tvCountBasketTrain.getVisibility());

        // a guest is asked to log in before the basket opens
        search.findViewById(R.id.ivBasketTrain).performClick();
        // No user is logged in, so tapping the basket shows a dialog and nextStarted returns null
        // because no activity was started.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, nextStarted(search));
    }

    @Test
    @Config(qualifiers = "w360dp-h240dp")
    public void hashtagsPageOnScrollAreSearchedAndOpenTheSearch() {
        // The first page holds 10 hashtags. Scrolling down requests the next page, and the count
        // growing to 14 shows that the page is added to the list rather than replacing it.
        Act_List_All_Caters tags = launch(Act_List_All_Caters.class, new Intent(app, Act_List_All_Caters.class));
        waitFor("the first page", () -> tags.rvList.getAdapter().getItemCount() == 10 && tags.rvList.getChildCount() > 0);
        tags.rvList.scrollBy(0, 2000);
        waitFor("the next page", () -> tags.rvList.getAdapter().getItemCount() == 14);

        // The hashtags route keeps tags that contain the whole text. The list shows each tag with
        // a leading '#'.
        tags.etSearch.setText("طلا");
        tags.iv_Search.performClick();
        waitFor("the found hashtags", () -> tags.rvList.getAdapter().getItemCount() == 2 && tags.rvList.getChildCount() == 2);
        assertEquals(List.of("#طلا", "#قیمت طلا"), shownTexts(tags.rvList));
        tags.rvList.getChildAt(0).performClick();
        // The intent carries the tag's text without '#'. Launching Act_Search from it gives the
        // same 2 training hits as typing that text in the first test.
        Intent opened = nextStarted(tags);
        assertEquals("طلا", opened.getStringExtra("text_search"));
        Act_Search search = launch(Act_Search.class, opened);
        tabs(search);
        hits(search, 3, 2);

        // Two words are matched as one string, so no tag contains them and tvNoitem shows the
        // no_caret text.
        tags.etSearch.setText("نقره طلا");
        tags.iv_Search.performClick();
        waitFor("the empty text", () -> tags.tvNoitem.isShown());
        assertEquals(app.getString(R.string.no_caret), tags.tvNoitem.getText().toString());
    }

    @Test
    public void aReboundRowShowsItsOwnPrice() {
        // Both rows are files. Price -1 hides the price and price 0 shows the free label, and
        // discount_price is empty in both.
        List<Obj_Search> rows = new Gson().fromJson("[{'title':'a','price':'-1','discount_price':'','type':'file'},"
                + "{'title':'b','price':'0','discount_price':'','type':'file'}]", new TypeToken<List<Obj_Search>>() {}.getType());
        // 3 lists files; 4 shop products with their discount price
        for (int type : new int[]{3, 4}) {
            Adapter_Search adapter = new Adapter_Search(app, type);
            adapter.setData(rows);
            // One holder is bound twice, first to the hidden-price row and then to the free one.
            // This checks that the INVISIBLE set by the first bind does not carry over to the
            // reused holder.
            Adapter_Search.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(app), 0);
            adapter.onBindViewHolder(row, 0);
            assertEquals(View.INVISIBLE, row.tv_price_item_trains_allTrains.getVisibility());
            adapter.onBindViewHolder(row, 1);
            assertEquals(View.VISIBLE, row.tv_price_item_trains_allTrains.getVisibility());
            assertEquals("رایگان", row.tv_price_item_trains_allTrains.getText().toString());
        }
    }

    @Test
    public void aRefusedTokenEndsTheSessionOnce() {
        // Each of the three screens gets the same product_uuid extra, which Act_Category_Single
        // needs in order to load.
        for (Class<? extends Activity> cls : List.of(Act_Search.class, Act_List_All_Caters.class, Act_Category_Single.class)) {
            // The server answers 401 to this token, and the screen has to react by logging the
            // user out.
            login("user-1", "stale");
            Activity screen = launch(cls, new Intent(app, cls).putExtra("product_uuid", "cat-1"));
            waitFor("the logout", () -> "خارج شدید".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(screen.isFinishing());
            assertFalse(new ClsSharedPreference(app).isLoggedIn());
            Intent next;
            int splashes = 0;
            // Collects every activity the screen started. Each one must be Splash, and there must
            // be exactly one.
            while ((next = nextStarted(screen)) != null) {
                assertEquals(Splash.class.getName(), next.getComponent().getClassName());
                splashes++;
            }
            // the screen's restart alone: the logout's answer only tells it
            assertEquals(1, splashes);
            // Clears the latest toast so that the next screen's waitFor cannot pass on this
            // screen's logout toast.
            ShadowToast.reset();
        }
    }
}
