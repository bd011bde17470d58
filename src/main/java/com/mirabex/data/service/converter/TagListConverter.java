/*
 * Serializes tags into {"tags":[...]}, each with id (from uniqueId), name (from title) and the
 * client created and updated timestamps as strings. A Gson JsonWriter fills an in-memory UTF-8
 * buffer whose bytes become an application/json request body.
 */
package com.mirabex.data.service.converter;

import com.google.gson.stream.JsonWriter;
import com.mirabex.data.notes.Tag;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public final class TagListConverter implements Converter<List<Tag>, RequestBody> {
    @Override public RequestBody convert(List<Tag> tags) throws IOException {
        Buffer buf = new Buffer();
        Writer writer = new OutputStreamWriter(buf.outputStream(), Charset.forName("UTF-8"));
        JsonWriter jsonWriter = new JsonWriter(writer);

        jsonWriter.beginObject();
        jsonWriter.name("tags").beginArray();
        for (Tag tag : tags) {
            jsonWriter.beginObject();
            jsonWriter
                    .name("id")
                    .value(tag.uniqueId);
            jsonWriter
                    .name("name")
                    .value(tag.title);
            // clientCreatedAt and clientUpdatedAt must be non-null for every tag, since toString()
            // is called on each.
            jsonWriter
                    .name("client_created_at")
                    .value(tag.clientCreatedAt.toString());
            jsonWriter
                    .name("client_updated_at")
                    .value(tag.clientUpdatedAt.toString());
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
        jsonWriter.endObject();
        // This close must stay before readByteString(): it closes the OutputStreamWriter, and the
        // bytes that writer still holds reach buf only then.
        jsonWriter.close();

        return RequestBody.create(
            MediaType.parse("application/json; charset=UTF-8"), buf.readByteString());
    }
}
