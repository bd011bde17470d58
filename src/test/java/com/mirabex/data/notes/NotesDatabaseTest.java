/*
 * Runs the static queries of NoteBlock, Tag, Topic and Mark against the Robolectric database:
 * paged listing, counts, deletes that take children and marks along, renames, substring search,
 * and the sync flags set by fromJson and the flag setters. Each test builds its own rows and
 * asserts only on what those queries return.
 */
package com.mirabex.data.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotesDatabaseTest {

    private static List<String> ids(List<NoteBlock> notes) {
        List<String> ids = new ArrayList<>();
        for (NoteBlock note : notes) {
            ids.add(note.id);
        }
        return ids;
    }

    @Test
    public void noteWithChildrenIsListedPageByPageAndDeletedWithThem() {
        Set<String> parents = new HashSet<>();
        // There are 21 parents under "topic", more than fit before offset 20, so two listing calls
        // are needed to see them all.
        for (int i = 0; i < 21; i++) {
            NoteBlock.create("p" + i, "topic", "", "note " + i, 1, null, null, 0);
            parents.add("p" + i);
        }
        NoteBlock.create("c1", null, "p0", "item 1", 2, null, null, 0);
        NoteBlock.create("c2", null, "p0", "item 2", 2, null, null, 1);
        NoteBlock.create("elsewhere", "other", "", "other topic", 1, null, null, 0);
        Tag.create("tag", "Work");
        Mark.create("p0", "tag");

        List<NoteBlock> first = NoteBlock.listTopLevel(0);
        List<NoteBlock> second = NoteBlock.listTopLevel(20);
        List<String> pages = ids(first);
        pages.addAll(ids(second));
        // The total is 24: the 22 top-level rows (21 under "topic" plus "elsewhere") and p0's two
        // children. The children appear on the same page as p0, at its end, c1 before c2 by their
        // orders 0 and 1.
        assertEquals(22 + 2, pages.size());
        assertTrue(new HashSet<>(pages).containsAll(parents));
        List<NoteBlock> withChildren = ids(first).contains("p0") ? first : second;
        assertEquals("c1", withChildren.get(withChildren.size() - 2).id);
        assertEquals("c2", withChildren.get(withChildren.size() - 1).id);

        // listByTopic returns 23 because it includes p0's children, which have a null topic, while
        // countByTopic with true returns only the 21 parents.
        assertEquals(21 + 2, NoteBlock.listByTopic("topic", 0).size() + NoteBlock.listByTopic("topic", 20).size());
        assertEquals(21, NoteBlock.countByTopic("topic", true));
        assertEquals(2, NoteBlock.countChildren("p0", true));
        // This is the highest order among p0's children, 1 from c2.
        assertEquals(Integer.valueOf(1), NoteBlock.lastOrder("p0"));

        List<NoteBlock> tagged = NoteBlock.listByTag("tag", 0);
        // The tag list holds p0 and its two children, with p0 first; if the size is wrong, the
        // message prints the ids.
        assertEquals(ids(tagged).toString(), 3, tagged.size());
        assertEquals("p0", tagged.get(0).id);
        // A row created with flags 0 reads back as 0, not null.
        assertEquals(Integer.valueOf(0), tagged.get(0).flags);
        assertEquals(1, NoteBlock.countMarked("tag", true));

        // The delete removes p0, c1, c2 and p0's mark, while the sibling p1 stays.
        NoteBlock.deleteWithChildren("p0");
        assertNull(NoteBlock.findById("p0"));
        assertFalse(NoteBlock.existsById("c1"));
        assertFalse(NoteBlock.existsById("c2"));
        assertFalse(Mark.existsForNote("p0", null, null));
        assertTrue(NoteBlock.listByTag("tag", 0).isEmpty());
        assertTrue(NoteBlock.existsById("p1"));
    }

    @Test
    public void tagIsCreatedRenamedSearchedAndDeletedWithItsMarks() {
        Tag.create("g1", "Work");
        Tag.create("g2", "Home");
        Mark.create("n1", "g1");

        // The rename leaves updated false. The search for "la" finds "Play" by substring, while
        // "Work" no longer matches anything.
        Tag.rename("g1", "Play");
        Tag renamed = Tag.findById("g1");
        assertEquals("Play", renamed.title);
        assertFalse(renamed.updated);
        assertEquals(1, Tag.searchByName("la").size());
        assertEquals("g1", Tag.searchByName("la").get(0).uniqueId);
        assertTrue(Tag.searchByName("Work").isEmpty());

        // The delete also removes g1's mark, so only g2 is left for findAllWithFlags with all-null
        // filters.
        Tag.delete("g1");
        assertNull(Tag.findById("g1"));
        assertFalse(Mark.existsForNoteAndTag("n1", "g1", null));
        assertEquals(1, Tag.findAllWithFlags(null, null, null).size());
    }

    @Test
    public void topicIsCreatedRenamedSearchedAndDeletingItDetachesItsNotes() {
        Topic.create("t1", "Home");
        Topic.create("t2", "Garden");
        NoteBlock.create("n1", "t1", "", "text", 1, null, null, 0);

        Topic.updateContent("t1", "House");
        assertEquals("House", Topic.findById("t1").content);
        assertFalse(Topic.findById("t1").updatedFlag);
        assertEquals(1, Topic.searchByContent("ous").size());
        assertEquals("t1", Topic.searchByContent("ous").get(0).topicId);

        // Deleting a topic keeps its notes and sets their topicId to null.
        Topic.deleteById("t1");
        assertFalse(Topic.existsById("t1"));
        assertNull(NoteBlock.findById("n1").topicId);
        assertTrue(Topic.existsById("t2"));
    }

    @Test
    public void syncFlagsRoundTrip() {
        JsonObject tag = new JsonParser().parse("{\"id\":\"g1\",\"name\":\"Work\","
                + "\"client_created_at\":\"2016-05-01T10:00:00.000Z\","
                + "\"client_updated_at\":\"2016-05-02T10:00:00.000Z\"}").getAsJsonObject();
        // fromJson stores the tag, and client_updated_at, not client_created_at, ends up in
        // clientUpdatedAt.
        assertEquals(new DateTime("2016-05-02T10:00:00.000Z").getMillis(),
                Tag.findById(Tag.fromJson(tag).uniqueId).clientUpdatedAt.getMillis());
        // A tag read from JSON carries no flags; findAndSetFlags is what makes hasNoFlags false.
        assertTrue(Tag.hasNoFlags());
        Tag.findAndSetFlags("g1", true, false, true);
        assertFalse(Tag.hasNoFlags());
        assertTrue(Tag.existsByIdWithFlags("g1", true, false, true));

        JsonObject topic = new JsonParser().parse("{\"id\":\"t1\",\"content\":\"Home\","
                + "\"client_created_at\":\"2016-05-01T10:00:00.000Z\","
                + "\"client_updated_at\":\"2016-05-01T10:00:00.000Z\"}").getAsJsonObject();
        Topic.fromJson(topic);
        // The test expects isTableEmpty to be true while t1 is stored and unflagged, and false
        // only after updateFlags.
        assertTrue(Topic.isTableEmpty());
        Topic.updateFlags("t1", true, true, false);
        assertEquals(1, Topic.listByFlags(null, null, false).size());
        assertFalse(Topic.isTableEmpty());

        NoteBlock.create("n1", null, "", "text", 1, null, null, 0);
        // The flag values 1 and 2 combine to 3 on the row, and the first call also writes the
        // content "changed".
        NoteBlock.updateField("n1", "changed", 1);
        NoteBlock.updateField("n1", new DateTime(), 2);
        NoteBlock note = NoteBlock.findById("n1");
        assertEquals("changed", note.content);
        assertEquals(Integer.valueOf(3), note.flags);
        assertFalse(note.updated);
        assertTrue(NoteBlock.existsFor("n1", false, false, true));
        // Setting all three flags to true brings flags back to 0, and NoteBlock.isEmpty then
        // reports true.
        NoteBlock.setFlags("n1", true, true, true);
        assertEquals(Integer.valueOf(0), NoteBlock.findById("n1").flags);
        assertTrue(NoteBlock.isEmpty());

        Mark mark = Mark.create("n1", "g1");
        assertFalse(Mark.isEmpty());
        // Marks follow the same pattern: setFlags true, true makes Mark.isEmpty true, and
        // markForDeletion then puts this mark in listAll(true, false).
        Mark.setFlags(mark.id, true, true);
        assertTrue(Mark.isEmpty());
        Mark.markForDeletion("n1", "g1");
        assertEquals(1, Mark.listAll(true, false).size());
    }
}
