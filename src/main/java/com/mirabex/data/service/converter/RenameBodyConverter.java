/*
 * Turns a tag into a flat JSON object, with its title under name and its client update time as a
 * string.
 */
package com.mirabex.data.service.converter;

import com.google.gson.stream.JsonWriter;

import com.mirabex.data.notes.Tag;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

/**
 * Sends only name and client_updated_at; the tag id is not part of the body.
 */
public final class RenameBodyConverter implements Converter<Tag, RequestBody> {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String CONTENT_TYPE = "application/json; charset=UTF-8";

    @Override
    public final RequestBody convert(Tag tag) throws IOException {
        // create json payload
        Buffer buffer = new Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF8);
        JsonWriter jsonWriter = new JsonWriter(writer);
        jsonWriter.beginObject();
        jsonWriter.name("name").value(tag.title);
        // The timestamp is written with toString, so its format is whatever the type of
        // clientUpdatedAt produces.
        jsonWriter.name("client_updated_at").value(tag.clientUpdatedAt.toString());
        // Closing the writer flushes the encoded bytes into the buffer before the buffer is read
        // as UTF-8.
        jsonWriter.endObject().close();

        return RequestBody.create(MediaType.parse(CONTENT_TYPE), buffer.readUtf8());
    }
}
