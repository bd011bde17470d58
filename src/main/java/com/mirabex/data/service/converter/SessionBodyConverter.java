/*
 * Builds the login JSON body, nesting the email and password inside an api_session object.
 */
package com.mirabex.data.service.converter;

import com.google.gson.stream.JsonWriter;

import com.mirabex.data.service.data.LoginRequest;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public final class SessionBodyConverter implements Converter<LoginRequest, RequestBody> {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String CONTENT_TYPE = "application/json; charset=UTF-8";

    @Override
    public final RequestBody convert(LoginRequest data) throws IOException {
        // create json payload
        Buffer buffer = new Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF8);
        JsonWriter jsonWriter = new JsonWriter(writer);
        jsonWriter.beginObject();
        // The result is {"api_session":{"email":..,"password":..}}, with api_session as the only
        // top-level key.
        jsonWriter.name("api_session").beginObject();
        jsonWriter.name("email").value(data.email);
        jsonWriter.name("password").value(data.password);
        jsonWriter.endObject();
        jsonWriter.endObject();
        // Closing flushes the OutputStreamWriter, so the buffer holds the full document before
        // readUtf8.
        jsonWriter.close();

        return RequestBody.create(MediaType.parse(CONTENT_TYPE), buffer.readUtf8());
    }
}
