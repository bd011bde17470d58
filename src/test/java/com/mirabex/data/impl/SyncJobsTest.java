package com.mirabex.data.impl;

import static org.junit.Assert.assertTrue;

import com.mirabex.data.event.RegisterEvent;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.data.notes.Topic2;
import com.mirabex.data.notes.Topic3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Uploads, queued through the impls while signed in, against the server stand-in; a second
 * client of the same account reads the server directly. (The full sync is run from Settings in
 * ui.SettingsJobsTest.)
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
}
