/*
 * Shared fixture for the screen tests. It extends the server test base with a signed-up account,
 * lookups of what the server keeps, network toggling, and helpers that drive the UI through
 * Robolectric's main looper. Before each test the click throttle's static is reset, and after each
 * test the looper is drained. tap and waitFor both advance the looper by 700 ms so that throttled
 * clicks and delayed work get through, and dialog builds on waitFor.
 */
package com.mirabex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.mirabex.Mirabex;
import com.mirabex.R;
import com.mirabex.data.local.TokenStore;
import com.mirabex.data.impl.ServerTestBase;
import com.mirabex.ui.util.ClickThrottle;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

/**
 * What the screen tests share: the server stand-in, a tap as a user makes it (the throttle's clock
 * moved on first), waiting with the main looper running, and reading toasts, dialogs and the next
 * screen opened.
 */
public abstract class ScreenTestBase extends ServerTestBase {
    protected static final String EMAIL = "ann@example.com";
    protected static final String PASSWORD = "secret1";
    /**
     * Network info saved by online(false) and restored by online(true); it is static, so it
     * outlives a single test and stays null until the first online(false).
     */
    private static NetworkInfo network;

    @Before
    public void allowClicks() throws Exception {
        // The tap throttle keeps its last tap in a static; the clock starts over in each test.
        Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Setting it to -1000 means the first tap of a test is not measured against a tap left
        // over from an earlier test.
        last.setLong(null, -1000L);
    }

    @After
    public void drainMainLooper() {
        // Runs whatever the main looper still holds now, rather than letting it run during the
        // next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An account made on the server by a sign-up, its session stored here; the session's token. */
    protected String signedIn() {
        // Signs up through the server; the reply's first element is the status, checked to be 200,
        // and its third is stored as this device's token and returned.
        String[] reply = call("POST", "api/users", null, "{\"user\":{\"email\":\"" + EMAIL
                + "\",\"password\":\"" + PASSWORD + "\",\"password_confirmation\":\"" + PASSWORD + "\"}}");
        assertEquals("200", reply[0]);
        TokenStore.setToken(reply[2]);
        return reply[2];
    }

    /** A session of the same account on another client: its token. */
    protected String otherClient() {
        // Signs in to the same account, giving a separate token so that lookups use their own
        // session rather than this device's.
        return call("POST", "api/sessions", null, "{\"api_session\":{\"email\":\"" + EMAIL
                + "\",\"password\":\"" + PASSWORD + "\"}}")[2];
    }

    /** The item of this kind that the server keeps for the account with this value, or null. */
    protected JsonObject onServer(String kind, String field, String value) {
        // Fetches everything the server keeps for the account under a fresh session, then scans
        // the array named by kind.
        JsonObject data = new JsonParser().parse(call("GET", "api/initialdata", otherClient(), null)[1]).getAsJsonObject();
        for (JsonElement item : data.getAsJsonArray(kind)) {
            JsonElement found = item.getAsJsonObject().get(field);
            // Only primitive values are compared, as strings, and the first match wins.
            if (found.isJsonPrimitive() && value.equals(found.getAsString())) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** The device's network taken away, or given back, as the system tells the app of it. */
    protected static void online(boolean on) {
        ConnectivityManager manager = (ConnectivityManager) Mirabex.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!on) {
            // The current network is saved before being cleared, and the broadcast tells the app's
            // receivers that connectivity changed.
            network = manager.getActiveNetworkInfo();
        }
        shadowOf(manager).setActiveNetworkInfo(on ? network : null);
        Mirabex.getInstance().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 10 seconds of wall-clock time; each pass also advances the looper's
        // clock by 700 ms, so posted delays finish within a few passes while background threads
        // get 20 ms sleeps, and the condition is checked only after an idle.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

    protected static void tap(View view) {
        // Idling 700 ms before the click moves the looper's clock forward between taps;
        // performClick must report that the click was handled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertTrue(view.performClick());
    }

    protected static void type(Activity screen, int id, String text) {
        type(screen.getWindow().getDecorView(), id, text);
    }

    protected static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        // Returns an empty string when no toast has been shown, so comparisons with toast() never
        // meet null.
        if (ShadowToast.getLatestToast() == null) {
            return "";
        }
        // The toast uses its own view, and the text is read from tv_toast.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast))
                .getText().toString();
    }

    /** The view of the dialog shown under this tag, once it is there. */
    protected static View dialog(FragmentActivity screen, String tag) throws InterruptedException {
        // Waits until the fragment is both added and has created its view, since a dialog fragment
        // found by its tag may not yet have one.
        waitFor(() -> {
            Fragment dialog = screen.getSupportFragmentManager().findFragmentByTag(tag);
            return dialog != null && dialog.getView() != null;
        });
        return screen.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    protected static boolean showing(FragmentActivity screen, String tag) {
        // Checks only that the manager still holds a fragment under the tag, not that it is
        // visible.
        return screen.getSupportFragmentManager().findFragmentByTag(tag) != null;
    }

    protected static Class<?> opened(Activity screen) {
        // Consumes the next started intent and resolves its component's class by name.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
