/*
 * Serializes topics into {"topics":[...]} with id (from topicId), content and client_updated_at
 * per topic, without the creation time. It writes through the platform's android.util.JsonWriter
 * over an in-memory UTF-8 buffer, then wraps the bytes as an application/json OkHttp body.
 */
package com.mirabex.data.service.converter;

import android.util.JsonWriter;

import com.mirabex.data.notes.Topic;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public final class TopicContentListConverter implements Converter<List<Topic>, RequestBody> {
    @Override public RequestBody convert(List<Topic> topics) throws IOException {
        Buffer buf = new Buffer();
        Writer writer = new OutputStreamWriter(buf.outputStream(), Charset.forName("UTF-8"));
        JsonWriter jsonWriter = new JsonWriter(writer);

        jsonWriter.beginObject();
        jsonWriter.name("topics").beginArray();
        // An empty list gives {"topics":[]}; a topic with a null updatedAt throws from toString().
        for (Topic topic : topics) {
            jsonWriter.beginObject();
            jsonWriter
                    .name("id")
                    .value(topic.topicId);
            jsonWriter
                    .name("content")
                    .value(topic.content);
            jsonWriter
                    .name("client_updated_at")
                    .value(topic.updatedAt.toString());
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
        // close() also closes the OutputStreamWriter, pushing its bytes into buf before they are
        // read.
        jsonWriter.endObject().close();

        return RequestBody.create(
            MediaType.parse("application/json; charset=UTF-8"), buf.readByteString());
    }
}
