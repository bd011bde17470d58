package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.converter.BooleanConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for DBFlow 3's FlowManager: holds the application context, the model adapters by model
 * class and the type converters by model-side class.
 */
public final class FlowManager {
    static final Map<Class<?>, ModelAdapter> adapters = new HashMap<>();

    private static final Map<Class<?>, TypeConverter> converters = new HashMap<>();

    private static Context context;

    static {
        converters.put(Boolean.class, new BooleanConverter());
    }

    public static void init(Context context, ModelAdapter... modelAdapters) {
        FlowManager.context = context;
        for (ModelAdapter adapter : modelAdapters) {
            adapters.put(adapter.getModelClass(), adapter);
        }
    }

    public static Context getContext() {
        return context;
    }

    public static ModelAdapter getModelAdapter(Class<?> table) {
        // A class with no registered adapter gives null here, whereas DBFlow throws
        // InvalidDBConfiguration.
        return adapters.get(table);
    }

    public static TypeConverter getTypeConverterForClass(Class<?> modelClass) {
        return converters.get(modelClass);
    }
}
