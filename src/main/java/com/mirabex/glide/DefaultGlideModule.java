/*
 * Glide module that, when Glide applies it, places the disk cache in the app's internal cache
 * directory under a folder named "glide" at Glide's default size; it registers no extra
 * components.
 */
package com.mirabex.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

public class DefaultGlideModule implements com.bumptech.glide.module.GlideModule {
    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "glide", DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE));
    }

    @Override
    public final void registerComponents(Context context, Glide glide) {
    }
}
