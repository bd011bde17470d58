package com.mirabex.data.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mirabex.Mirabex;
import com.mirabex.R;
import com.mirabex.data.event.LoginEvent;
import com.mirabex.data.event.LogoutEvent;
import com.mirabex.data.event.RegisterEvent;
import com.mirabex.data.event.message.DebugMessage;
import com.mirabex.data.event.message.ErrorMessage;
import com.mirabex.data.event.message.InfoMessage;
import com.mirabex.data.event.message.NoticeMessage;
import com.mirabex.data.event.message.TitleMessage;
import com.mirabex.data.event.message.WarningMessage;
import com.mirabex.data.event.result.FlagResult;
import com.mirabex.data.local.AppVersion;
import com.mirabex.data.local.SharedPrefs;
import com.mirabex.data.local.TokenStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The account jobs as ActionServiceImpl and SyncServiceImpl queue them, against the server
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends ServerTestBase {
    private static final String EMAIL = "ann@example.com";
    private static final String PASSWORD = "secret1";

    private final ActionServiceImpl account = new ActionServiceImpl();

    private void signUp() throws InterruptedException {
        account.updateProfile(EMAIL, PASSWORD);
        assertTrue(await(RegisterEvent.class).success);
    }

    @Test
    public void signUpAndSignInStoreTheTokenAndSignOutClearsIt() throws Exception {
        signUp();
        String token = TokenStore.getToken();
        assertNotNull(token);

        account.resetProfile();
        await(LogoutEvent.class);
        assertTrue(TokenStore.isTokenMissing());
        // The job also closes the session on the server.
        until(() -> call("GET", "api/notes", token, null)[0].equals("401"));

        account.putProfile(EMAIL, PASSWORD);
        assertTrue(await(LoginEvent.class).success);
        assertNotNull(TokenStore.getToken());
    }

    @Test
    public void wrongPasswordAndOther422AnswersComeBackAsTheAppsMessages() throws Exception {
        signUp();

        account.putProfile(EMAIL, "wrong");
        LoginEvent login = await(LoginEvent.class);
        assertFalse(login.success);
        assertEquals(text(R.string.bm_session_email_or_password_invalid), login.message);

        account.updateProfile(EMAIL, PASSWORD);
        assertEquals(text(R.string.bm_user_email_taken), await(RegisterEvent.class).message);

        account.syncProfile("wrong", "secret2");
        assertEquals(text(R.string.bm_user_password_incorrect), await(ErrorMessage.class).message);

        account.flushProfile(EMAIL, "no-such-code");
        assertEquals(text(R.string.bm_code_value_blank), await(TitleMessage.class).message);
    }

    @Test
    public void passwordIsChangedAndResetWithAMailedCode() throws Exception {
        signUp();
        account.syncProfile(PASSWORD, "secret2");
        assertTrue(await(ErrorMessage.class).success);
        account.putProfile(EMAIL, "secret2");
        assertTrue(await(LoginEvent.class).success);

        account.deleteProfile(EMAIL);
        NoticeMessage sent = await(NoticeMessage.class);
        assertTrue(sent.success);
        assertEquals(EMAIL, sent.subtitle);
        String code = server.lastCode(EMAIL);
        account.flushProfile(EMAIL, code);
        TitleMessage checked = await(TitleMessage.class);
        assertTrue(checked.success);
        assertEquals(code, checked.title);
        account.putFullProfile(EMAIL, code, "secret3");
        assertTrue(await(WarningMessage.class).success);

        account.putProfile(EMAIL, "secret3");
        assertTrue(await(LoginEvent.class).success);
    }

    @Test
    public void emailIsChangedWithTheCodeMailedToTheNewAddress() throws Exception {
        signUp();
        account.mergeProfile("bob@example.com", PASSWORD);
        assertTrue(await(InfoMessage.class).success);
        account.removeProfile(server.lastCode("bob@example.com"));
        assertTrue(await(DebugMessage.class).success);

        account.putProfile("bob@example.com", PASSWORD);
        assertTrue(await(LoginEvent.class).success);
    }

    @Test
    public void versionCheckStoresTheLatestVersion() throws Exception {
        new SyncServiceImpl().refresh();
        assertTrue(await(FlagResult.class).success);
        assertEquals("2.7.0", SharedPrefs.getString2("api_account", "version_name"));
        assertTrue(AppVersion.isUpdateAvailable());
    }

    private static String text(int id) {
        return Mirabex.getInstance().getString(id);
    }
}
