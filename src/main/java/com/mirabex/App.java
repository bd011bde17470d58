/*
 * Static settings read on demand. getBaseUrl works only after Mirabex.onCreate has run, because
 * the resource default is fetched even when the system property is set.
 */
package com.mirabex;

/**
 * The app's settings: the server's base URL (the string resource base_url, or the system property
 * mirabex.base_url where a run points it elsewhere) and the page size of the note lists.
 */
public final class App {
    public static String getBaseUrl() {
        return System.getProperty("mirabex.base_url", Mirabex.getContext().getString(R.string.base_url));
    }

    public static int getPageSize() {
        return 20;
    }
}
