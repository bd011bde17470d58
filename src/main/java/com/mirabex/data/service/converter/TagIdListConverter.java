/*
 * Serializes tags into {"tags":[{"id":...},...]}, sending each tag's uniqueId as "id" and nothing
 * else. A Gson JsonWriter writes into an in-memory UTF-8 buffer that is then returned as an
 * application/json request body.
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

public final class TagIdListConverter implements Converter<List<Tag>, RequestBody> {
    @Override public RequestBody convert(List<Tag> tags) throws IOException {
        Buffer buf = new Buffer();
        Writer writer = new OutputStreamWriter(buf.outputStream(), Charset.forName("UTF-8"));
        JsonWriter jsonWriter = new JsonWriter(writer);

        jsonWriter.beginObject();
        jsonWriter.name("tags").beginArray();
        // An empty list yields {"tags":[]}; a null element throws when its uniqueId is read.
        for (Tag tag : tags) {
            jsonWriter.beginObject();
            jsonWriter
                    .name("id")
                    .value(tag.uniqueId);
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
        // close() must come after endObject() and before the buffer is read, because it pushes the
        // writer's pending bytes into buf.
        jsonWriter.endObject().close();

        return RequestBody.create(
            MediaType.parse("application/json; charset=UTF-8"), buf.readByteString());
    }
}
