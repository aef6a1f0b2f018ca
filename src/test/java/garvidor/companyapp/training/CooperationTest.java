/*
 * Exercises the cooperation requests against the stub server: the form, checked field by field and
 * sent with or without an uploaded file; the paged list, whose add button opens the form only when
 * the latest request has its answer; a request's page with its replies and audio attachment; and
 * the reply screen. A 401 on the list ends the session and leads to Splash. The helpers chain
 * list, first row and request page, each waiting for shown content before the next step reads it.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileInputStream;
import java.net.URI;
import java.util.Collections;

import garvidor.companyapp.training.Base_Partion.Cooperation_Request.CooperationRequestActivity;
import garvidor.companyapp.training.Base_Partion.Cooperation_Request.list.Act_CooperationList;
import garvidor.companyapp.training.Base_Partion.Cooperation_Request.single.Act_CooperationSingle;
import garvidor.companyapp.training.Base_Partion.Cooperation_Request.single.setAnswer.SetAnswerActivity;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Service.PlayerService;
import stubserver.ApiServer;

/** The cooperation request form with upload, the list, a request's page and the reply. */
public class CooperationTest extends ServerTest {
    /**
     * The success toast that both sending tests wait for.
     */
    private static final String SENT = "درخواست شما با موفقیت ثبت شد";

    /**
     * An empty string leaves that field blank, which the empty-field test uses to leave one field
     * out at a time.
     */
    private static void fill(CooperationRequestActivity form, String name, String mobile, String title, String description) {
        form.edtName.setText(name);
        form.edtMobileNum.setText(mobile);
        form.edtTitle.setText(title);
        form.et_description.setText(description);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        waitFor("the click", () -> true);
    }

    /** The list's rows once the first page is shown, newest first. */
    private Act_CooperationList openList(int rows) {
        Act_CooperationList list = launch(Act_CooperationList.class, new Intent(app, Act_CooperationList.class));
        // The wait needs the exact row count, so it does not end early on a partial page, and at
        // least one laid-out child, so the first row has a view to click.
        waitFor("the list", () -> list.rvList.getAdapter().getItemCount() == rows && list.rvList.getChildCount() > 0);
        return list;
    }

    /** Clicks the list's first row and opens the request's page with the intent it started. */
    private Act_CooperationSingle openFirstRow(Act_CooperationList list) {
        RecyclerView.ViewHolder row = list.rvList.findViewHolderForAdapterPosition(0);
        row.itemView.findViewById(R.id.cvItem).performClick();
        // nextStarted hands over the intent that the row click started; the request page is
        // launched with that same intent, so its extras come from the list.
        Intent next = nextStarted(list);
        assertEquals(Act_CooperationSingle.class.getName(), next.getComponent().getClassName());
        return openSingle(next);
    }

    private Act_CooperationSingle openSingle(Intent intent) {
        Act_CooperationSingle single = launch(Act_CooperationSingle.class, intent);
        // A non-empty title marks that the request's details have arrived from the server.
        waitFor("the request's page", () -> single.tvTitle.getText().length() > 0);
        return single;
    }

    /**
     * Opens a request's page straight from its id, without going through the list.
     */
    private Intent single(int id) {
        return new Intent(app, Act_CooperationSingle.class).putExtra("cooperation_id", id);
    }

    @Test
    public void requestWithoutFileFromTheEmptyListIsThenListedAndItsRowOpensIt() {
        login("user-3", "token-3");
        // user-3 has no requests, so the empty list starts the form by itself and shows its
        // no-item text; the one-slot array lets the lambda keep the intent it found.
        Act_CooperationList empty = launch(Act_CooperationList.class, new Intent(app, Act_CooperationList.class));
        Intent[] opened = new Intent[1];
        waitFor("the form opened by the empty list", () -> (opened[0] = nextStarted(empty)) != null);
        assertEquals(CooperationRequestActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals(View.VISIBLE, empty.tvNoitem.getVisibility());

        CooperationRequestActivity form = launch(CooperationRequestActivity.class, opened[0]);
        fill(form, "علی رضایی", "9121111111", "همکاری در فروش", "فروشنده هستم");
        click(form, R.id.tv_submit);
        waitFor("the server's answer", () -> SENT.equals(ShadowToast.getTextOfLatestToast()));

        // The list now holds just the new request, and its page shows no file container because
        // nothing was attached.
        Act_CooperationList list = openList(1);
        assertTrue(shownTexts(list.rvList).contains("همکاری در فروش"));
        Act_CooperationSingle single = openFirstRow(list);
        assertEquals("همکاری در فروش", single.tvTitle.getText().toString());
        assertEquals("فروشنده هستم", single.tvDes.getText().toString());
        assertEquals(View.GONE, single.clFileContainer.getVisibility());
    }

    @Test
    public void requestWithFileUploadsItFirstAndCarriesItsFileUuid() throws Exception {
        login("user-1", "token-1");
        // Grants the permissions that the pick and upload path may check, so no permission prompt
        // holds it up.
        shadowOf(app).grantPermissions(Manifest.permission.WAKE_LOCK, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A picked Uri of the app's own file provider (it names the type); its content is registered.
        Uri picked = Uri.parse("content://garvidor.companyapp.talaoloum.provider/app_files/clip.wav");
        // The supplier opens the stub audio file each time the Uri is read; a missing file
        // surfaces as an AssertionError, since the lambda cannot throw a checked exception.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(picked, () -> {
            try {
                return new FileInputStream("stubs/files/free/voice.wav");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // the latest request has its answer: the add button opens the form
        Act_CooperationList answered = openList(1);
        click(answered, R.id.tv_add_conversation);
        Intent opened = nextStarted(answered);
        assertEquals(CooperationRequestActivity.class.getName(), opened.getComponent().getClassName());
        CooperationRequestActivity form = launch(CooperationRequestActivity.class, opened);
        fill(form, "سارا احمدی", "9120000000", "نمونه صدا", "صدای من");
        click(form, R.id.cl_file);
        // The file button starts a chooser for a result; receiveResult returns the picked Uri as
        // RESULT_OK data, as a real pick would.
        Intent chooser = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadowOf(form).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        // The warning text starts with the name taken from the Uri's last segment.
        assertTrue(form.tv_warn_upload.getText().toString().startsWith("clip.wav"));

        click(form, R.id.tv_submit);
        waitFor("the request after the upload", () -> SENT.equals(ShadowToast.getTextOfLatestToast()));
        // After sending, the bar is at 100, the upload text reports success and the static
        // uploadingFile flag is back to false, so the next form does not see an upload in
        // progress.
        assertEquals(100, form.progressView_horizontal.getProgress());
        assertEquals("فایل با موفقیت بارگذاری شد", form.tv_warn_upload.getText().toString());
        assertFalse(CooperationRequestActivity.uploadingFile);

        // the new request awaits its answer: the add button only says so
        Act_CooperationList awaiting = openList(2);
        while (nextStarted(awaiting) != null) ; // the file chooser that the form started
        click(awaiting, R.id.tv_add_conversation);
        // While the latest request waits, the add button only shows this toast, and the null below
        // confirms that it started nothing.
        assertEquals("برای ثبت درخواست جدید منتظر پاسخ درخواست قبلی بمانید", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(awaiting));
        Act_CooperationSingle single = openFirstRow(awaiting);
        assertEquals("نمونه صدا", single.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, single.clFileContainer.getVisibility());
        // The attachment sent as clip.wav is shown as an audio file.
        assertEquals("فایل صوتی", single.tvTypeFile.getText().toString());
    }

    @Test
    public void aRetryAfterAFailedPageShowsTheFirstPageOnce() throws Exception {
        login("user-1", "token-1");
        // nine more requests and replies of user-1 fill the first pages
        for (int i = 0; i < 9; i++) {
            post("user-1", "token-1", "cooperation/request", "name=n&mobile=1&title=t&description=d");
            post("user-1", "token-1", "cooperation/answer", "cooperation_id=1&description=a");
        }
        Act_CooperationList list = openList(10);
        Act_CooperationSingle single = openSingle(single(1));
        waitFor("the replies", () -> single.rvList.getAdapter().getItemCount() == 10 && single.rvList.getChildCount() > 0);
        int port = URI.create(server.baseUrl()).getPort();
        // Stopping the server before scrolling both lists makes both next-page requests fail, so
        // each screen shows its retry.
        server.stop();
        list.rvList.scrollBy(0, 5000);
        single.rvList.scrollBy(0, 5000);
        waitFor("the retries", () -> list.rlRetry.isShown() && single.rlRetry.isShown());

        // the server starts again from its seed: one request with its one reply
        server = ApiServer.start(port);
        click(list, R.id.tvRetry);
        click(single, R.id.tvRetry);
        // Waits until both counts leave 10; the restarted server holds only its seed, so each
        // retry shows one row instead of appending to the ten.
        waitFor("the first pages", () -> list.rvList.getAdapter().getItemCount() != 10 && single.rvList.getAdapter().getItemCount() != 10);
        assertEquals(1, list.rvList.getAdapter().getItemCount());
        assertEquals(1, single.rvList.getAdapter().getItemCount());
    }

    @Test
    public void listRefusedWith401EndsTheSession() {
        // The expired token makes the server answer 401; the list then starts Splash, finishes
        // itself and clears the logged-in state.
        login("user-1", "token-expired");
        Act_CooperationList list = launch(Act_CooperationList.class, new Intent(app, Act_CooperationList.class));
        Intent[] next = new Intent[1];
        waitFor("the way out", () -> (next[0] = nextStarted(list)) != null);
        assertEquals(Splash.class.getName(), next[0].getComponent().getClassName());
        assertTrue(list.isFinishing());
        assertFalse(new ClsSharedPreference(app).isLoggedIn());
    }

    @Test
    public void firstEmptyFieldStopsTheFormWithItsToast() {
        login("user-1", "token-1");
        CooperationRequestActivity form = launch(CooperationRequestActivity.class, new Intent(app, CooperationRequestActivity.class));
        // Each row holds name, mobile, title, description and the expected toast. Rows after the
        // first leave exactly one field empty, so the toast shows which field is checked; the
        // first row, all empty, gets the name toast, the field checked first.
        String[][] cases = {
                {"", "", "", "", "لطفا نام خود را وارد نمایید"},
                {"نام", "", "عنوان", "شرح", "لطفا شماره خود را وارد نمایید"},
                {"نام", "912", "", "شرح", "لطفا عنوان خود را وارد نمایید"},
                {"نام", "912", "عنوان", "", "لطفا توضیحات خود را وارد نمایید"}};
        for (String[] c : cases) {
            fill(form, c[0], c[1], c[2], c[3]);
            click(form, R.id.tv_submit);
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
            // A refused submit leaves the submit button visible, so the user can try again.
            assertEquals(View.VISIBLE, form.tv_submit.getVisibility());
        }
    }

    @Test
    public void audioAttachmentWhilePlayerRunsAsksToStopItFirst() {
        login("user-1", "token-1");
        // A fake running PlayerService in the ActivityManager shadow makes the page see a player
        // that is already running.
        ActivityManager.RunningServiceInfo player = new ActivityManager.RunningServiceInfo();
        player.service = new ComponentName(app, PlayerService.class);
        ActivityManager manager = (ActivityManager) app.getSystemService(android.content.Context.ACTIVITY_SERVICE);
        shadowOf(manager).setServices(Collections.singletonList(player));
        Act_CooperationSingle single = openSingle(single(1));
        assertEquals("فایل صوتی", single.tvTypeFile.getText().toString());

        single.tvPlay.performClick();
        Dialog_Custom ask = (Dialog_Custom) ShadowDialog.getLatestDialog();
        assertEquals("بستن پخش کننده فایل", ask.getTitle());
        // Cancel closes the dialog and starts neither the voice screen nor the service.
        ask.btnCancel.performClick();
        assertFalse(ask.isShowing());
        assertNull(nextStarted(single));
        assertNull(shadowOf(app).getNextStartedService());

        single.tvPlay.performClick();
        ask = (Dialog_Custom) ShadowDialog.getLatestDialog();
        ask.btnOk.performClick();
        assertFalse(ask.isShowing());
        // OK first sends the stop action to PlayerService and then opens Dialog_Play_Voice; the
        // stored voice link is the file address plus the attachment's path.
        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals(PlayerService.class.getName(), stop.getComponent().getClassName());
        assertEquals("garvidor.company.training.component.action.stopservicep", stop.getAction());
        assertEquals(Dialog_Play_Voice.class.getName(), nextStarted(single).getComponent().getClassName());
        ClsSharedPreference preference = new ClsSharedPreference(app);
        assertEquals(preference.get_file_url() + "free/voice.wav", preference.getLinkVoiceComment());

        // Without a running player the voice opens at once.
        shadowOf(manager).setServices(Collections.emptyList());
        single.tvPlay.performClick();
        assertEquals(Dialog_Play_Voice.class.getName(), nextStarted(single).getComponent().getClassName());
    }

    @Test
    public void replySentShowsOnTheRequestPageAndAnEmptyOneIsRefused() {
        login("user-1", "token-1");
        Act_CooperationSingle single = openSingle(single(1));
        click(single, R.id.tv_add_conversation);
        Intent reply = nextStarted(single);
        // The reply screen is opened with the id of the request it answers.
        assertEquals(1, reply.getIntExtra("cooperation_id", 0));
        SetAnswerActivity answer = launch(SetAnswerActivity.class, reply);

        // An empty reply is refused with a toast and the send button stays visible.
        click(answer, R.id.tvSend);
        assertEquals("پاسخ خود را وارد نمایید", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, answer.tvSend.getVisibility());

        EditText field = answer.edtSetAnswer;
        field.setText("نمونه کارهایم را می فرستم");
        click(answer, R.id.tvSend);
        waitFor("the reply's answer", () -> "پاسخ شما ثبت شد".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful send the field is cleared, ready for another reply.
        assertEquals("", field.getText().toString());

        Act_CooperationSingle again = openSingle(single(1));
        // Opening the page again loads its replies afresh: the seed reply plus the new one makes
        // two rows.
        waitFor("the replies", () -> again.rvList.getChildCount() == 2);
        assertTrue(shownTexts(again.rvList).contains("نمونه کارهایم را می فرستم"));
    }
}
