/*
 * Serializes topics into {"topics":[{"id":...},...]}, sending only each topic's topicId. A Gson
 * JsonWriter fills an in-memory UTF-8 buffer that is returned as an application/json request body.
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

public final class TopicIdListConverter implements Converter<List<Topic>, RequestBody> {
    @Override public RequestBody convert(List<Topic> topics) throws IOException {
        Buffer buf = new Buffer();
        Writer writer = new OutputStreamWriter(buf.outputStream(), Charset.forName("UTF-8"));
        JsonWriter jsonWriter = new JsonWriter(writer);

        jsonWriter.beginObject();
        jsonWriter.name("topics").beginArray();
        // An empty list still produces {"topics":[]}; objects follow list order.
        for (Topic topic : topics) {
            jsonWriter.beginObject();
            jsonWriter
                    .name("id")
                    .value(topic.topicId);
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
        jsonWriter.endObject();
        // The close must stay after both end calls and before the buffer is read: it finishes the
        // document and moves the writer's bytes into buf.
        jsonWriter.close();

        return RequestBody.create(
            MediaType.parse("application/json; charset=UTF-8"), buf.readByteString());
    }
}
