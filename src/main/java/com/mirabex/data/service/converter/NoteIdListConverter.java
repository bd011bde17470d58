/*
 * Retrofit request-body converter that turns a list of NoteBlock into a JSON body. Gson's
 * streaming JsonWriter writes the ids into an Okio buffer, and the buffer is then read back as one
 * UTF-8 string.
 */
package com.mirabex.data.service.converter;

import com.google.gson.stream.JsonWriter;

import com.mirabex.data.notes.NoteBlock;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

/**
 * Serializes the notes as {"notes":[{"id":...},...]} and sends only each note's id. An empty list
 * gives {"notes":[]}.
 */
public final class NoteIdListConverter implements Converter<List<NoteBlock>, RequestBody> {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String CONTENT_TYPE = "application/json; charset=UTF-8";

    @Override
    public final RequestBody convert(List<NoteBlock> notes) throws IOException {
        // create json payload
        Buffer buffer = new Buffer();
        // The writer encodes into the buffer's stream as UTF-8, the same charset readUtf8 decodes
        // with later.
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF8);
        JsonWriter jsonWriter = new JsonWriter(writer);
        jsonWriter.beginObject();
        jsonWriter.name("notes").beginArray();
        // A null list throws NullPointerException here, after the buffer and writers were already
        // made.
        for (NoteBlock note : notes) {
            jsonWriter.beginObject();
            jsonWriter.name("id").value(note.id);
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
        jsonWriter.endObject();
        // Closing flushes the stream writer into the buffer. Reading the buffer before this would
        // return partial JSON.
        jsonWriter.close();

        // readUtf8 drains the buffer, and the charset in CONTENT_TYPE matches the UTF-8 the writer
        // used.
        return RequestBody.create(MediaType.parse(CONTENT_TYPE), buffer.readUtf8());
    }
}
