package com.mirabex.data.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mirabex.data.event.RegisterEvent;
import com.mirabex.data.event.message.LoginMessage;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.data.notes.Topic2;
import com.mirabex.data.notes.Topic3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Uploads and the full sync, queued through the impls while signed in, against the server
 * stand-in; a second client of the same account reads and writes the server directly.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncJobsTest extends ServerTestBase {
    private static final String SIGN_IN = "{\"api_session\":{\"email\":\"ann@example.com\",\"password\":\"secret1\"}}";

    private final ActionServiceImpl account = new ActionServiceImpl();

    @Before
    public void signUp() throws InterruptedException {
        account.updateProfile("ann@example.com", "secret1");
        assertTrue(await(RegisterEvent.class).success);
    }

    @Test
    public void tagTopicAndNoteCreatedWhileSignedInReachTheServer() throws Exception {
        new TagServiceImpl().put("tag-1", "Work");
        new TopicServiceImpl().putItem("topic-1", "Projects");
        new NoteRepositoryImpl().saveProfile("note-1", null, "", "Buy milk", 1, null, null, 0);

        until(() -> Topic2.findById("tag-1").created && Topic3.findById("topic-1").createdFlag
                && NoteBlock.findById("note-1").dirty);
        String other = call("POST", "api/sessions", null, SIGN_IN)[2];
        String data = call("GET", "api/initialdata", other, null)[1];
        assertTrue(data, data.contains("\"Work\"") && data.contains("\"Projects\"") && data.contains("\"Buy milk\""));
    }

    @Test
    public void fullSyncPushesLocalChangesAndPullsAnotherClients() throws Exception {
        // Rows left pending by edits made offline.
        Topic2.create("tag-2", "Home");
        NoteBlock.create("note-2", null, "", "Offline note", 1, null, null, 0);
        String other = call("POST", "api/sessions", null, SIGN_IN)[2];
        assertEquals("200", call("POST", "api/notes", other, "{\"id\":\"note-3\",\"topic_id\":null,\"parent_id\":\"\","
                + "\"content\":\"From the web\",\"content_type\":1,\"client_created_at\":\"2016-05-01T12:00:00.000Z\","
                + "\"client_updated_at\":\"2016-05-01T12:00:00.000Z\",\"odr\":0}")[0]);

        account.reload();
        assertTrue(await(LoginMessage.class).success);

        assertTrue(Topic2.findById("tag-2").created);
        assertTrue(NoteBlock.findById("note-2").dirty);
        assertEquals("From the web", NoteBlock.findById("note-3").content);
        String data = call("GET", "api/initialdata", other, null)[1];
        assertTrue(data, data.contains("\"Home\"") && data.contains("\"Offline note\""));
    }
}
