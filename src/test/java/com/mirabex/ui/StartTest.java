/*
 * Starts the app the way a launcher does and checks what comes after the storage permission. When
 * the permission is granted, BootActivity starts MainActivity once the main looper's clock has
 * moved on. When it is denied, a permission dialog explains why and leads to the app's system
 * settings, or to a new request on a later start. launch builds each BootActivity from the launch
 * intent without setting it up, so every test drives the lifecycle itself. Permission grants,
 * results and the rationale flag are set through Robolectric's shadows.
 */
package com.mirabex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.mirabex.Mirabex;
import com.mirabex.R;
import com.mirabex.ui.activity.BootActivity;
import com.mirabex.ui.activity.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The start as the launcher makes it: the storage permission, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends ScreenTestBase {

    /** The intent a launcher sends for the app's icon. */
    private static ActivityController<BootActivity> launch() {
        // The intent comes from the package manager for the app's package, so the manifest must
        // name BootActivity as the launcher activity.
        Intent intent = Mirabex.getInstance().getPackageManager().getLaunchIntentForPackage("com.mirabex");
        assertEquals(BootActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(BootActivity.class, intent);
    }

    private static View permissionDialog(BootActivity screen) {
        // Idling runs the fragment commit that shows the dialog before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return screen.getSupportFragmentManager().findFragmentByTag("permission_dialog").getView();
    }

    @Test
    public void launcherStartWithStorageGrantedReachesTheMainScreenAndItsThreeTabs() {
        // The permission is granted before launch, so the boot screen has nothing to ask for.
        shadowOf(Mirabex.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<BootActivity> boot = launch().setup();
        // Right after setup no activity has been started. The main screen is started only once
        // main looper time passes.
        assertNull(shadowOf(boot.get()).getNextStartedActivity());
        // Advancing the clock by 2000 ms must be enough for the boot screen to start the main
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent next = shadowOf(boot.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        TabLayout tabs = main.get().findViewById(R.id.ctn_tabs);
        // The main screen must show three tabs, in the order note, tag, topic.
        assertEquals(3, tabs.getTabCount());
        assertEquals(main.get().getString(R.string.bm_note), tabs.getTabAt(0).getText().toString());
        assertEquals(main.get().getString(R.string.bm_tag), tabs.getTabAt(1).getText().toString());
        assertEquals(main.get().getString(R.string.bm_topic), tabs.getTabAt(2).getText().toString());
        main.pause().stop().destroy();
        boot.pause().stop().destroy();
    }

    @Test
    public void deniedStorageShowsTheRationaleAndThenTheWayToTheSettings() {
        // A first start asks at once; a denial leads to the app's system settings.
        ActivityController<BootActivity> first = launch().setup();
        // With no rationale flag set, the first start asks for the permission at once.
        ShadowActivity.PermissionsRequest asked = shadowOf(first.get()).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // The pause, the result and the resume stand for the system permission dialog covering the
        // activity and then closing.
        first.pause();
        first.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        first.resume();
        View dialog = permissionDialog(first.get());
        assertEquals(first.get().getString(R.string.message_permission_storage), text(dialog, R.id.tv_text));
        // performClick returns true only when a click listener ran, so this also proves the button
        // has one.
        assertTrue(dialog.findViewById(R.id.btn).performClick());
        Intent settings = shadowOf(first.get()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent targets this app's package through a package: URI.
        assertEquals("package:com.mirabex", settings.getDataString());
        first.pause().stop().destroy();

        // Once denied, the next start explains why before it asks again.
        shadowOf(first.get().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        ActivityController<BootActivity> again = launch().setup();
        // With the rationale flag set, the start asks for nothing until the user has read the
        // dialog.
        assertNull(shadowOf(again.get()).getLastRequestedPermission());
        dialog = permissionDialog(again.get());
        assertEquals(again.get().getString(R.string.message_permission_storage), text(dialog, R.id.tv_text));
        assertEquals(again.get().getString(R.string.label_ok), text(dialog, R.id.btn));
        // The OK button then asks for the same permission again.
        assertTrue(dialog.findViewById(R.id.btn).performClick());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(again.get()).getLastRequestedPermission().requestedPermissions[0]);
        again.pause().stop().destroy();
    }
}
