package com.raizlabs.android.dbflow.runtime;

/**
 * Stand-in for DBFlow 3's BaseContentProvider, of which the app uses only PropertyConverter.
 */
public abstract class BaseContentProvider {
    /**
     * Stand-in for DBFlow 3's BaseContentProvider.PropertyConverter: the app's property holders
     * implement it without members, and nothing calls it.
     */
    public interface PropertyConverter {
    }
}
