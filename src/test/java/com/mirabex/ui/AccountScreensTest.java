/*
 * Drives the settings screen and each account screen through Robolectric by tapping their buttons
 * and typing into their fields. It then checks the toasts, which settings containers are visible,
 * and what TokenStore and EmailStore hold. Submits run as jobs against the server, and several
 * tests also call that server directly through call and signIn to seed data or to see what it now
 * accepts. Most tests start with signedIn and then clear the token, which leaves an account on the
 * server while the device is signed out. Each test pauses, stops and destroys every controller it
 * builds before it returns.
 */
package com.mirabex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mirabex.Mirabex;
import com.mirabex.R;
import com.mirabex.data.impl.ValidationMessagesImpl;
import com.mirabex.data.local.EmailStore;
import com.mirabex.data.local.TokenStore;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.data.notes.Tag;
import com.mirabex.data.notes.Topic;
import com.mirabex.ui.activity.AboutActivity;
import com.mirabex.ui.activity.GuideActivity;
import com.mirabex.ui.activity.MainActivity;
import com.mirabex.ui.activity.ResettingEmailActivity;
import com.mirabex.ui.activity.RetrievingPasswordActivity;
import com.mirabex.ui.activity.SettingActivity;
import com.mirabex.ui.activity.SignInActivity;
import com.mirabex.ui.activity.SignUpActivity;
import com.mirabex.ui.activity.UpdatingPasswordActivity;
import com.mirabex.ui.fragment.CreatingResettingEmailCodeFragment;
import com.mirabex.ui.fragment.CreatingResettingPasswordCodeFragment;
import com.mirabex.ui.fragment.ResettingPasswordFragment;
import com.mirabex.ui.fragment.SubmittingResettingEmailCodeFragment;
import com.mirabex.ui.fragment.SubmittingResettingPasswordCodeFragment;


import java.time.Instant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings screen and the account screens it opens, driven by their buttons with the server
 * stand-in behind the jobs.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest extends ScreenTestBase {

    @Test
    public void settingsOpensEachPageFromItsButton() throws Exception {
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity screen = controller.get();
        // Each button id lines up with the activity class at the same index in pages, so the two
        // arrays must keep the same length and order; a tap on buttons[i] must start pages[i].
        int[] buttons = {R.id.btn_sign_in, R.id.btn_sign_up, R.id.btn_retrieve_password,
                R.id.btn_update_password, R.id.btn_reset_email, R.id.btn_about, R.id.btn_guide};
        Class<?>[] pages = {SignInActivity.class, SignUpActivity.class, RetrievingPasswordActivity.class,
                UpdatingPasswordActivity.class, ResettingEmailActivity.class, AboutActivity.class,
                GuideActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            tap(screen.findViewById(buttons[i]));
            assertEquals(pages[i], opened(screen));
        }
        // Close is tapped last, after every page has been opened, because it finishes the settings
        // screen itself.
        tap(screen.findViewById(R.id.btn_close));
        assertTrue(screen.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void aboutAndGuideListTheirTexts() throws Exception {
        ActivityController<AboutActivity> about = Robolectric.buildActivity(AboutActivity.class).setup();
        // The about list's adapter has one row per entry of the about string array, and its first
        // row shows the app's name.
        String[] lines = about.get().getResources().getStringArray(R.array.about);
        RecyclerView list = about.get().findViewById(R.id.recycler_view);
        assertEquals(lines.length, list.getAdapter().getItemCount());
        assertEquals("Mirabex", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_content));
        tap(about.get().findViewById(R.id.btn_close));
        assertTrue(about.get().isFinishing());
        about.pause().stop().destroy();

        // The guide screen is checked by its row count against the guide array, and then by its
        // close button.
        ActivityController<GuideActivity> guide = Robolectric.buildActivity(GuideActivity.class).setup();
        list = guide.get().findViewById(R.id.recycler_view);
        assertEquals(guide.get().getResources().getStringArray(R.array.guide).length, list.getAdapter().getItemCount());
        tap(guide.get().findViewById(R.id.btn_close));
        assertTrue(guide.get().isFinishing());
        guide.pause().stop().destroy();
    }

    @Test
    public void accountScreensCloseFromTheirCloseButtons() throws Exception {
        // All account screens share the btn_close id; the simple class name is the assertion
        // message, so a failure names the screen.
        Class<?>[] screens = {SignInActivity.class, SignUpActivity.class, UpdatingPasswordActivity.class,
                RetrievingPasswordActivity.class, ResettingEmailActivity.class};
        for (Class<?> type : screens) {
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(type.asSubclass(Activity.class)).setup();
            tap(controller.get().findViewById(R.id.btn_close));
            assertTrue(type.getSimpleName(), controller.get().isFinishing());
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void signUpStoresTheSessionAndSettingsShowsTheAccount() throws Exception {
        // Settings is built before sign-up and kept alive, so the later checks show it reacting to
        // the new session without being rebuilt; signed out, it shows the authentication
        // container.
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        assertEquals(View.VISIBLE, settings.get().findViewById(R.id.ctn_authentication).getVisibility());
        ActivityController<SignUpActivity> controller = Robolectric.buildActivity(SignUpActivity.class).setup();
        SignUpActivity screen = controller.get();
        type(screen, R.id.et_email, EMAIL);
        type(screen, R.id.et_password, PASSWORD);
        tap(screen.findViewById(R.id.btn_submit));
        // waitFor polls its condition, so the token must be stored and the screen finishing at the
        // same time before the checks go on.
        waitFor(() -> TokenStore.getToken() != null && screen.isFinishing());
        assertEquals(screen.getString(R.string.bm_user_create_success), toast());
        assertEquals(EMAIL, EmailStore.getEmail());
        // Once signed up, settings hides the authentication container and shows the identity and
        // sign-out containers.
        assertEquals(View.GONE, settings.get().findViewById(R.id.ctn_authentication).getVisibility());
        assertEquals(View.VISIBLE, settings.get().findViewById(R.id.ctn_identity).getVisibility());
        assertEquals(View.VISIBLE, settings.get().findViewById(R.id.ctn_sign_out).getVisibility());
        controller.pause().stop().destroy();
        settings.pause().stop().destroy();
    }

    @Test
    public void signUpRefusesABadFormAndATakenEmail() throws Exception {
        // signedIn creates the account on the server, and clearing the token signs the device out,
        // so submitting the same email later meets a taken address.
        signedIn();
        TokenStore.setToken(null);
        ActivityController<SignUpActivity> controller = Robolectric.buildActivity(SignUpActivity.class).setup();
        SignUpActivity screen = controller.get();
        // The toast is read at once, without waiting, so this refusal of an address without an
        // at-sign comes from the form's own validation.
        type(screen, R.id.et_email, "ann.example.com");
        type(screen, R.id.et_password, PASSWORD);
        tap(screen.findViewById(R.id.btn_submit));
        assertEquals(new ValidationMessagesImpl().userEmailInvalid(), toast());
        type(screen, R.id.et_email, EMAIL);
        tap(screen.findViewById(R.id.btn_submit));
        // The taken-email refusal comes from the server; waiting also for the loading dialog to
        // close ensures the request has ended before the token and the screen are checked.
        waitFor(() -> toast().equals(screen.getString(R.string.bm_user_email_taken)) && !showing(screen, "loading_dialog"));
        assertNull(TokenStore.getToken());
        assertFalse(screen.isFinishing());
        controller.pause().stop().destroy();
    }

    /** An account made on the server as another device would make it, signed in here. */
    @Override
    protected String signedIn() {
        // The email is stored before the base sign-in, so the stored email and the token name the
        // same account when this returns.
        EmailStore.setEmail(EMAIL);
        return super.signedIn();
    }

    /** A tag, a topic and a note of the signed-in account, made on the server by another client. */
    private void serverData() {
        // All three bodies below share these client timestamps; each create must answer 200, and
        // index 0 of call's result holds the status.
        String time = "\"client_created_at\":\"2016-05-01T12:00:00.000Z\",\"client_updated_at\":\"2016-05-01T12:00:00.000Z\"";
        String token = TokenStore.getToken();
        assertEquals("200", call("POST", "api/tags", token, "{\"id\":\"tag-1\",\"name\":\"Work\"," + time + "}")[0]);
        assertEquals("200", call("POST", "api/topics", token, "{\"id\":\"topic-1\",\"content\":\"Projects\"," + time + "}")[0]);
        // The note is placed in topic-1 with an empty parent_id and content type 2.
        assertEquals("200", call("POST", "api/notes", token, "{\"id\":\"note-2\",\"topic_id\":\"topic-1\",\"parent_id\":\"\","
                + "\"content\":\"From the web\",\"content_type\":2," + time + ",\"odr\":0}")[0]);
    }

    /** Whether the account's server data stand in the local tables. */
    private static boolean serverDataStored() {
        // The content check proves the server's copy of note-2 was written locally, not just a row
        // with that id.
        return Tag.findById("tag-1") != null && Topic.findById("topic-1") != null
                && NoteBlock.findById("note-2") != null && "From the web".equals(NoteBlock.findById("note-2").content);
    }

    @Test
    public void signInLoadsTheAccountsDataAndReturnsSignedIn() throws Exception {
        // The account and its three records are made on the server, then both token and email are
        // cleared, so the device is signed out with no stored email.
        signedIn();
        serverData();
        TokenStore.setToken(null);
        EmailStore.setEmail(null);
        // A note written here before, and the notes tab showing it; another device's newer note.
        NoteBlock.create("note-1", null, "", "Draft", 2, null, null, 0);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView notes = main.get().findViewById(R.id.recycler_view);
        // The notes tab shows two rows per note, so the single local note gives 2; the same count
        // is used below, where three notes give 6.
        waitFor(() -> notes.getAdapter().getItemCount() == 2);
        // Main is paused while the sign-in screens run and resumed at the end, as when the user
        // comes back to it.
        main.pause();
        // note-3's created time is set one minute after now, which makes it the newest note; it is
        // posted with otherClient's credentials rather than this device's token.
        String newer = "\"client_created_at\":\"" + Instant.now().plusSeconds(60) + "\",\"client_updated_at\":\"" + Instant.now() + "\"";
        assertEquals("200", call("POST", "api/notes", otherClient(), "{\"id\":\"note-3\",\"topic_id\":null,\"parent_id\":\"\","
                + "\"content\":\"From the phone\",\"content_type\":2," + newer + ",\"odr\":0}")[0]);
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        ActivityController<SignInActivity> controller = Robolectric.buildActivity(SignInActivity.class).setup();
        SignInActivity screen = controller.get();
        // With EmailStore cleared, the sign-in form opens with an empty email field.
        assertEquals("", text(screen.getWindow().getDecorView(), R.id.et_email));
        type(screen, R.id.et_email, EMAIL);
        type(screen, R.id.et_password, PASSWORD);
        tap(screen.findViewById(R.id.btn_submit));
        waitFor(() -> TokenStore.getToken() != null && screen.isFinishing());
        // The data is checked right after the wait, so the server's tag, topic and note are
        // already local by the time the screen finishes.
        assertTrue(serverDataStored());
        assertEquals(EMAIL, EmailStore.getEmail());
        assertEquals(View.GONE, settings.get().findViewById(R.id.ctn_authentication).getVisibility());
        assertEquals(View.VISIBLE, settings.get().findViewById(R.id.ctn_sign_out).getVisibility());
        controller.pause().stop().destroy();
        settings.pause().stop().destroy();
        // Back on the notes tab, the account's notes stand with the one written here, newest first.
        main.resume();
        // Six rows: note-1 from before plus note-2 and note-3 from the server, two rows each.
        waitFor(() -> notes.getAdapter().getItemCount() == 6);
        // Scrolling to the top and idling the main looper lays out row 0, so its view holder
        // exists to be read.
        notes.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // The note whose created time lies a minute ahead sorts first, above the older server note
        // and the local one.
        assertEquals("From the phone", text(notes.findViewHolderForAdapterPosition(0).itemView, R.id.tv_content));
        main.pause().stop().destroy();
    }

    @Test
    public void signInAsAnotherAccountWarnsFirstThenReplacesTheLocalData() throws Exception {
        signedIn();
        serverData();
        TokenStore.setToken(null);
        // A different stored email with no token makes the device signed out from another account,
        // which owns the unsynced local note.
        EmailStore.setEmail("bob@example.com");
        NoteBlock.create("note-1", null, "", "Unsynced", 2, null, null, 0);
        ActivityController<SignInActivity> controller = Robolectric.buildActivity(SignInActivity.class).setup();
        SignInActivity screen = controller.get();
        // The sign-in form is prefilled from EmailStore.
        assertEquals("bob@example.com", text(screen.getWindow().getDecorView(), R.id.et_email));
        type(screen, R.id.et_email, EMAIL);
        type(screen, R.id.et_password, PASSWORD);
        tap(screen.findViewById(R.id.btn_submit));
        // A sign-in with a different email first shows the switch warning in the proposal dialog;
        // the sign-in only goes on once its button is tapped.
        View warning = dialog(screen, "proposal_dialog");
        assertEquals(screen.getString(R.string.bm_user_switch_tip), text(warning, R.id.tv_text));
        tap(warning.findViewById(R.id.btn));
        waitFor(() -> TokenStore.getToken() != null && screen.isFinishing());
        assertEquals(EMAIL, EmailStore.getEmail());
        // The note written under the other account is dropped, and the signed-in account's server
        // data takes its place.
        assertNull(NoteBlock.findById("note-1"));
        assertTrue(serverDataStored());
        controller.pause().stop().destroy();
    }

    @Test
    public void signInWithAWrongPasswordShowsTheRefusalAndKeepsTheForm() throws Exception {
        signedIn();
        TokenStore.setToken(null);
        ActivityController<SignInActivity> controller = Robolectric.buildActivity(SignInActivity.class).setup();
        SignInActivity screen = controller.get();
        // The email field keeps what it was prefilled with from EmailStore, which signedIn set, so
        // only the password is wrong.
        type(screen, R.id.et_password, "wrong-1");
        tap(screen.findViewById(R.id.btn_submit));
        // Waiting for any toast together with the loading dialog closing ensures the server's
        // answer has been handled before it is read.
        waitFor(() -> ShadowToast.getLatestToast() != null && !showing(screen, "loading_dialog"));
        assertEquals(screen.getString(R.string.bm_session_email_or_password_invalid), toast());
        assertNull(TokenStore.getToken());
        assertFalse(screen.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void signOutAsksAndThenEndsTheSession() throws Exception {
        signedIn();
        // The old token is kept to check at the end that the server no longer accepts it.
        String token = TokenStore.getToken();
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        // Turned while it asks, the screen is recreated: the question closes and is asked again.
        tap(controller.get().findViewById(R.id.btn_sign_out));
        dialog(controller.get(), "confirm_dialog");
        // recreate replaces the activity, so controller.get() is read again below; the instance
        // from before must not be used after this.
        controller.recreate();
        assertFalse(showing(controller.get(), "confirm_dialog"));
        SettingActivity screen = controller.get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ctn_sign_out).getVisibility());
        tap(screen.findViewById(R.id.btn_sign_out));
        View confirm = dialog(screen, "confirm_dialog");
        assertEquals(screen.getString(R.string.bm_session_destroy_confirm), text(confirm, R.id.tv_text));
        tap(confirm.findViewById(R.id.btn));
        // Sign-out clears the token and brings the authentication container back; both are awaited
        // before the other containers are checked.
        waitFor(() -> TokenStore.getToken() == null
                && screen.findViewById(R.id.ctn_authentication).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.ctn_sign_out).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ctn_identity).getVisibility());
        // The server ending the session is polled on its own: a notes request with the old token
        // must come back 401.
        waitFor(() -> call("GET", "api/notes", token, null)[0].equals("401"));
        controller.pause().stop().destroy();
    }

    @Test
    public void passwordChangeRefusesAMismatchAndAWrongCurrentPasswordThenReachesTheServer() throws Exception {
        signedIn();
        ActivityController<UpdatingPasswordActivity> controller =
                Robolectric.buildActivity(UpdatingPasswordActivity.class).setup();
        UpdatingPasswordActivity screen = controller.get();
        // New and confirmation differ, so the form is refused at once with the confirmation
        // message.
        type(screen, R.id.et_current, PASSWORD);
        type(screen, R.id.et_new, "secret2");
        type(screen, R.id.et_confirmation, "secret3");
        tap(screen.findViewById(R.id.btn_submit));
        assertEquals(new ValidationMessagesImpl().userPasswordConfirmationError(), toast());
        // The confirmation now matches the new password but the current one is wrong, which the
        // server reports.
        type(screen, R.id.et_current, "wrong-1");
        type(screen, R.id.et_confirmation, "secret2");
        tap(screen.findViewById(R.id.btn_submit));
        waitFor(() -> toast().equals(screen.getString(R.string.bm_user_password_incorrect)) && !showing(screen, "loading_dialog"));
        assertFalse(screen.isFinishing());
        // The refused change must leave the old password working on the server.
        assertEquals("200", signIn(EMAIL, PASSWORD));

        // The new and confirmation fields keep their typed values, so correcting the current
        // password is enough for the change to go through.
        type(screen, R.id.et_current, PASSWORD);
        tap(screen.findViewById(R.id.btn_submit));
        waitFor(screen::isFinishing);
        assertEquals(screen.getString(R.string.bm_user_password_update_success), toast());
        // After the change succeeds, the new password signs in on the server.
        assertEquals("200", signIn(EMAIL, "secret2"));
        controller.pause().stop().destroy();
    }

    @Test
    public void offlineSubmitsAreRefusedWithTheOfflineMessage() throws Exception {
        ConnectivityManager network = (ConnectivityManager) Mirabex.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network reported, each screen's submit, with nothing typed, must answer
        // with the offline message.
        shadowOf(network).setActiveNetworkInfo(null);
        Class<?>[] screens = {SignInActivity.class, SignUpActivity.class, UpdatingPasswordActivity.class};
        for (Class<?> type : screens) {
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(type.asSubclass(Activity.class)).setup();
            tap(controller.get().findViewById(R.id.btn_submit));
            assertEquals(type.getSimpleName(), controller.get().getString(R.string.error_message_offline), toast());
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void forgottenPasswordIsResetWithTheMailedCodeOnThreePages() throws Exception {
        signedIn();
        ActivityController<RetrievingPasswordActivity> controller =
                Robolectric.buildActivity(RetrievingPasswordActivity.class).setup();
        RetrievingPasswordActivity screen = controller.get();
        // The three fragments share one ViewPager; the pager's current item shows which step the
        // flow has reached.
        ViewPager pager = screen.findViewById(R.id.ctn_pager);
        View create = page(screen, CreatingResettingPasswordCodeFragment.class);
        type(create, R.id.et_email, EMAIL);
        tap(create.findViewById(R.id.btn_submit));
        // Creating a code moves the pager to page 1 and toasts the success message.
        waitFor(() -> pager.getCurrentItem() == 1);
        assertEquals(screen.getString(R.string.bm_code_create_success), toast());

        View submit = page(screen, SubmittingResettingPasswordCodeFragment.class);
        // A code other than the mailed one is refused with the blank-code message, the pager stays
        // on page 1 and the loading dialog closes.
        type(submit, R.id.et_code, "000000");
        tap(submit.findViewById(R.id.btn_submit));
        waitFor(() -> toast().equals(screen.getString(R.string.bm_code_value_blank)));
        assertFalse(showing(screen, "loading_dialog"));
        assertEquals(1, pager.getCurrentItem());
        // server.lastCode gives the code last mailed for this email; submitting it moves the pager
        // to page 2.
        type(submit, R.id.et_code, server.lastCode(EMAIL));
        tap(submit.findViewById(R.id.btn_submit));
        waitFor(() -> pager.getCurrentItem() == 2);

        View reset = page(screen, ResettingPasswordFragment.class);
        // Password and confirmation match, so the reset goes through, the screen finishes and the
        // new password signs in.
        type(reset, R.id.et_password, "secret3");
        type(reset, R.id.et_confirmation, "secret3");
        tap(reset.findViewById(R.id.btn_submit));
        waitFor(screen::isFinishing);
        assertEquals(screen.getString(R.string.bm_user_password_reset_success), toast());
        assertEquals("200", signIn(EMAIL, "secret3"));
        controller.pause().stop().destroy();
    }

    @Test
    public void aCodeAlreadyAtHandSkipsToItsPageWhereAnotherCanBeSent() throws Exception {
        signedIn();
        ActivityController<RetrievingPasswordActivity> controller =
                Robolectric.buildActivity(RetrievingPasswordActivity.class).setup();
        RetrievingPasswordActivity screen = controller.get();
        ViewPager pager = screen.findViewById(R.id.ctn_pager);
        View create = page(screen, CreatingResettingPasswordCodeFragment.class);
        type(create, R.id.et_email, EMAIL);
        // btn_code moves straight to the code page without requesting a code, so the server holds
        // none for the email yet.
        tap(create.findViewById(R.id.btn_code));
        waitFor(() -> pager.getCurrentItem() == 1);
        assertNull(server.lastCode(EMAIL));

        // The code page's own btn_code requests a code, which the server then holds for the email.
        tap(page(screen, SubmittingResettingPasswordCodeFragment.class).findViewById(R.id.btn_code));
        waitFor(() -> server.lastCode(EMAIL) != null);
        controller.pause().stop().destroy();
    }

    @Test
    public void emailIsChangedWithTheCodeMailedToTheNewAddress() throws Exception {
        signedIn();
        ActivityController<ResettingEmailActivity> controller =
                Robolectric.buildActivity(ResettingEmailActivity.class).setup();
        ResettingEmailActivity screen = controller.get();
        ViewPager pager = screen.findViewById(R.id.ctn_pager);
        View create = page(screen, CreatingResettingEmailCodeFragment.class);
        // A change of email is requested with the new address and the account's current password.
        type(create, R.id.et_email, "bob@example.com");
        type(create, R.id.et_password, PASSWORD);
        tap(create.findViewById(R.id.btn_submit));
        waitFor(() -> pager.getCurrentItem() == 1);

        View submit = page(screen, SubmittingResettingEmailCodeFragment.class);
        type(submit, R.id.et_code, "000000");
        tap(submit.findViewById(R.id.btn_submit));
        waitFor(() -> toast().equals(screen.getString(R.string.bm_code_value_blank)) && !showing(screen, "loading_dialog"));
        // A refused code leaves the stored email unchanged.
        assertEquals(EMAIL, EmailStore.getEmail());
        // The code mailed to the new address completes the change; then the new email is stored
        // locally and signs in on the server.
        type(submit, R.id.et_code, server.lastCode("bob@example.com"));
        tap(submit.findViewById(R.id.btn_submit));
        waitFor(screen::isFinishing);
        assertEquals(screen.getString(R.string.bm_user_email_reset_success), toast());
        assertEquals("bob@example.com", EmailStore.getEmail());
        assertEquals("200", signIn("bob@example.com", PASSWORD));
        controller.pause().stop().destroy();
    }

    /** The status the server gives a sign-in with this password. */
    private String signIn(String email, String password) {
        // No token is sent, and the body is built by concatenation, so the email and password must
        // not contain quotes or backslashes.
        return call("POST", "api/sessions", null, "{\"api_session\":{\"email\":\"" + email
                + "\",\"password\":\"" + password + "\"}}")[0];
    }

    /** The view of the pager's page that this fragment shows. */
    private static View page(FragmentActivity screen, Class<? extends Fragment> type) {
        // The first fragment of the given type in the manager's list is used; the pager must
        // already have created that page, or this throws AssertionError.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
