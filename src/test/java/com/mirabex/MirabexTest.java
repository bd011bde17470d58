/*
 * Checks under Robolectric that the running application is the object Mirabex.getInstance returns,
 * and that a token and an e-mail saved through TokenStore and EmailStore read back unchanged.
 */
package com.mirabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mirabex.data.local.EmailStore;
import com.mirabex.data.local.TokenStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MirabexTest {
    @Test
    public void applicationStartsAndKeepsTheAccount() {
        assertSame(RuntimeEnvironment.getApplication(), Mirabex.getInstance());
        // A fresh test run starts with no token stored, so isTokenMissing is true before setToken
        // and false after it.
        assertTrue(TokenStore.isTokenMissing());
        TokenStore.setToken("token-1");
        EmailStore.setEmail("a@b.c");
        assertEquals("token-1", TokenStore.getToken());
        assertEquals("a@b.c", EmailStore.getEmail());
        assertFalse(TokenStore.isTokenMissing());
    }
}
