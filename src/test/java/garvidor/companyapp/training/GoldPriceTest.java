/*
 * Tests GoldPriceActivity by filling its five inputs after a login, pressing send, and reading the
 * final price or the toast. The helpers run in a fixed order: open logs in and fills the fields,
 * then send clicks and waits until the loading view is gone. Each test changes fields or radio
 * choices between sends on the same activity, so a later send sees everything set before it.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.GoldPrice.GoldPriceActivity;

/** The gold price calculator: the stand-in server computes the final price from the five fields. */
public class GoldPriceTest extends ServerTest {

    /**
     * Logs in before launching, since the calculation is a request the server answers for a
     * session. Every call passes all five values as strings, so an empty string here is how a test
     * leaves a field blank.
     */
    private GoldPriceActivity open(String weight, String goldPrice, String build, String benefit, String tax) {
        login("user-1", "token-1");
        GoldPriceActivity gold = launch(GoldPriceActivity.class, new Intent(app, GoldPriceActivity.class));
        gold.edtGoldWeight.setText(weight);
        gold.edtGoldPrice.setText(goldPrice);
        gold.edtBuildPrice.setText(build);
        gold.edtSellBenfit.setText(benefit);
        gold.edtTaxPercent.setText(tax);
        return gold;
    }

    private static void send(GoldPriceActivity gold) {
        gold.tvSend.performClick();
        // The loading view going back to GONE marks the end of a request, whether the answer was a
        // price or an error.
        waitFor("the answer", () -> gold.loading.getVisibility() == View.GONE);
    }

    @Test
    public void finalPriceIsComputedFromTheFieldsAndChoices() {
        GoldPriceActivity gold = open("10", "1000000", "7", "7", "9");
        // Percent choices: build 700,000; benefit 10,700,000 * 7% = 749,000; tax (build + benefit) * 9% = 130,410.
        send(gold);
        assertEquals(View.VISIBLE, gold.tvFinalPrice.getVisibility());
        assertEquals("11,579,410", gold.tvFinalPrice.getText().toString());

        // Price choices: the build price and the benefit are taken as amounts.
        gold.rgGoldWeight.check(R.id.rbGoldWeightPrice);
        // With both radio groups on their price options, the two fields are amounts, not percents:
        // 10 × 1,000,000 + 500,000 + 300,000 = 10,800,000, and the tax adds (500,000 + 300,000) ×
        // 9% = 72,000, giving 10,872,000.
        gold.rgSellBenfit.check(R.id.rbSellBenfitPrice);
        gold.edtBuildPrice.setText("500000");
        gold.edtSellBenfit.setText("300000");
        send(gold);
        assertEquals("10,872,000", gold.tvFinalPrice.getText().toString());
    }

    @Test
    public void emptyFieldIsRefusedAndNonNumberAnsweredWithTheServersMessage() {
        GoldPriceActivity gold = open("10", "1000000", "7", "", "9");
        // Clicks directly instead of calling send, because the empty benefit field is refused
        // before any request starts, which is why loading is still GONE just after.
        gold.tvSend.performClick();
        assertEquals("تکمیل تمامی فیلدها الزامیست", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, gold.loading.getVisibility());

        gold.edtSellBenfit.setText("7");
        gold.edtTaxPercent.setText(".");
        // Passes through waitFor once, with a condition already met, before the second send.
        waitFor("debounce", () -> true);
        send(gold);
        assertEquals("همه مقادیر باید عدد باشند", ShadowToast.getTextOfLatestToast());
        // The final price was never shown in this activity, and the server's refusal of "." leaves
        // it hidden.
        assertEquals(View.GONE, gold.tvFinalPrice.getVisibility());
    }
}
