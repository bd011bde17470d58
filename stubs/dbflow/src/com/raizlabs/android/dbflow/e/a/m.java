package com.raizlabs.android.dbflow.e.a;

/**
 * Stand-in for DBFlow 3's Join.JoinType (obfuscated e.a.m), of which the app uses LEFT OUTER.
 */
public enum m {
    LEFT_OUTER
}
