package com.mirabex.data.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mirabex.data.event.result.FlagResult;
import com.mirabex.data.local.AppVersion;
import com.mirabex.data.local.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The account jobs as ActionServiceImpl and SyncServiceImpl queue them, against the server
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends ServerTestBase {
    @Test
    public void versionCheckStoresTheLatestVersion() throws Exception {
        new SyncServiceImpl().refresh();
        assertTrue(await(FlagResult.class).success);
        assertEquals("2.7.0", SharedPrefs.getString2("api_account", "version_name"));
        assertTrue(AppVersion.isUpdateAvailable());
    }
}
