/*
 * Serializes a list of notes into a JSON body shaped {"notes": [...]}. Each note carries its id
 * and client timestamp, plus the optional fields chosen from its flags. The JSON streams through a
 * writer into an in-memory Okio buffer, which is read back as a UTF-8 string for the request body.
 */
package com.mirabex.data.service.converter;

import android.util.JsonWriter;

import com.mirabex.data.notes.NoteBlock;
import com.mirabex.util2.SubsetSums;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

/**
 * Like NoteIdListConverter, but each note also carries client_updated_at and whichever fields its
 * flags select.
 */
public final class NotesSyncBodyConverter implements Converter<List<NoteBlock>, RequestBody> {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String CONTENT_TYPE = "application/json; charset=UTF-8";

    @Override
    public final RequestBody convert(List<NoteBlock> notes) throws IOException {
        // create json payload
        Buffer buffer = new Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF8);
        JsonWriter jsonWriter = new JsonWriter(writer);
        jsonWriter.beginObject();
        jsonWriter.name("notes").beginArray();
        // Fetches the subset collection once and reuses it for every note's lookup.
        Set<List<Integer>> allSubsets = SubsetSums.subsets();
        for (NoteBlock note : notes) {
            jsonWriter.beginObject();
            jsonWriter.name("id").value(note.id);
            jsonWriter.name("client_updated_at").value(note.updatedAt.toString());
            // A field is written only when the subset found for note.flags contains its value: 1
            // content, 2 completed_at, 4 topic_id, 8 odr. For [1, 4], only content and topic_id
            // are sent.
            final List<Integer> subsetWithSum = SubsetSums.findSubsetWithSum(allSubsets,
                    note.flags);
            if (subsetWithSum.contains(1)) {
                jsonWriter.name("content").value(note.content);
            }
            if (subsetWithSum.contains(2)) {
                // A null completion time is sent as an empty string, not as JSON null.
                jsonWriter.name("completed_at").value(note.completedAt == null ? "" : note.completedAt.toString());
            }
            if (subsetWithSum.contains(4)) {
                jsonWriter.name("topic_id").value(note.topicId);
            }
            if (subsetWithSum.contains(8)) {
                jsonWriter.name("odr").value(note.order);
            }
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
        // Closing flushes the OutputStreamWriter's pending bytes into the buffer, so readUtf8
        // below sees the whole document.
        jsonWriter.endObject().close();

        // An empty note list still yields {"notes":[]}.
        return RequestBody.create(MediaType.parse(CONTENT_TYPE), buffer.readUtf8());
    }
}
