/*
 * Retrofit converter factory returning a new NoteConverter; none of the type or annotation
 * arguments is read.
 */
package com.mirabex.data.service.converter;

import com.mirabex.data.notes.NoteBlock;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NoteConverterFactory extends Converter.Factory {
    /**
     * Builds one stateless converter per call.
     */
    @Override public Converter<NoteBlock, RequestBody> requestBodyConverter(Type type,
                Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new NoteConverter();
    }
}
