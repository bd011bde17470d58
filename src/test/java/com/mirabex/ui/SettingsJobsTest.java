/*
 * Runs the settings screen's jobs the way a user starts them from its rows: sync, the version
 * check with its update download, and creating, asking for and removing the app lock. Each test
 * builds its activities with Robolectric controllers and sets up the lifecycle a device would
 * produce. The main screen is paused while a settings screen covers it, and it is resumed only
 * after that screen is destroyed. Dialogs and toasts are read through the ScreenTestBase helpers,
 * and the server side is reached through call. The tests share the app's stored state: the lock
 * token through LockSettingsImpl, the sign-in through EmailStore, and the server's version file on
 * disk.
 */
package com.mirabex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mirabex.Mirabex;
import com.mirabex.R;
import com.mirabex.data.event.result.VersionCheckEvent;
import com.mirabex.data.impl.LockSettingsImpl;
import com.mirabex.data.impl.ValidationMessagesImpl;
import com.mirabex.data.local.AppVersion;
import com.mirabex.data.local.EmailStore;
import com.mirabex.data.notes.Mark;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.data.notes.Tag;
import com.mirabex.data.notes.Topic;
import com.mirabex.orcaswitch.OrcaSwitch;
import com.mirabex.ui.activity.MainActivity;
import com.mirabex.ui.activity.SettingActivity;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * Settings' jobs as a user runs them from its rows, with the main screen behind and the server
 * stand-in behind the jobs: sync, the version check with the update download, and the app lock.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest extends ScreenTestBase {
    /**
     * Milliseconds in an hour: 60 * 60 * 1000 = 3,600,000, which fits in an int before it is
     * widened to long.
     */
    private static final long HOUR = 60 * 60 * 1000;

    /** Whether a row of the main screen's note list shows this text. */
    private static boolean listed(MainActivity screen, String content) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling to the row and then idling the main looper makes the RecyclerView lay out
            // a holder for position i. findViewHolderForAdapterPosition gives null for a row that
            // is not laid out. An empty adapter returns false without looking at anything.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View text = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_content);
            // A row whose layout has no tv_content view is passed over instead of compared.
            if (text != null && content.equals(text(text, R.id.tv_content))) {
                return true;
            }
        }
        return false;
    }

    /** The loading dialog that a job shows as it is queued, before the job can have ended. */
    private static View loading(SettingActivity screen) {
        // Running the pending commits makes the fragment added by the tap findable without idling
        // the main looper. Idling could let the job finish and remove the dialog before its text
        // is read.
        screen.getSupportFragmentManager().executePendingTransactions();
        return screen.getSupportFragmentManager().findFragmentByTag("loading_dialog").getView();
    }

    /**
     * The main screen, once the version check that it starts has ended (its answer would otherwise
     * reach the settings screen opened over it).
     */
    private ActivityController<MainActivity> mainScreen() throws InterruptedException {
        // setup takes the screen to resumed, which starts its version check. await then blocks
        // until a VersionCheckEvent arrives, and the test requires that check to have succeeded.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(await(VersionCheckEvent.class).success);
        return main;
    }

    @Test
    public void syncPushesTheLocalChangesAndListsAnotherClientsNote() throws Exception {
        // These rows are created before any screen exists, so they are local changes that have not
        // been sent yet. They are what the sync notice reflects and what the other client must
        // later find on the server.
        Tag.create("tag-1", "Work");
        Topic.create("topic-1", "Projects");
        NoteBlock.create("note-1", "topic-1", "", "Packing", 2, null, null, 0);
        Mark.create("note-1", "tag-1");
        ActivityController<MainActivity> main = mainScreen();
        // The main screen is paused as it would be under another activity. It is resumed only
        // after the settings screen is destroyed.
        main.pause();
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity screen = controller.get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.icon_sync_notice).getVisibility());
        // This first sync runs without a sign-in. The loading dialog still comes and goes, and the
        // job ends with the sign-in error toast.
        tap(screen.findViewById(R.id.btn_sync));
        waitFor(() -> !showing(screen, "loading_dialog"));
        assertEquals(screen.getString(R.string.error_message_sign_in), toast());

        // Signed in on this device, with a note that another device added in the meantime.
        signedIn();
        // signedIn and the stored email make this device a signed-in user. The other client's
        // credential lets call post a note that this device does not have yet, and the first
        // element of call's result is compared with the status 200.
        EmailStore.setEmail(EMAIL);
        String other = otherClient();
        assertEquals("200", call("POST", "api/notes", other, "{\"id\":\"note-2\",\"topic_id\":null,\"parent_id\":\"\","
                + "\"content\":\"From the web\",\"content_type\":2,\"client_created_at\":\"2016-05-01T12:00:00.000Z\","
                + "\"client_updated_at\":\"2016-05-01T12:00:00.000Z\",\"odr\":0}")[0]);
        tap(screen.findViewById(R.id.btn_sync));
        // The loading text is read straight after the tap, through loading, while the job is still
        // queued.
        assertEquals(screen.getString(R.string.label_sync), text(loading(screen), R.id.tv_loading));
        waitFor(() -> !showing(screen, "loading_dialog"));
        assertEquals(screen.getString(R.string.message_sync), toast());
        assertEquals(View.GONE, screen.findViewById(R.id.icon_sync_notice).getVisibility());
        // The other client's initial data shows what reached the server. The whole body is the
        // assertion message, so a failure prints it. The mark must appear as its note_id and
        // tag_id pair.
        String data = call("GET", "api/initialdata", other, null)[1];
        assertTrue(data, data.contains("\"Work\"") && data.contains("\"Projects\"") && data.contains("\"Packing\"")
                && data.contains("\"note_id\":\"note-1\",\"tag_id\":\"tag-1\""));
        controller.pause().stop().destroy();
        // Only after settings is destroyed does the main screen resume, and its list must then
        // show the note that sync pulled down.
        main.resume();
        assertTrue(listed(main.get(), "From the web"));
        // Nothing is left waiting: settings opened again shows no notice.
        main.pause();
        // A fresh settings screen proves that the notice state was stored, not only hidden in the
        // old screen's view.
        ActivityController<SettingActivity> again = Robolectric.buildActivity(SettingActivity.class).setup();
        assertEquals(View.GONE, again.get().findViewById(R.id.icon_sync_notice).getVisibility());
        again.pause().stop().destroy();
        main.resume().pause().stop().destroy();
    }

    @Test
    public void versionCheckOffersANewerVersionWhoseDownloadOpensForInstall() throws Exception {
        // By the time settings opens, the main screen's check has already seen the server offer
        // 2.7.0, so the version notice is expected before any tap.
        ActivityController<MainActivity> main = mainScreen();
        main.pause();
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity screen = controller.get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.icon_version_notice).getVisibility());
        tap(screen.findViewById(R.id.btn_version));
        View offer = dialog(screen, "download_apk_dialog");
        // The expected title joins bm_version, a full-width colon and the offered version name.
        // The release notes are expected one per line, joined by the platform's line separator.
        assertEquals(screen.getString(R.string.bm_version) + "：2.7.0", text(offer, R.id.tv_title));
        assertEquals("Faster sync." + System.lineSeparator() + "Pictures load sooner.", text(offer, R.id.tv_text));
        // Accepting the offer closes the dialog and must queue exactly one request with the system
        // DownloadManager, which Robolectric's shadow records.
        tap(offer.findViewById(R.id.btn));
        waitFor(() -> !showing(screen, "download_apk_dialog"));
        DownloadManager downloads = (DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloads).getRequest(0));
        // The file is fetched from the versions path of the test server's base URL and saved to
        // the app's APK path as a file URI.
        assertEquals(server.getBaseUrl() + "versions/Mirabex-2.7.0.apk", request.getUri().toString());
        assertEquals("file://" + AppVersion.getApkPath(), request.getDestination().toString());
        // While the system still downloads it, another tap only says so.
        request.setStatus(DownloadManager.STATUS_RUNNING);
        tap(screen.findViewById(R.id.btn_version));
        assertEquals(screen.getString(R.string.message_downloading), toast());
        assertFalse(showing(screen, "download_apk_dialog"));
        controller.pause().stop().destroy();

        main.resume();
        // The main screen still shows its notice while the update is not installed.
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.icon_notice).getVisibility());
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // The completion broadcast carries the request's id. Idling the main looper delivers it,
        // and the app must then start an ACTION_VIEW intent for the saved file with the APK MIME
        // type.
        Mirabex.getInstance().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, request.getId()));
        shadowOf(Looper.getMainLooper()).idle();
        Intent install = shadowOf(Mirabex.getInstance()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(request.getDestination(), install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
        main.pause().stop().destroy();
    }

    @Test
    public void versionCheckSaysTheAppIsUpToDateWhenTheServerOffersItsVersion() throws Exception {
        // The path is relative to the working directory. The file's bytes are kept so the finally
        // block can put back the version that the other tests expect, 2.7.0.
        Path data = Paths.get("stubs", "server", "version.properties");
        byte[] kept = Files.readAllBytes(data);
        try {
            // Replacing the name makes the server offer 2.6.5. The test expects the app to take
            // this as no newer version. If the text has no name=2.7.0, the file is left unchanged
            // and the assertions below fail.
            Files.write(data, new String(kept, StandardCharsets.UTF_8).replace("name=2.7.0", "name=2.6.5")
                    .getBytes(StandardCharsets.UTF_8));
            // No main screen is built here, so the only version check is the one that the tap
            // starts.
            ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
            SettingActivity screen = controller.get();
            tap(screen.findViewById(R.id.btn_version));
            // While the check runs, the loading dialog shows bm_version_new, and when it ends the
            // up-to-date toast replaces any download offer.
            assertEquals(screen.getString(R.string.bm_version_new), text(loading(screen), R.id.tv_loading));
            waitFor(() -> !showing(screen, "loading_dialog"));
            assertEquals(screen.getString(R.string.bm_version_newest), toast());
            assertFalse(showing(screen, "download_apk_dialog"));
            assertEquals(View.GONE, screen.findViewById(R.id.icon_version_notice).getVisibility());
            controller.pause().stop().destroy();
        } finally {
            Files.write(data, kept);
        }
    }

    private static void flip(SettingActivity screen) {
        // Idling first runs the work that the screen has posted, so the click acts on a settled
        // switch.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btn_lock).performClick();
    }

    /** Whether the lock switch stands on (its thumb on the checked side). */
    private static boolean lockOn(SettingActivity screen) {
        try {
            // The switch's checked state is read from its private isOn field by reflection.
            Field on = OrcaSwitch.class.getDeclaredField("isOn");
            on.setAccessible(true);
            return on.getBoolean(screen.findViewById(R.id.btn_lock));
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field becomes an AssertionError. The helper then throws no
            // checked exception, and it can be called from the conditions passed to waitFor.
            throw new AssertionError(e);
        }
    }

    private static void fill(View form, String password, String confirmation, String hours) {
        // Each call sets all three fields again, so one open form can be refilled for every
        // attempt. The caller reads the toast that the submit leaves.
        type(form, R.id.et_password, password);
        type(form, R.id.et_confirmation, confirmation);
        type(form, R.id.et_duration, hours);
        tap(form.findViewById(R.id.btn_submit));
    }

    @Test
    public void lockIsSetAskedForAfterItsTimeOutAndRemovedWithItsPassword() throws Exception {
        // This instance reads the same stored lock as the app. The test reads and moves the
        // token's start time through it, apart from any screen.
        LockSettingsImpl lock = new LockSettingsImpl();
        ActivityController<MainActivity> main = mainScreen();
        main.pause();
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        flip(settings.get());
        // A duration of 1000 hours is 3,600,000,000 ms. Both passwords match and are accepted, so
        // creation must succeed and the switch must end on.
        fill(dialog(settings.get(), "creating_lock_dialog"), "lock-1234", "lock-1234", "1000");
        waitFor(() -> !showing(settings.get(), "creating_lock_dialog") && lockOn(settings.get()));
        assertEquals(settings.get().getString(R.string.bm_lock_create_success), toast());
        settings.pause().stop().destroy();
        main.resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Just after creation, resuming the main screen must not ask for the password.
        assertFalse(showing(main.get(), "unlocking_dialog"));

        // The app is left; its pause keeps the time, which is moved back as if 1001 hours had passed.
        main.pause();
        // Pausing the main screen stores a non-zero start time on the token.
        assertNotEquals(0, lock.getToken().startTime);
        // 1001 * HOUR is long arithmetic: 3,603,600,000 ms, one hour more than the 1000-hour
        // duration. The next resume must therefore find the lock expired and ask.
        lock.setStartTime(lock.getToken().startTime - 1001 * HOUR);
        main.resume();
        View unlock = dialog(main.get(), "unlocking_dialog");
        // An empty password is refused as invalid. A well-formed wrong one is refused as
        // incorrect, and the dialog stays open for another try.
        type(unlock, R.id.et_password, "");
        tap(unlock.findViewById(R.id.btn_submit));
        assertEquals(new ValidationMessagesImpl().lockPasswordInvalid(), toast());
        type(unlock, R.id.et_password, "lock-0000");
        tap(unlock.findViewById(R.id.btn_submit));
        assertEquals(new ValidationMessagesImpl().lockPasswordIncorrect(), toast());
        assertTrue(showing(main.get(), "unlocking_dialog"));
        type(unlock, R.id.et_password, "lock-1234");
        tap(unlock.findViewById(R.id.btn_submit));
        waitFor(() -> !showing(main.get(), "unlocking_dialog"));
        // A correct password closes the dialog and resets the start time to 0.
        assertEquals(0, lock.getToken().startTime);

        // Switched off in a new settings screen, which shows the lock on, after its password.
        main.pause();
        ActivityController<SettingActivity> again = Robolectric.buildActivity(SettingActivity.class).setup();
        // The new screen sets its switch after setup, so the test waits until it shows on.
        waitFor(() -> lockOn(again.get()));
        flip(again.get());
        // Turning an on switch off asks for the password in the same unlocking dialog. Only the
        // right password removes the token altogether.
        View remove = dialog(again.get(), "unlocking_dialog");
        type(remove, R.id.et_password, "lock-1234");
        tap(remove.findViewById(R.id.btn_submit));
        waitFor(() -> !showing(again.get(), "unlocking_dialog") && !lockOn(again.get()));
        assertNull(lock.getToken());
        again.pause();
        // With no lock left, a stored time two hours back (7,200,000 ms) must not bring the unlock
        // dialog on resume.
        lock.setStartTime(System.currentTimeMillis() - 2 * HOUR);
        again.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(showing(again.get(), "unlocking_dialog"));
        again.pause().stop().destroy();
        main.resume().pause().stop().destroy();
    }

    @Test
    public void lockFormRefusesWhatItCannotSetAndClosingLeavesTheSwitchOff() throws Exception {
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity screen = controller.get();
        flip(screen);
        View form = dialog(screen, "creating_lock_dialog");
        // The form checks in this order: a mismatched confirmation, then a password it refuses
        // ("lock"), then the duration.
        fill(form, "lock-1234", "lock-4321", "2");
        assertEquals(new ValidationMessagesImpl().userPasswordConfirmationError(), toast());
        fill(form, "lock", "lock", "2");
        assertEquals(new ValidationMessagesImpl().lockPasswordInvalid(), toast());
        // The durations tried are empty, zero, non-numeric and 9999999999. The last is larger than
        // Integer.MAX_VALUE (2,147,483,647). Each one must be refused with the same message.
        for (String hours : new String[] {"", "0", "two", "9999999999"}) {
            fill(form, "lock-1234", "lock-1234", hours);
            assertEquals(screen.getString(R.string.bm_lock_duration_invalid), toast());
        }
        // After all the refusals the form is still open and no lock exists.
        assertTrue(showing(screen, "creating_lock_dialog"));
        tap(form.findViewById(R.id.btn_close));
        waitFor(() -> !showing(screen, "creating_lock_dialog") && !lockOn(screen));
        assertNull(new LockSettingsImpl().getToken());

        // Turned while the form is open, the screen is recreated with the form, which still closes.
        flip(screen);
        // The flip reopens the form, and dialog confirms it is showing before the screen is
        // recreated.
        dialog(screen, "creating_lock_dialog");
        // recreate destroys the activity and builds a new one from its saved state, so
        // controller.get now gives a different SettingActivity. The form is looked up again in
        // that activity's fragments.
        controller.recreate();
        SettingActivity turned = controller.get();
        tap(dialog(turned, "creating_lock_dialog").findViewById(R.id.btn_close));
        waitFor(() -> !showing(turned, "creating_lock_dialog") && !lockOn(turned));
        assertNull(new LockSettingsImpl().getToken());
        controller.pause().stop().destroy();
    }
}
