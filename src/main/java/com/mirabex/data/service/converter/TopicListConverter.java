/*
 * Serializes topics into {"topics":[...]}, each with id (from topicId), content and the client
 * created and updated timestamps, the same fields TopicConverter writes for a single topic. A Gson
 * JsonWriter fills an in-memory UTF-8 buffer, which becomes an application/json OkHttp request
 * body once the document is closed.
 */
package com.mirabex.data.service.converter;

import com.google.gson.stream.JsonWriter;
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

public final class TopicListConverter implements Converter<List<Topic>, RequestBody> {
    @Override public RequestBody convert(List<Topic> topics) throws IOException {
        Buffer buf = new Buffer();
        Writer writer = new OutputStreamWriter(buf.outputStream(), Charset.forName("UTF-8"));
        JsonWriter jsonWriter = new JsonWriter(writer);

        jsonWriter.beginObject();
        jsonWriter.name("topics").beginArray();
        // With topics A and B the body is {"topics":[{A's fields},{B's fields}]}, in list order;
        // an empty list gives {"topics":[]}.
        for (Topic topic : topics) {
            jsonWriter.beginObject();
            jsonWriter
                    .name("id")
                    .value(topic.topicId);
            jsonWriter
                    .name("content")
                    .value(topic.content);
            // createdAt and updatedAt must be non-null for each topic, since toString() is called
            // on them.
            jsonWriter
                    .name("client_created_at")
                    .value(topic.createdAt.toString());
            jsonWriter
                    .name("client_updated_at")
                    .value(topic.updatedAt.toString());
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
        // endObject() returns the writer, so close() can be chained. Closing writes out the
        // OutputStreamWriter's buffered bytes before buf.readByteString() is read.
        jsonWriter.endObject().close();

        return RequestBody.create(
            MediaType.parse("application/json; charset=UTF-8"), buf.readByteString());
    }
}
