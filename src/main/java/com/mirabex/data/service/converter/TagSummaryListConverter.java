/*
 * Serializes tags into {"tags":[...]} with only id, name and client_updated_at per tag, leaving
 * out the creation time that TagListConverter sends. It uses the platform's
 * android.util.JsonWriter instead of Gson's, with the same begin, name, value and end calls, over
 * an in-memory UTF-8 buffer that becomes an application/json request body.
 */
package com.mirabex.data.service.converter;

import android.util.JsonWriter;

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

public final class TagSummaryListConverter implements Converter<List<Tag>, RequestBody> {
    @Override public RequestBody convert(List<Tag> tags) throws IOException {
        Buffer buf = new Buffer();
        Writer writer = new OutputStreamWriter(buf.outputStream(), Charset.forName("UTF-8"));
        JsonWriter jsonWriter = new JsonWriter(writer);

        jsonWriter.beginObject();
        jsonWriter.name("tags").beginArray();
        // An empty list gives {"tags":[]}; every tag needs a non-null clientUpdatedAt.
        for (Tag tag : tags) {
            jsonWriter.beginObject();
            jsonWriter
                    .name("id")
                    .value(tag.uniqueId);
            jsonWriter
                    .name("name")
                    .value(tag.title);
            jsonWriter
                    .name("client_updated_at")
                    .value(tag.clientUpdatedAt.toString());
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
        // Closing also closes the OutputStreamWriter, which writes out its buffered UTF-8 bytes.
        // This must happen before buf.readByteString() is read.
        jsonWriter.endObject().close();

        // The charset named in the media type matches the UTF-8 encoding of the writer above.
        return RequestBody.create(
            MediaType.parse("application/json; charset=UTF-8"), buf.readByteString());
    }
}
