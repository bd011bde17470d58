/*
 * Builds the JSON request body for a single note: ids, content, content type, client timestamps,
 * an optional completion time and the order, written in a fixed sequence by a Gson JsonWriter into
 * an in-memory UTF-8 buffer. For content type 3, "content" is sent empty and the file named by the
 * note's content goes in an extra "image" field.
 */
package com.mirabex.data.service.converter;

import com.google.gson.stream.JsonWriter;
import com.mirabex.data.notes.NoteBlock;

import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;

import retrofit2.Converter;

public final class NoteConverter implements Converter<NoteBlock, RequestBody> {
    @Override public RequestBody convert(NoteBlock note) throws IOException {
        Buffer buf = new Buffer();
        Writer writer = new OutputStreamWriter(buf.outputStream(), Charset.forName("UTF-8"));
        JsonWriter jsonWriter = new JsonWriter(writer);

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
            String filepath = com.mirabex.util2.FormatUtils.stripUriPrefix(note.content);
            // A stripped path ending "photo.png" gives ext "png" and an image value starting
            // "data:image/png;base64,"; with no dot, lastIndexOf returns -1 and the whole path
            // becomes the extension.
            String ext = filepath.substring(filepath.lastIndexOf('.') + 1);
            // The whole file is read into memory and base64 adds about a third, so the file size
            // drives the body size.
            BufferedSource source = Okio.buffer(Okio.source(new File(filepath)));
            String imageString = source.readByteString().base64();
            String encodedImage = "data:image/" + ext + ";base64," + imageString;
            jsonWriter
                    .name("image")
                    .value(encodedImage);
            source.close();
        } else {
            jsonWriter
                    .name("content")
                    .value(note.content);
        }
        jsonWriter
                .name("content_type")
                .value(note.contentType);
        // createdAt and updatedAt must be non-null, since toString() is called on each.
        jsonWriter
                .name("client_created_at")
                .value(note.createdAt.toString());
        jsonWriter
                .name("client_updated_at")
                .value(note.updatedAt.toString());
        // A null completedAt leaves the key out entirely instead of sending null.
        if (note.completedAt != null)
            jsonWriter
                    .name("completed_at")
                    .value(note.completedAt.toString());
        jsonWriter
                .name("odr")
                .value(note.order);
        jsonWriter.endObject().close();

        return RequestBody.create(
            MediaType.parse("application/json; charset=UTF-8"), buf.readByteString());
    }
}
