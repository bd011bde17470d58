/*
 * Serializes a list of notes into one JSON body {"notes":[...]}, giving each note the same fields
 * as the single-note body: ids, content or an inline image, content type, client timestamps, an
 * optional completion time and the order. Notes of content type 3 have their local file read,
 * base64-encoded and sent in "image" beside an empty "content". One Gson JsonWriter writes the
 * whole batch into an in-memory UTF-8 buffer that becomes an application/json OkHttp body.
 */
package com.mirabex.data.service.converter;

import com.google.gson.stream.JsonWriter;
import com.mirabex.data.notes.NoteBlock;

import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;

import retrofit2.Converter;

public final class NoteListConverter implements Converter<List<NoteBlock>, RequestBody> {
    @Override public RequestBody convert(List<NoteBlock> notes) throws IOException {
        Buffer buf = new Buffer();
        Writer writer = new OutputStreamWriter(buf.outputStream(), Charset.forName("UTF-8"));
        JsonWriter jsonWriter = new JsonWriter(writer);

        jsonWriter.beginObject();
        jsonWriter.name("notes").beginArray();
        // An empty list gives {"notes":[]}; an IOException while reading any image file escapes
        // convert, so no body is returned for the batch.
        for (NoteBlock note : notes) {
            jsonWriter.beginObject();
            jsonWriter
                    .name("id")
                    .value(note.id);
            jsonWriter
                    .name("topic_id")
                    .value(note.topicId);
            jsonWriter
                    .name("parent_id")
                    .value(note.parentId);
            // content type 3: the content is a local image file, sent inline as a base64 data URI
            if (note.contentType.equals(3)) {
                jsonWriter
                        .name("content")
                        .value("");
                // A stripped path ending "pic.jpg" gives ext "jpg", so the image value begins
                // "data:image/jpg;base64,".
                String filepath = com.mirabex.util2.FormatUtils.stripUriPrefix(note.content);
                String ext = filepath.substring(filepath.lastIndexOf('.') + 1);
                BufferedSource source = Okio.buffer(Okio.source(new File(filepath)));
                // The finally block closes the file source even when reading or writing throws.
                try {
                    String imageString = source.readByteString().base64();
                    String encodedImage = "data:image/" + ext + ";base64," + imageString;
                    jsonWriter
                            .name("image")
                            .value(encodedImage);
                } finally {
                    source.close();
                }
            } else {
                jsonWriter
                        .name("content")
                        .value(note.content);
            }
            jsonWriter
                    .name("content_type")
                    .value(note.contentType);
            // Both timestamps must be non-null for every note, since toString() is called on them.
            jsonWriter
                    .name("client_created_at")
                    .value(note.createdAt.toString());
            jsonWriter
                    .name("client_updated_at")
                    .value(note.updatedAt.toString());
            // Notes without a completion time omit the key rather than sending null.
            if (note.completedAt != null)
                jsonWriter
                        .name("completed_at")
                        .value(note.completedAt.toString());
            jsonWriter
                    .name("odr")
                    .value(note.order);
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
        // close() throws if the array or object is still open. It also writes out the
        // OutputStreamWriter's bytes, so it must come before buf.readByteString().
        jsonWriter.endObject().close();

        return RequestBody.create(
            MediaType.parse("application/json; charset=UTF-8"), buf.readByteString());
    }
}
