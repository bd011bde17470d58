package com.raizlabs.android.dbflow.structure;

/**
 * Stand-in for DBFlow 3's Model: the type of a row object that a model adapter reads and writes.
 */
public interface Model {
}
