/*
 * Covers the home screen's free-file rows against the stub server and the local download store. A
 * click opens a file by its type, using the file address from the home payload as a prefix.
 * Signed-out users are sent to log in. A file not yet downloaded is recorded in the database and
 * the download list is opened. Downloaded files open locally and are deleted through a dialog, a
 * PDF is decrypted to a fixed file before the reader starts, and each stored status shows its own
 * icon. download() fakes a finished download by writing the served bytes where the app looks;
 * recorded() reads the free-class rows back.
 */
package garvidor.companyapp.training;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Download.Activity.Act_ListDownload;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Free_Files;
import garvidor.companyapp.training.Base_Partion.Pdfact;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFile;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;

/**
 * The home screen's free files (seed: ff-1 image free/photo.png, ff-2 video, ff-3 audio, ff-4 pdf, course free-class)
 * and the downloaded files behind their download icon.
 */
public class FilesTest extends ServerTest {
    /**
     * Event types in arrival order, collected only while the test is registered on the EventBus.
     */
    private final List<EventModel.TYPE_MODEL> events = new ArrayList<>();
    private Act_Main home;

    @Subscribe
    public void onEvent(EventModel event) {
        events.add(event.getType());
    }

    @After
    public void unregister() {
        // Only the delete test registers, so this unregisters only when a registration is in
        // place.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    /** Opens the home screen and waits for its free files and the file address of the home payload. */
    private RecyclerView freeFiles() {
        // The home screen is kept in a field, so tests can read the intents it started.
        home = launch(Act_Main.class, new Intent(app, Act_Main.class));
        RecyclerView rv = home.findViewById(R.id.rvFreeFile);
        // The expected links are built from get_file_url(), so the wait also needs the file
        // address of the home payload, not only the four rows.
        waitFor("the free files", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 4
                && !new ClsSharedPreference(app).get_file_url().isEmpty());
        return rv;
    }

    private static Adapter_Free_Files.ItemViewHolder row(RecyclerView rv, int position) {
        // A row off screen has no view holder, so the list is scrolled to it first and the test
        // waits until it is laid out.
        rv.scrollToPosition(position);
        waitFor("row " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        return (Adapter_Free_Files.ItemViewHolder) rv.findViewHolderForAdapterPosition(position);
    }

    private static int icon(ImageView view) {
        // Drawables are compared by the resource id they were created from, since the drawable
        // objects themselves differ.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static void clickOk(Dialog dialog) {
        dialog.findViewById(R.id.btn_dialog_ok).performClick();
        // Waiting until the dialog has closed lets the following assertions see what its OK button
        // did.
        waitFor("the dialog to close", () -> !dialog.isShowing());
    }

    /** Puts the served bytes of the file where the app keeps that file once downloaded. */
    private File download(String path, int type) throws Exception {
        // The local path comes from the encrypted name and the type; the tests pass 0 for the
        // image, 2 for the audio and 3 for the pdf. The whole served file is read into memory and
        // written there.
        File local = Global.getProviderFindFile().getFileByType(Global.namefileEncrtput(path), type);
        try (InputStream in = new URL(server.baseUrl() + "files/" + path).openStream()) {
            Files.write(local.toPath(), in.readAllBytes());
        }
        return local;
    }

    private List<Obj_File> recorded() {
        // Opens and closes the database on each call, so each check reads the current rows.
        DbAdapter db = new DbAdapter(app).open();
        List<Obj_File> files = db.SELECT_LISTMEDIA("free-class");
        db.close();
        return files;
    }

    @Test
    public void freeFileOpensItsDecryptedLinkByType() {
        login("user-1", "token-1");
        RecyclerView rv = freeFiles();
        String fileUrl = new ClsSharedPreference(app).get_file_url();
        Adapter_Free_Files.ItemViewHolder image = row(rv, 0);
        assertEquals("نمونه طرح انگشتر", image.tv_name.getText().toString());
        assertTrue(shownTexts(image.rv_list).contains("#طراحی"));

        image.root.performClick();
        Intent pic = nextStarted(home);
        assertEquals(Act_ShowPic_adpter.class.getName(), pic.getComponent().getClassName());
        // The image opens as a one-item list whose link is the file address plus the file's path.
        assertEquals(Collections.singletonList(fileUrl + "free/photo.png"), pic.getStringArrayListExtra("img_url"));

        row(rv, 1).root.performClick();
        Intent video = nextStarted(home);
        assertEquals(Act_VideoPlayer.class.getName(), video.getComponent().getClassName());
        assertEquals(fileUrl + "free/clip.avi", video.getStringExtra("file_name"));
        assertEquals("online", video.getStringExtra("type"));

        row(rv, 2).root.performClick();
        // Audio opens Dialog_Play_Voice and leaves its full link in the preferences for it.
        assertEquals(Dialog_Play_Voice.class.getName(), nextStarted(home).getComponent().getClassName());
        assertEquals(fileUrl + "free/voice.wav", new ClsSharedPreference(app).getLinkVoiceComment());
    }

    @Test
    public void loggedOutUserIsAskedToLogIn() {
        RecyclerView rv = freeFiles();
        // Signed out, the image row shows the login dialog, and its OK opens Act_Login.
        row(rv, 0).root.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shownTexts(dialog.getWindow().getDecorView()).contains("برای استفاده ابتدا وارد حساب کاربری شوید"));
        clickOk(dialog);
        assertEquals(Act_Login.class.getName(), nextStarted(home).getComponent().getClassName());

        // The download icon shows the same dialog and records nothing.
        row(rv, 1).ivDownload.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(recorded().isEmpty());
    }

    @Test
    public void notDownloadedFileIsRecordedAndTheDownloadListOpened() {
        login("user-1", "token-1");
        Adapter_Free_Files.ItemViewHolder video = row(freeFiles(), 1);
        assertEquals(R.drawable.ic_download_file, icon(video.ivDownload));

        // The click records the file with status 0, its path as the token and user-1 as owner,
        // then opens the download list with the file's id.
        video.ivDownload.performClick();
        Intent list = nextStarted(home);
        assertEquals(Act_ListDownload.class.getName(), list.getComponent().getClassName());
        assertEquals("ff-2", list.getStringExtra("id_file"));
        List<Obj_File> files = recorded();
        assertEquals(1, files.size());
        assertEquals("ff-2", files.get(0).getId());
        assertEquals(0, files.get(0).getStatus());
        assertEquals("free/clip.avi", files.get(0).getToken());
        assertEquals("user-1", files.get(0).getUser_id());
    }

    @Test
    public void downloadedFileOpensAndIsDeletedThroughItsDialog() throws Exception {
        login("user-1", "token-1");
        File local = download("free/photo.png", 0);
        download("free/voice.wav", 2);
        RecyclerView rv = freeFiles();
        row(rv, 0).root.performClick();
        Intent pic = nextStarted(home);
        assertEquals(Act_ShowPic_adpter.class.getName(), pic.getComponent().getClassName());
        // The downloaded image opens from its local path, without the address prefix, with type 1,
        // and the database now holds the file with status 2.
        assertEquals(Collections.singletonList("free/photo.png"), pic.getStringArrayListExtra("img_url"));
        assertEquals(1, pic.getIntExtra("type", 0));
        assertEquals(2, recorded().get(0).getStatus());

        row(rv, 2).root.performClick();
        // The downloaded audio starts the player service with the file and course ids, then opens
        // Act_PlayFile.
        Intent player = shadowOf(app).getNextStartedService();
        assertEquals("garvidor.company.training.component.action.startservicep", player.getAction());
        assertEquals("ff-3", player.getStringExtra("idfile"));
        assertEquals("free-class", player.getStringExtra("course_id"));
        assertEquals(Act_PlayFile.class.getName(), nextStarted(home).getComponent().getClassName());

        // A new home screen is opened so the row reads the downloaded state and shows the delete
        // icon.
        RecyclerView again = freeFiles();
        Adapter_Free_Files.ItemViewHolder image = row(again, 0);
        assertEquals(R.drawable.ic_delete_download, icon(image.ivDownload));
        // Registering only now means the list holds just the events from the delete.
        EventBus.getDefault().register(this);
        image.ivDownload.performClick();
        clickOk(ShadowDialog.getLatestDialog());
        assertFalse(local.exists());
        // the home screen shows the row's download icon again
        assertEquals(R.drawable.ic_download_file, icon(row(again, 0).ivDownload));
        // Only the audio's record remains; the image's record went with its file, and a single
        // delete event was posted.
        assertEquals("ff-3", recorded().get(0).getId());
        assertEquals(1, recorded().size());
        assertEquals(Collections.singletonList(EventModel.TYPE_MODEL.delete_downloaded_file), events);
        assertEquals("فایل دانلودی حذف شد", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pdfIsDownloadedFirstThenDecryptedAndShown() throws Exception {
        login("user-1", "token-1");
        RecyclerView rv = freeFiles();
        row(rv, 3).root.performClick();
        Intent list = nextStarted(home);
        assertEquals(Act_ListDownload.class.getName(), list.getComponent().getClassName());
        assertEquals("ff-4", list.getStringExtra("id_file"));

        // Only once the pdf is on the device does the click decrypt it, instead of opening the
        // download list.
        download("free/guide_view.pdf", 3);
        // a storage error while decrypting is told, and the reader is not opened
        File shown = new File(Global.getProviderFindFile().getLocalDirFilePdf(), "namePdfFile.pdf");
        // A directory at the output path makes the decrypted write fail, which brings the error
        // toast and keeps the reader closed.
        assertTrue(shown.mkdirs());
        row(rv, 3).root.performClick();
        waitFor("the error", () -> "خطا در آماده سازی فایل متنی".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted(home));

        // With the directory removed, the write succeeds and the file handed to the reader has the
        // same bytes as the stub file.
        assertTrue(shown.delete());
        row(rv, 3).root.performClick();
        waitFor("the pdf reader", () -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(Pdfact.class.getName(), nextStarted(home).getComponent().getClassName());
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/files/free/guide_view.pdf")), Files.readAllBytes(shown.toPath()));
    }

    @Test
    public void downloadIconShowsTheStatus() {
        login("user-1", "token-1");
        DbAdapter db = new DbAdapter(app).open();
        // Rows ff-1 to ff-4 get statuses 0, 1, 3 and 2; the icons below pair 0 and 3 with the wait
        // icon and 1 with the pause icon.
        int[] statuses = {0, 1, 3, 2};
        for (int i = 0; i < statuses.length; i++) {
            Obj_File file = new Obj_File();
            file.setId("ff-" + (i + 1));
            file.setId_course("free-class");
            file.setStatus(statuses[i]);
            db.INSERT_Files(file);
        }
        db.close();
        RecyclerView rv = freeFiles();
        // 2 without its file on the device shows the download icon again.
        int[] icons = {R.drawable.ic_wait_file_new, R.drawable.ic_pause_white_new, R.drawable.ic_wait_file_new, R.drawable.ic_download_file};
        for (int i = 0; i < icons.length; i++) assertEquals("row " + i, icons[i], icon(row(rv, i).ivDownload));
    }
}
