/*
 * Walks the app under Robolectric from its launcher activity through the three main tabs and five
 * settings pages, saving a PNG of each. run does the walk in order. follow turns the last started
 * intent into a live activity, tap and idle pace the main looper, and save draws the window. A
 * screen is paused before the next one is followed and resumed once that one is destroyed.
 */
package com.mirabex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;

import com.mirabex.ui.activity.MainActivity;
import com.mirabex.ui.util.ClickThrottle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stub.server.StubServer;

/**
 * Starts the app the way it is run here: the server stand-in on loopback, then the activity that
 * the manifest gives the launcher, with the storage permission granted. Every screen it reaches
 * by its buttons is drawn to target/screens/NAME.png. Not a test: `mvn -B test -Dtest=LauncherRun`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-hdpi")
public class LauncherRun {
    /**
     * basedir is the module directory when Maven sets it; otherwise the path is relative to the
     * working directory.
     */
    private final File screens = new File(System.getProperty("basedir", "."), "target/screens");

    @Test
    public void run() throws Exception {
        // Started with 0. The base URL it reports reaches the app through the mirabex.base_url
        // system property, which is set before any activity is built.
        StubServer server = StubServer.start(0);
        System.setProperty("mirabex.base_url", server.getBaseUrl());
        System.out.println("server stand-in: " + server.getBaseUrl());
        // Writes ClickThrottle's private lastClickTime by reflection before the first tap. setLong
        // with a null target works only because the field is static.
        Field last = ClickThrottle.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1000L);
        screens.mkdirs();
        try {
            // What a launcher sends for the app's icon: MAIN, LAUNCHER, the manifest's activity.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            String boot = launch.getComponent().getClassName();
            // Granted before the activity is built, so its startup already sees the permission.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            ActivityController<? extends Activity> start =
                    Robolectric.buildActivity(Class.forName(boot).asSubclass(Activity.class), launch).setup();
            save(start.get(), "boot");
            // follow reads the boot screen's last startActivity, so that call must have happened
            // by now.
            idle(2000);
            ActivityController<? extends Activity> main = follow(start);
            start.pause().stop().destroy();

            TabLayout tabs = main.get().findViewById(R.id.ctn_tabs);
            String[] names = {"main-notes", "main-tags", "main-topics"};
            for (int i = 0; i < names.length; i++) {
                // A TabLayout's first child is the strip of tab views, so child i is tab i, and
                // names follows that order.
                tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(i));
                idle(1000);
                save(main.get(), names[i]);
            }

            tap(main.get().findViewById(R.id.btn_setting));
            // Paused as the system would pause it while settings covers it; resumed only after
            // settings is destroyed.
            main.pause();
            ActivityController<? extends Activity> setting = follow(main);
            save(setting.get(), "settings");
            open(setting, R.id.btn_about, "about");
            open(setting, R.id.btn_guide, "guide");
            open(setting, R.id.btn_sign_in, "sign-in");
            open(setting, R.id.btn_sign_up, "sign-up");
            open(setting, R.id.btn_retrieve_password, "forgot-password");
            setting.get().onBackPressed();
            assertTrue(setting.get().isFinishing());
            setting.pause().stop().destroy();

            main.resume();
            main.get().onBackPressed();
            main.get().onBackPressed();
            assertTrue(main.get().isFinishing());
            main.pause().stop().destroy();
            System.out.println("screens: " + screens.getCanonicalPath());
        } finally {
            // Runs after a failure too. Pending work settles before the server stops, and the
            // property is cleared so later runs in the same JVM start without it.
            idle(1000);
            server.stop();
            System.clearProperty("mirabex.base_url");
        }
    }

    /** Taps a button of this screen, draws the screen it opens and goes back. */
    private void open(ActivityController<? extends Activity> from, int button, String name) throws IOException {
        tap(from.get().findViewById(button));
        from.pause();
        ActivityController<? extends Activity> page = follow(from);
        save(page.get(), name);
        page.get().onBackPressed();
        assertTrue(page.get().isFinishing());
        page.pause().stop().destroy();
        from.resume();
    }

    /** Builds the activity that this screen started last, as the system would. */
    private static ActivityController<? extends Activity> follow(ActivityController<? extends Activity> from) {
        // getNextStartedActivity removes the intent it returns, so each intent is followed once.
        // When nothing was started it returns null, and the run fails at getComponent.
        Intent intent = shadowOf(from.get()).getNextStartedActivity();
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> next = Robolectric.buildActivity(type, intent).setup();
            idle(1000);
            return next;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void tap(View view) {
        idle(700);
        // performClick returns false for a view with no click listener, so an unwired button fails
        // the run.
        assertTrue(view.performClick());
    }

    /** Lets this much time pass on the main looper, with the jobs' threads running meanwhile. */
    private static void idle(long ms) {
        // Runs in steps of 100 ms, rounded up: idle(150) takes two steps, giving 200 ms of looper
        // time and 40 ms of real sleep; idle(2000) takes twenty steps.
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // Looper time is virtual; only this sleep gives other threads wall-clock time to
                // post back.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Draws the screen's window into target/screens/NAME.png. */
    private void save(Activity screen, String name) throws IOException {
        View decor = screen.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so a window that was never laid out is
        // caught here first.
        assertTrue(decor.getWidth() > 0 && decor.getHeight() > 0);
        // ARGB_8888 uses 4 bytes per pixel. A 540 by 1080 window, which is 360x720 dp at hdpi's
        // 1.5, takes 2,332,800 bytes.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(screens, name + ".png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + name + ": " + screen.getClass().getSimpleName());
    }
}
