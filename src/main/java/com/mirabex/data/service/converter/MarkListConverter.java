/*
 * Serializes a list of marks into one JSON request body {"marks":[{"id","note_id","tag_id"},...]},
 * writing each mark's three fields in that fixed order. A Gson JsonWriter fills an in-memory UTF-8
 * buffer, whose bytes become an application/json OkHttp body.
 */
package com.mirabex.data.service.converter;

import com.google.gson.stream.JsonWriter;
import com.mirabex.data.notes.Mark;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public final class MarkListConverter implements Converter<List<Mark>, RequestBody> {
    @Override public RequestBody convert(List<Mark> marks) throws IOException {
        Buffer buf = new Buffer();
        Writer writer = new OutputStreamWriter(buf.outputStream(), Charset.forName("UTF-8"));
        JsonWriter jsonWriter = new JsonWriter(writer);

        jsonWriter.beginObject();
        jsonWriter.name("marks").beginArray();
        // Each mark becomes one object in list order; an empty list gives {"marks":[]}, and a null
        // element throws when its fields are read.
        for (Mark mark : marks) {
            jsonWriter.beginObject();
            jsonWriter
                    .name("id")
                    .value(mark.id);
            jsonWriter
                    .name("note_id")
                    .value(mark.noteId);
            jsonWriter
                    .name("tag_id")
                    .value(mark.tagId);
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
        jsonWriter.endObject();
        // This also closes the OutputStreamWriter, so its buffered bytes are written out. It must
        // come before buf.readByteString() is read.
        jsonWriter.close();

        // readByteString() takes every byte written so far out of the buffer, so the body holds
        // exactly the one JSON document.
        return RequestBody.create(
            MediaType.parse("application/json; charset=UTF-8"), buf.readByteString());
    }
}
