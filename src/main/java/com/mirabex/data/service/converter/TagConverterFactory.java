/*
 * Retrofit factory that builds a fresh TagConverter per request body. It does no type check, so of
 * this factory and NoteIdListConverterFactory, whichever is added to Retrofit first handles every
 * request body.
 */
package com.mirabex.data.service.converter;

import com.mirabex.data.notes.Tag;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class TagConverterFactory extends Converter.Factory {

    /**
     * Ignores the type and annotations and never returns null, so it claims every request body.
     */
    @Override
    public final Converter<Tag, RequestBody> requestBodyConverter(Type type,
            Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new TagConverter();
    }
}
