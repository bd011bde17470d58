package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.converter.BooleanConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.f.i;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for DBFlow 3's FlowManager (obfuscated config.p): holds the application context, the
 * model adapters by model class and the type converters by model-side class.
 */
public final class p {
    static final Map<Class<?>, i> adapters = new HashMap<>();

    private static final Map<Class<?>, TypeConverter> converters = new HashMap<>();

    private static Context context;

    static {
        converters.put(Boolean.class, new BooleanConverter());
    }

    public static void init(Context context, i... modelAdapters) {
        p.context = context;
        for (i adapter : modelAdapters) {
            adapters.put(adapter.getModelClass(), adapter);
        }
    }

    public static Context getContext() {
        return context;
    }

    public static i getModelAdapter(Class<?> table) {
        return adapters.get(table);
    }

    // getTypeConverterForClass
    public static TypeConverter getTypeConverterForClass(Class<?> modelClass) {
        return converters.get(modelClass);
    }
}
