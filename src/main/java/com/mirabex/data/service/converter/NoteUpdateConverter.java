/*
 * Builds a partial-update JSON body for one note: client_updated_at is always written, and
 * content, completed_at and topic_id are added only when the list that SubsetSums gives back for
 * note.flags contains 1, 2 or 4 respectively. A Gson JsonWriter writes the object into an
 * in-memory UTF-8 buffer that is returned as an application/json body.
 */
package com.mirabex.data.service.converter;

import com.google.gson.stream.JsonWriter;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.util2.SubsetSums;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public final class NoteUpdateConverter implements Converter<NoteBlock, RequestBody> {
    @Override public RequestBody convert(NoteBlock note) throws IOException {
        Buffer buf = new Buffer();
        Writer writer = new OutputStreamWriter(buf.outputStream(), Charset.forName("UTF-8"));
        JsonWriter jsonWriter = new JsonWriter(writer);

        jsonWriter.beginObject();
        jsonWriter
                .name("client_updated_at")
                .value(note.updatedAt.toString());
        // flags is a sum of changed-field values: 1 content, 2 completion, 4 topic
        List<Integer> fields = SubsetSums.findSubsetWithSum(
                SubsetSums.subsets(), note.flags);
        // If the list holds 1 and 4, the body carries client_updated_at, content and topic_id but
        // no completed_at.
        if (fields.contains(1))
            jsonWriter
                    .name("content")
                    .value(note.content);
        // A cleared completion time is sent as an empty string rather than JSON null, so the key
        // is present whenever 2 is in the list.
        if (fields.contains(2))
            jsonWriter
                    .name("completed_at")
                    .value(note.completedAt == null ? "" : note.completedAt.toString());
        if (fields.contains(4))
            jsonWriter
                    .name("topic_id")
                    .value(note.topicId);
        jsonWriter.endObject().close();

        return RequestBody.create(
            MediaType.parse("application/json; charset=UTF-8"), buf.readByteString());
    }
}
