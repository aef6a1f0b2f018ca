/*
 * Tests the discount-code payment dialogs as user-3, and the wallet history adapter. payFor logs
 * in and builds the intent the training screen would send. After each payment, walletAndPrice asks
 * the server for user-3's wallet and the training's price, so the tests check what the server
 * recorded and not only what the dialog showed. setPaymentGateway switches the billing result from
 * refused to paid for the wallet test.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Adapter.Adapter_History_Wallet;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Obj_History_Wallet;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import stubserver.PaymentGateway;

/**
 * The discount-code payment dialogs, as a training screen opens them (user-3: wallet 1,000,000, not
 * registered in anything), and the wallet history rows.
 */
public class PaymentTest extends ServerTest {
    /**
     * A single Gson instance shared by the tests. It parses the server's answers and builds the
     * history rows.
     */
    private static final Gson GSON = new Gson();
    private static final String REFUSED_CODE = "کد تخفیف معتبر نیست";

    /** The billing service of the stand-in set to paid, which only a test may do. */
    private static final PaymentGateway PAID = (userUuid, amount) -> true;

    /**
     * Logs in user-3 first, then gives the dialog the product type, the training's uuid and its
     * price as a string, as a training screen would.
     */
    private Intent payFor(Class<? extends Activity> dialog, String training, String price) {
        login("user-3", "token-3");
        return new Intent(app, dialog).putExtra("type_param", "training").putExtra("uuid_value", training).putExtra("price", price);
    }

    /** The wallet the home payload gives user-3 and the price the search gives them for that training ("-2": registered). */
    private String walletAndPrice(String training) throws IOException {
        String price = null;
        // Looks through the first page of type-1 search results with empty text. If the training
        // is missing, price stays null and the result ends in "null"; if it appears more than
        // once, the last match wins.
        for (JsonElement item : GSON.fromJson(post("user-3", "token-3", "search", "type=1&text=&page=1"), JsonObject.class).getAsJsonArray("data"))
            if (item.getAsJsonObject().get("uuid").getAsString().equals(training)) price = item.getAsJsonObject().get("price").getAsString();
        // Joins the wallet from the home payload and the price with a space. For example, "1000000
        // 120000" means nothing was charged or registered.
        return GSON.fromJson(post("user-3", "token-3", "home", ""), JsonObject.class).get("wallet").getAsString() + " " + price;
    }

    @Test
    public void validCodeLowersTheShownPriceAndUnknownCodeIsRefused() {
        Dialog_Codeoff dialog = launch(Dialog_Codeoff.class, payFor(Dialog_Codeoff.class, "tr-1", "120000"));
        // The price 120000 is shown with thousands grouping in the locale's digits, followed by
        // the currency word.
        assertEquals("۱۲۰,۰۰۰ تومان", dialog.tvPrice.getText().toString());

        dialog.edtOff.setText("NOCODE");
        dialog.tvNext.performClick();
        waitFor("the refusal", () -> REFUSED_CODE.equals(ShadowToast.getTextOfLatestToast()));
        // After a refused code the discounted price stays INVISIBLE, not GONE, so its space in the
        // layout is kept.
        assertEquals(View.INVISIBLE, dialog.tvPriceOff.getVisibility());

        // Applying a code after Next was refused only shows the new price; paying waits for Next.
        dialog.edtOff.setText("OFF20");
        // The apply button only fetches the discount: OFF20 takes 120,000 down by 20% to 96,000,
        // while Next stays enabled and no screen starts.
        dialog.tvOkOff.performClick();
        waitFor("the new price", () -> dialog.tvPriceOff.getVisibility() == View.VISIBLE);
        assertEquals("۹۶,۰۰۰ تومان", dialog.tvPriceOff.getText().toString());
        assertEquals("۲۰%", dialog.tvPersentOff.getText().toString());
        assertTrue(dialog.tvNext.isEnabled());
        assertNull(nextStarted(dialog));
        assertFalse(dialog.isFinishing());
    }

    @Test
    public void onlinePaymentOpensTheGatewayAndMarksNothingPaid() throws IOException {
        Dialog_Codeoff dialog = launch(Dialog_Codeoff.class, payFor(Dialog_Codeoff.class, "tr-1", "120000"));
        // Next with no code starts the online payment. The dialog opens a VIEW intent on the
        // server's gateway path and finishes.
        dialog.tvNext.performClick();
        waitFor("the gateway", dialog::isFinishing);
        Intent gateway = nextStarted(dialog);
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        assertTrue(gateway.getDataString().startsWith(server.baseUrl() + "gateway/"));
        // Opening the gateway charges nothing: the wallet is still 1,000,000 and the training
        // still has its price.
        assertEquals("1000000 120000", walletAndPrice("tr-1"));
    }

    @Test
    public void walletPaymentIsRefusedUnpaidAndStoresTheBalanceWhenPaid() throws IOException {
        // The training screen is opened first so the test can see that a successful payment closes
        // it and opens it again.
        Act_Training_Single training = launch(Act_Training_Single.class, new Intent().putExtra("product_uuid", "tr-1"));
        Dialog_Codeoffe_wallet dialog = launch(Dialog_Codeoffe_wallet.class, payFor(Dialog_Codeoffe_wallet.class, "tr-1", "120000"));
        ClsSharedPreference preference = new ClsSharedPreference(app);
        dialog.tvNext.performClick();
        // With the default gateway the wallet charge is refused. The dialog stays open, and
        // neither the stored wallet nor the server changes.
        waitFor("the refusal", () -> "پرداخت از کیف پول انجام نشد".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isFinishing());
        assertEquals("0", preference.getWallet());
        assertEquals("1000000 120000", walletAndPrice("tr-1"));

        server.setPaymentGateway(PAID);
        // OFF50 halves 120,000 to 60,000, so the wallet drops from 1,000,000 to 940,000. The price
        // -2 then marks the training as registered.
        dialog.edtOff.setText("OFF50");
        dialog.tvNext.performClick();
        waitFor("the payment", dialog::isFinishing);
        assertEquals("پرداخت موفق", ShadowToast.getTextOfLatestToast());
        assertEquals("940000", preference.getWallet());
        assertTrue(training.isFinishing());
        Intent reopened = nextStarted(dialog);
        assertEquals(Act_Training_Single.class.getName(), reopened.getComponent().getClassName());
        assertEquals("tr-1", reopened.getStringExtra("product_uuid"));
        assertEquals("940000 -2", walletAndPrice("tr-1"));
    }

    @Test
    public void zeroPriceIsSentAtOnceAndRegistered() throws IOException {
        // A price of "0" hides the code row and sends the registration without any tap. The dialog
        // finishes with the success toast.
        Dialog_Codeoff dialog = launch(Dialog_Codeoff.class, payFor(Dialog_Codeoff.class, "tr-2", "0"));
        assertEquals(View.GONE, dialog.rlEdt.getVisibility());
        waitFor("the registration", dialog::isFinishing);
        assertEquals("پرداخت موفق", ShadowToast.getTextOfLatestToast());
        assertEquals("1000000 -2", walletAndPrice("tr-2"));
    }

    @Test
    public void historyRowsShowNumberDateFormattedPriceAndType() {
        // A plain activity hosts the list, so the adapter is tested without any wallet screen.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        Adapter_History_Wallet adapter = new Adapter_History_Wallet(activity);
        adapter.setData(GSON.fromJson("[{date:'1403/01/02',price:'1250000',name_value:'شارژ'},{date:'1403/01/05',price:'90000',name_value:'خرید'}]",
                new TypeToken<List<Obj_History_Wallet>>() {}.getType()));
        list.setAdapter(adapter);
        activity.setContentView(list);
        waitFor("the rows", () -> list.getChildCount() == 2);
        // Each row shows its 1-based position, the date, the price grouped by thousands (1250000
        // becomes 1,250,000), and the type name.
        assertEquals(List.of("1", "1403/01/02", "1,250,000", "شارژ"), shownTexts(list.getChildAt(0)));
        assertEquals(List.of("2", "1403/01/05", "90,000", "خرید"), shownTexts(list.getChildAt(1)));
    }
}
