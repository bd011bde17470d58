package com.raizlabs.android.dbflow.e.a;

import com.raizlabs.android.dbflow.e.a.a.b_2;

/**
 * Stand-in for DBFlow 3's Method (obfuscated e.a.n), of which the app uses COUNT: COUNT(*) without
 * arguments, else COUNT of the given columns.
 */
public final class n implements b_2 {
    private final b_2[] arguments;

    private n(b_2[] arguments) {
        this.arguments = arguments;
    }

    // count
    public static n count(b_2... arguments) {
        return new n(arguments);
    }

    @Override
    public String getQuery() {
        return "COUNT(" + (arguments.length == 0 ? "*" : t.join(arguments)) + ")";
    }
}
