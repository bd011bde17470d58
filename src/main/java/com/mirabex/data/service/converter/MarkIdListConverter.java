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

/**
 * Sends ids only under "marks", leaving out the note_id and tag_id that MarkListConverter sends.
 * An empty list gives {"marks":[]}.
 */
public final class MarkIdListConverter implements Converter<List<Mark>, RequestBody> {
    @Override public RequestBody convert(List<Mark> marks) throws IOException {
        Buffer buf = new Buffer();
        Writer writer = new OutputStreamWriter(buf.outputStream(), Charset.forName("UTF-8"));
        JsonWriter jsonWriter = new JsonWriter(writer);

        jsonWriter.beginObject();
        jsonWriter.name("marks").beginArray();
        for (Mark mark : marks) {
            jsonWriter.beginObject();
            jsonWriter
                    .name("id")
                    .value(mark.id);
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
        jsonWriter.endObject();
        // This also closes the OutputStreamWriter, and its buffered bytes are written out only
        // then, so keep it before buf.readByteString().
        jsonWriter.close();

        return RequestBody.create(
            MediaType.parse("application/json; charset=UTF-8"), buf.readByteString());
    }
}
