/*
 * Retrofit converter that writes one Tag as a flat JSON object with Gson's JsonWriter into an Okio
 * buffer. It then wraps the UTF-8 text as an application/json RequestBody.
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
 * Sends a tag's id, name and both client timestamps. RenameBodyConverter sends the same shape
 * without id and client_created_at.
 */
public final class TagConverter implements Converter<Tag, RequestBody> {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String CONTENT_TYPE = "application/json; charset=UTF-8";

    @Override
    public final RequestBody convert(Tag tag) throws IOException {
        // create json payload
        Buffer buffer = new Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF8);
        JsonWriter jsonWriter = new JsonWriter(writer);
        jsonWriter.beginObject();
        // A null uniqueId or title is written as a JSON null, since JsonWriter.value(String) turns
        // null into a null literal.
        jsonWriter.name("id").value(tag.uniqueId);
        jsonWriter.name("name").value(tag.title);
        // Both timestamps must be non-null, and their toString() is the format sent.
        jsonWriter.name("client_created_at").value(tag.clientCreatedAt.toString());
        // Like the line above, Joda's DateTime.toString() yields ISO 8601 text, the form
        // Tag.fromJson parses back through the DateTime constructor.
        jsonWriter.name("client_updated_at").value(tag.clientUpdatedAt.toString());
        // Closing ends the document and flushes it into the buffer before the buffer is read.
        jsonWriter.endObject().close();

        return RequestBody.create(MediaType.parse(CONTENT_TYPE), buffer.readUtf8());
    }
}
