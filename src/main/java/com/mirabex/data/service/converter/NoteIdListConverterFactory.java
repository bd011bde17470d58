/*
 * Retrofit factory that hands out a new NoteIdListConverter for each request body. Retrofit asks
 * factories in the order they were added and takes the first non-null converter, so factories
 * added after this one never see request bodies.
 */
package com.mirabex.data.service.converter;

import com.mirabex.data.notes.NoteBlock;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NoteIdListConverterFactory extends Converter.Factory {

    /**
     * Ignores the type and annotations and never returns null, so it claims every request body it
     * is offered.
     */
    @Override
    public final Converter<List<NoteBlock>, RequestBody> requestBodyConverter(Type type,
            Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new NoteIdListConverter();
    }
}
