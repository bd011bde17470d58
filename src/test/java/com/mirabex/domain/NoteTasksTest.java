/*
 * Runs the note tasks against NoteRepositoryImpl, waits through await for the event each task
 * posts, then reads the rows directly through the NoteBlock and Mark statics. Because the results
 * are awaited rather than checked right after execute, the events may come from another thread,
 * and await blocks until its timeout.
 */
package com.mirabex.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mirabex.data.event.delete.NoteDeletedEvent;
import com.mirabex.data.event.loaded.TagNotesLoadedEvent;
import com.mirabex.data.event.loaded.TopLevelNotesLoadedEvent;
import com.mirabex.data.event.loaded.TopicNotesLoadedEvent;
import com.mirabex.data.event.loaded.TopicRootsLoadedEvent;
import com.mirabex.data.event.message.NoteAddedEvent;
import com.mirabex.data.impl.NoteRepositoryImpl;
import com.mirabex.data.impl.NoteTaggerImpl;
import com.mirabex.data.impl.ServerTestBase;
import com.mirabex.data.impl.ValidationMessagesImpl;
import com.mirabex.data.notes.Mark;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.data.notes.Topic;
import com.mirabex.domain.interactor.impl.LoadTopLevelNotesTask;
import com.mirabex.domain.interactor.task.CreateNoteTask;
import com.mirabex.domain.interactor.task.LoadTopicNotesTask;
import com.mirabex.domain.interactor.task.LoadTagNotesTask;
import com.mirabex.domain.interactor.task.DeleteNoteTask;
import com.mirabex.domain.task.impl.LoadTopicRootsTask;
import com.mirabex.domain.task.impl.SaveItemsTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The note tasks as the note list presenters start them, with the app's own stores, signed out
 * (nothing reaches the server) and the server stand-in behind the jobs.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteTasksTest extends ServerTestBase {

    private final NoteRepositoryImpl store = new NoteRepositoryImpl();
    private final List<String> refusals = new ArrayList<>();

    /**
     * This helper fixes the type to 2, the order to 0 and the topic to null. Any validation
     * failure is collected in refusals.
     */
    private CreateNoteTask create(String id, String parentId, String content, String tagId) {
        return new CreateNoteTask(id, null, parentId, content, 2, null, null, 0, tagId, store,
                new NoteTaggerImpl(), new ValidationMessagesImpl(), refusals::add);
    }

    @Test
    public void noteCreatedInATagsListIsStoredTaggedAndShown() throws Exception {
        // An empty parent id marks a top-level note, as the other NoteBlock rows here use it.
        create("note-1", "", "Groceries", "tag-1").execute();

        assertEquals("note-1", await(NoteAddedEvent.class).note.id);
        assertEquals("Groceries", NoteBlock.findById("note-1").content);
        // The mark is created with the note even though no Tag row "tag-1" exists.
        assertTrue(Mark.existsForNoteAndTag("note-1", "tag-1", null));
        assertTrue(refusals.isEmpty());
    }

    @Test
    public void deletedNoteGoesWithItsChildren() throws Exception {
        NoteBlock.create("list-1", null, "", "Packing", 2, null, null, 0);
        NoteBlock.create("child-1", null, "list-1", "Socks", 1, null, null, 0);

        new DeleteNoteTask("list-1", store).execute();

        assertEquals("list-1", await(NoteDeletedEvent.class).note.id);
        assertNull(NoteBlock.findById("list-1"));
        assertNull(NoteBlock.findById("child-1"));
    }

    @Test
    public void nextPagesComeFromTheNotesAlreadyShown() throws Exception {
        Topic.create("topic-1", "Home");
        for (int i = 0; i < 3; i++) {
            NoteBlock.create("n" + i, "topic-1", "", "note " + i, 2, null, null, 0);
            Mark.create("n" + i, "tag-2");
        }

        // Each offset counts the notes already shown. With three notes, top level from 1 gives 2,
        // tag from 2 gives 1, and topic from 0 gives all 3.
        new LoadTopLevelNotesTask(1, store).execute();
        assertEquals(2, await(TopLevelNotesLoadedEvent.class).notes.size());
        new LoadTagNotesTask("tag-2", 2, store).execute();
        assertEquals(1, await(TagNotesLoadedEvent.class).notes.size());
        new LoadTopicNotesTask("topic-1", 0, store).execute();
        assertEquals(3, await(TopicNotesLoadedEvent.class).notes.size());
    }

    @Test
    public void sortedOrderIsSavedAndReadBack() throws Exception {
        Topic.create("topic-2", "Work");
        NoteBlock.create("a", "topic-2", "", "A", 2, null, null, 0);
        NoteBlock.create("b", "topic-2", "", "B", 2, null, null, 0);
        NoteBlock.create("x", null, "a", "X", 1, null, null, 0);
        NoteBlock.create("y", null, "a", "Y", 1, null, null, 1);

        // The order is rewritten by list position: y becomes 0 and x becomes 1, reversing their
        // created orders of 1 and 0.
        new SaveItemsTask("a", Arrays.asList("y", "x"), store).execute();
        assertEquals(0, (int) NoteBlock.findById("y").order);
        assertEquals(1, (int) NoteBlock.findById("x").order);

        // Given a topic id, the same task reorders the topic's roots, so LoadTopicRootsTask then
        // returns b before a.
        new SaveItemsTask("topic-2", Arrays.asList("b", "a"), store).execute();
        new LoadTopicRootsTask("topic-2", store).execute();
        List<NoteBlock> roots = await(TopicRootsLoadedEvent.class).notes;
        assertEquals("b", roots.get(0).id);
        assertEquals("a", roots.get(1).id);
    }
}
