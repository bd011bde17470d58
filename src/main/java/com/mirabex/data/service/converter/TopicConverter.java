/*
 * Builds the JSON body for one topic: id (from topicId), content and both client timestamps as
 * strings, in that order. A Gson JsonWriter writes it into an in-memory UTF-8 buffer that is
 * returned as an application/json body.
 */
package com.mirabex.data.service.converter;

import com.google.gson.stream.JsonWriter;
import com.mirabex.data.notes.Topic;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public final class TopicConverter implements Converter<Topic, RequestBody> {
    @Override public RequestBody convert(Topic topic) throws IOException {
        Buffer buf = new Buffer();
        Writer writer = new OutputStreamWriter(buf.outputStream(), Charset.forName("UTF-8"));
        JsonWriter jsonWriter = new JsonWriter(writer);

        jsonWriter.beginObject();
        jsonWriter
                .name("id")
                .value(topic.topicId);
        jsonWriter
                .name("content")
                .value(topic.content);
        // createdAt and updatedAt must be non-null, since toString() is called on each.
        jsonWriter
                .name("client_created_at")
                .value(topic.createdAt.toString());
        jsonWriter
                .name("client_updated_at")
                .value(topic.updatedAt.toString());
        jsonWriter.endObject().close();

        // readByteString() drains the buffer, so the body holds exactly the bytes written above.
        return RequestBody.create(
            MediaType.parse("application/json; charset=UTF-8"), buf.readByteString());
    }
}
