/*
 * Builds the sign-up JSON body from a LoginRequest, nesting email and password under a user
 * object.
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

public final class SignUpBodyConverter implements Converter<LoginRequest, RequestBody> {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String CONTENT_TYPE = "application/json; charset=UTF-8";

    @Override
    public final RequestBody convert(LoginRequest data) throws IOException {
        // create json payload
        Buffer buffer = new Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF8);
        JsonWriter jsonWriter = new JsonWriter(writer);
        jsonWriter.beginObject();
        jsonWriter.name("user").beginObject();
        jsonWriter.name("email").value(data.email);
        jsonWriter.name("password").value(data.password);
        // The password is copied into password_confirmation, so the request always carries a
        // matching pair.
        jsonWriter.name("password_confirmation").value(data.password);
        jsonWriter.endObject();
        jsonWriter.endObject();
        // Closing flushes pending bytes into the buffer; without it readUtf8 could return a
        // truncated body.
        jsonWriter.close();

        return RequestBody.create(MediaType.parse(CONTENT_TYPE), buffer.readUtf8());
    }
}
