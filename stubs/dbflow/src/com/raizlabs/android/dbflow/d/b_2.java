package com.raizlabs.android.dbflow.d;

/**
 * Stand-in for DBFlow 3's BaseContentProvider.PropertyConverter (obfuscated d.b_2): the app's
 * property holders implement it without members, and nothing calls it.
 */
public interface b_2 {
}
