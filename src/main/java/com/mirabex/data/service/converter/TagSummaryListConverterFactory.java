/*
 * Retrofit converter factory that returns a new TagSummaryListConverter; none of its type or
 * annotation arguments is read.
 */
package com.mirabex.data.service.converter;

import com.mirabex.data.notes.Tag;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class TagSummaryListConverterFactory extends Converter.Factory {
    /**
     * A fresh converter is built for every call; it holds no state.
     */
    @Override public Converter<List<Tag>, RequestBody> requestBodyConverter(Type type,
                Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new TagSummaryListConverter();
    }
}
