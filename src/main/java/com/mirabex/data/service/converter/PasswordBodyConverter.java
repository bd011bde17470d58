/*
 * Builds the password-change JSON body: a user object holding the new password twice, with the
 * current password at the top level.
 */
package com.mirabex.data.service.converter;

import com.google.gson.stream.JsonWriter;

import com.mirabex.data.service.data.PasswordRequest;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public final class PasswordBodyConverter implements Converter<PasswordRequest, RequestBody> {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String CONTENT_TYPE = "application/json; charset=UTF-8";

    @Override
    public final RequestBody convert(PasswordRequest data) throws IOException {
        // create json payload
        Buffer buffer = new Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF8);
        JsonWriter jsonWriter = new JsonWriter(writer);
        jsonWriter.beginObject();
        jsonWriter.name("user").beginObject();
        jsonWriter.name("password").value(data.newPassword);
        // The confirmation field repeats newPassword, so the two values always match.
        jsonWriter.name("password_confirmation").value(data.newPassword);
        jsonWriter.endObject();
        jsonWriter.name("current").value(data.oldPassword);
        jsonWriter.endObject();
        // Closing flushes the OutputStreamWriter into the buffer; reading before this could return
        // a partial body.
        jsonWriter.close();

        // The resulting body is {"user":{"password":..,"password_confirmation":..},"current":..}.
        return RequestBody.create(MediaType.parse(CONTENT_TYPE), buffer.readUtf8());
    }
}
