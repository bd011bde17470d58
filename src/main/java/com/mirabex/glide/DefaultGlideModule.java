package com.mirabex.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.i_2;
import com.bumptech.glide.load.b.b.k;

public class DefaultGlideModule implements com.bumptech.glide.e.GlideModule {
    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        // The disk cache factory is built from the context and the name "glide"; all other options
        // keep the builder defaults.
        builder.diskCacheFactory = new k(context, "glide");
    }

    @Override
    public final void a(i_2 glide) {
    }
}
