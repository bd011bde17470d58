/*
 * Retrofit converter factory returning a new TopicContentConverter; the type and annotation
 * arguments are ignored.
 */
package com.mirabex.data.service.converter;

import com.mirabex.data.notes.Topic;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class TopicContentConverterFactory extends Converter.Factory {
    /**
     * Each call makes one stateless converter.
     */
    @Override public Converter<Topic, RequestBody> requestBodyConverter(Type type,
                Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new TopicContentConverter();
    }
}
