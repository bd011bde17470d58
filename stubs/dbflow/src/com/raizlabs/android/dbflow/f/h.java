package com.raizlabs.android.dbflow.f;

/**
 * Stand-in for DBFlow 3's Model (obfuscated f.h): the type of a row object that a model adapter
 * reads and writes.
 */
public interface h {
}
