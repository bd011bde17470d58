/*
 * Drives the tags and topics tabs of MainActivity and the screens they start, through taps, typed
 * forms and dialogs. It then checks row counts, the local Tag, Topic, NoteBlock and Mark records
 * and, when signed in, what onServer finds. tab builds the main screen and selects a tab, and next
 * builds whatever activity the last tap started from its intent. Every controller either helper
 * builds is kept in controllers and torn down after each test in reverse order. The list helpers
 * work from a root view: rows counts the adapter, and row scrolls a position into view and idles
 * the looper before reading it.
 */
package com.mirabex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mirabex.R;
import com.mirabex.data.impl.NoteRepositoryImpl;
import com.mirabex.data.impl.TopicServiceImpl;
import com.mirabex.data.impl.ValidationMessagesImpl;
import com.mirabex.data.notes.Mark;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.data.notes.Tag;
import com.mirabex.data.notes.Topic;
import com.mirabex.ui.activity.MainActivity;
import com.mirabex.ui.activity.MarkActivity;
import com.mirabex.ui.activity.NoteTopicActivity;
import com.mirabex.ui.activity.SortingTopicNotesActivity;
import com.mirabex.ui.activity.TagActivity;
import com.mirabex.ui.activity.TopicActivity;
import com.mirabex.ui.fragment.TagListFragment;
import com.mirabex.ui.fragment.TopicListFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The tags and topics tabs of the main screen and the tag, topic and topic-sorting screens they
 * open, driven by their rows, forms and buttons; signed in where the changes must reach the
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ListTabsScreensTest extends ScreenTestBase {

    /**
     * Controllers in build order; closeScreens walks this list from the end, so screens are
     * destroyed before the screens that started them.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /**
     * The main screen from the latest tab call; clipboard and next(screen, ...) read it, so tab
     * must run first in a test.
     */
    private MainActivity screen;

    /** The main screen on this tab; the tab's own view. */
    private View tab(int position, Class<? extends Fragment> type) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.add(controller);
        screen = controller.get();
        TabLayout tabs = screen.findViewById(R.id.ctn_tabs);
        // Selecting the tab and idling the main looper lets the pager create that tab's fragment
        // before the fragment list is searched.
        tabs.getTabAt(position).select();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The screen that the last tap on this one started, started as Android starts it. */
    private <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity hands over the intent the last tap started, so the new screen
        // receives that intent with its extras; if nothing was started, the screen is built from
        // null.
        ActivityController<T> controller = Robolectric.buildActivity(type,
                shadowOf(from).getNextStartedActivity()).setup();
        controllers.add(controller);
        return controller.get();
    }

    @After
    public void closeScreens() {
        // Reverse order tears down the latest screens first.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            controllers.get(i).pause().stop().destroy();
        }
    }

    private static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    private static RecyclerView list(View root) {
        return root.findViewById(R.id.recycler_view);
    }

    private static int rows(View root) {
        return list(root).getAdapter().getItemCount();
    }

    private static View row(View root, int position, int id) {
        RecyclerView list = list(root);
        // Scrolling and idling first makes a view holder exist for a position that was off-screen;
        // otherwise findViewHolderForAdapterPosition can return null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        // If the row's own view carries the id, it is returned itself; otherwise the child with
        // that id is returned.
        return item.getId() == id ? item : item.findViewById(id);
    }

    private static String title(View root, int position) {
        return text(row(root, position, R.id.tv_content), R.id.tv_content);
    }

    /** Writes in the form under this root, once the form is open, and submits it. */
    private static void submit(View root, String text) throws InterruptedException {
        // The record form is opened by an earlier tap on plus, edit or list and may show later, so
        // this waits for it to become visible.
        waitFor(() -> root.findViewById(R.id.ctn_record).getVisibility() == View.VISIBLE);
        type(root, R.id.et_note, text);
        tap(root.findViewById(R.id.btn_submit));
    }

    /** Scrolls to the last row and waits for the next page to follow it. */
    private static void nextPage(View root, int rows) throws InterruptedException {
        // Reading the last row scrolls it into view so the list can load its next page; btn_topic
        // is just a view that row holds, and the wait then polls for the full count.
        row(root, rows(root) - 1, R.id.btn_topic);
        waitFor(() -> rows(root) == rows);
    }

    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the text of the primary clip's first item; this throws if nothing was copied.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void tagIsCreatedRenamedOpenedAndDeletedWithItsMarksAlsoOnTheServer() throws Exception {
        signedIn();
        View tags = tab(1, TagListFragment.class);
        tap(tags.findViewById(R.id.btn_plus));
        submit(tags, "Home");
        // Each change is let reach the server before the next: an upload's answer sets the flags
        // that a change made meanwhile has cleared.
        waitFor(() -> rows(tags) == 1 && Tag.searchByName("Home").get(0).created);
        // The new tag's uniqueId is kept for the lookups by id that follow.
        String tag = Tag.searchByName("Home").get(0).uniqueId;
        tap(row(tags, 0, R.id.btn_edit));
        // Edit opens the form prefilled with the current name before the new one is typed.
        waitFor(() -> "Home".equals(text(tags, R.id.et_note)));
        submit(tags, "Office");
        waitFor(() -> "Office".equals(title(tags, 0)) && Tag.findById(tag).updated
                && onServer("tags", "name", "Office") != null);

        tap(row(tags, 0, R.id.tv_content));
        // A note added from the tag's screen is marked with that tag: two rows locally and a mark
        // on the server for this tag.
        TagActivity notes = next(screen, TagActivity.class);
        tap(notes.findViewById(R.id.btn_list));
        submit(root(notes), "Taxes");
        waitFor(() -> rows(root(notes)) == 2 && onServer("marks", "tag_id", tag) != null);
        // A long press on the name copies it and toasts the copy message.
        row(tags, 0, R.id.tv_content).performLongClick();
        assertEquals(screen.getString(R.string.message_copy), toast());
        assertEquals("Office", clipboard());

        tap(row(tags, 0, R.id.btn_trash));
        // The deletion dialog quotes the tag's name; confirming removes the tag locally and on the
        // server, and with it every mark of the tag.
        View confirm = dialog(screen, "deletion_dialog");
        assertEquals("Office", text(confirm, R.id.tv_text));
        tap(confirm.findViewById(R.id.btn));
        waitFor(() -> rows(tags) == 0 && Tag.findById(tag) == null && onServer("tags", "name", "Office") == null);
        assertEquals(0, Mark.listByTag(tag, null).size());

        // Offline, a tag is renamed and then deleted; back online, the deletion reaches the server.
        tap(tags.findViewById(R.id.btn_plus));
        submit(tags, "Garden");
        waitFor(() -> rows(tags) == 1 && onServer("tags", "name", "Garden") != null && Tag.searchByName("Garden").get(0).created);
        // Going offline before the rename and the deletion keeps both changes local until
        // online(true).
        online(false);
        tap(row(tags, 0, R.id.btn_edit));
        submit(tags, "Yard");
        waitFor(() -> "Yard".equals(title(tags, 0)));
        tap(row(tags, 0, R.id.btn_trash));
        tap(dialog(screen, "deletion_dialog").findViewById(R.id.btn));
        waitFor(() -> rows(tags) == 0);
        online(true);
        // Back online, the server's copy is looked up by its uploaded name, and no local tag may
        // remain in findAllWithFlags with all-null filters.
        waitFor(() -> onServer("tags", "name", "Garden") == null && Tag.findAllWithFlags(null, null, null).isEmpty());
    }

    @Test
    public void blankTagNameIsRefused() throws Exception {
        View tags = tab(1, TagListFragment.class);
        tap(tags.findViewById(R.id.btn_plus));
        // An empty name is refused at once with the validation message and no row is added; the
        // test stays signed out, since nothing needs to reach the server.
        submit(tags, "");
        assertEquals(new ValidationMessagesImpl().tagNameInvalid(), toast());
        assertEquals(0, rows(tags));
    }

    @Test
    public void searchFindsATagWhoseScreenPagesItsNotesAndDropsAnUntaggedOne() throws Exception {
        Tag.create("tag-1", "Work");
        Tag.create("tag-2", "Home");
        // 21 notes all marked with tag-1; the tag's screen shows 20 per page at two rows each, so
        // the first page has 40 rows.
        for (int i = 0; i < 21; i++) {
            NoteBlock.create("note-" + i, null, "", "Note " + i, 2, null, null, 0);
            Mark.create("note-" + i, "tag-1");
        }
        tab(1, TagListFragment.class);
        tap(screen.findViewById(R.id.btn_search));
        View search = dialog(screen, "search_dialog");
        // Typing part of a name narrows the search to Work's row.
        type(search, R.id.et_content, "Wor");
        waitFor(() -> rows(search) == 1);
        assertEquals("Work", title(search, 0));
        tap(row(search, 0, R.id.tv_content));
        TagActivity notes = next(screen, TagActivity.class);
        waitFor(() -> rows(root(notes)) == 40);

        // Row 1 belongs to the first page's notes and holds a tag button, which opens the mark
        // screen for that note.
        tap(row(root(notes), 1, R.id.btn_tag));
        MarkActivity marks = next(notes, MarkActivity.class);
        waitFor(() -> rows(root(marks)) == 2);
        // The order of the two tags in the mark screen is not assumed; the row titled Work is
        // tapped, and the counts below show the mark removed.
        tap(row(root(marks), "Work".equals(title(root(marks), 0)) ? 0 : 1, R.id.tv_content));
        tap(marks.findViewById(R.id.btn_done));
        // One note lost its mark: 19 notes on the first page give 38 rows, and tag-1 keeps 20
        // marks.
        waitFor(() -> rows(root(notes)) == 38 && Mark.listByTag("tag-1", null).size() == 20);
        // The untagged note left the first page; the next page still brings the last one.
        nextPage(root(notes), 40);
    }

    @Test
    public void topicIsCreatedOpenedAndItsNotesSortedAlsoOnTheServer() throws Exception {
        signedIn();
        View topics = tab(2, TopicListFragment.class);
        tap(topics.findViewById(R.id.btn_plus));
        // Submitting a new topic adds it and uploads it, and must not open the topic's screen.
        submit(topics, "Travel");
        waitFor(() -> rows(topics) == 1 && onServer("topics", "content", "Travel") != null);
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The topic's id is kept to match the notes' topic on the device and the server.
        String topic = Topic.searchByContent("Travel").get(0).topicId;

        tap(row(topics, 0, R.id.tv_content));
        TopicActivity notes = next(screen, TopicActivity.class);
        tap(notes.findViewById(R.id.btn_list));
        submit(root(notes), "Passport");
        // Each note added from the topic screen joins the topic: two notes give four rows and two
        // roots listed for the topic.
        waitFor(() -> rows(root(notes)) == 2);
        tap(notes.findViewById(R.id.btn_list));
        submit(root(notes), "Tickets");
        waitFor(() -> rows(root(notes)) == 4 && NoteBlock.listTopicRoots(topic, true, null, true).size() == 2);
        // The server's copy of the note carries the same topic id.
        assertEquals(topic, onServer("notes", "content", "Passport").get("topic_id").getAsString());
        // The note written last shows first.
        assertEquals("Tickets", title(root(notes), 0));

        tap(notes.findViewById(R.id.btn_sorting));
        SortingTopicNotesActivity sorting = next(notes, SortingTopicNotesActivity.class);
        // The sorting screen shows one row per note, so two notes give two rows.
        waitFor(() -> rows(root(sorting)) == 2);
        assertEquals("Tickets", title(root(sorting), 0));
        // onItemMove(0, 1) moves Tickets below Passport, as a drag would; done saves the order and
        // finishes the screen at once.
        sorting.onItemMove(0, 1);
        tap(sorting.findViewById(R.id.btn_done));
        assertTrue(sorting.isFinishing());
        // Passport now leads the topic's list, and the server holds 1000 as its odr.
        waitFor(() -> rows(root(notes)) == 4 && "Passport".equals(title(root(notes), 0))
                && onServer("notes", "content", "Passport").get("odr").getAsInt() == 1000);
    }

    @Test
    public void blankTopicNameIsRefused() throws Exception {
        View topics = tab(2, TopicListFragment.class);
        tap(topics.findViewById(R.id.btn_plus));
        // A name of only a space is refused just like an empty one.
        submit(topics, " ");
        assertEquals(new ValidationMessagesImpl().topicContentInvalid(), toast());
        assertEquals(0, rows(topics));
    }

    @Test
    public void topicIsRenamedCopiedAndDeletedKeepingItsNotesAlsoOnTheServer() throws Exception {
        signedIn();
        // Made through the service and repository so they upload as app changes do; the wait
        // ensures the note reached the server and the topic's created flag is set before the tab
        // opens.
        new TopicServiceImpl().createTopic("topic-1", "Home");
        new NoteRepositoryImpl().createNote("note-1", "topic-1", "", "Rent", 2, null, null, 0);
        waitFor(() -> onServer("notes", "content", "Rent") != null && Topic.findById("topic-1").createdFlag);
        View topics = tab(2, TopicListFragment.class);
        waitFor(() -> rows(topics) == 1);

        tap(row(topics, 0, R.id.btn_edit));
        waitFor(() -> "Home".equals(text(topics, R.id.et_note)));
        submit(topics, "House");
        waitFor(() -> "House".equals(title(topics, 0)) && Topic.findById("topic-1").updatedFlag
                && onServer("topics", "content", "House") != null);
        row(topics, 0, R.id.tv_content).performLongClick();
        assertEquals(screen.getString(R.string.message_copy), toast());
        assertEquals("House", clipboard());

        tap(row(topics, 0, R.id.btn_trash));
        // Deleting a topic asks in the confirm dialog, where the tags tab uses the deletion
        // dialog.
        View confirm = dialog(screen, "confirm_dialog");
        assertEquals("House", text(confirm, R.id.tv_text));
        tap(confirm.findViewById(R.id.btn));
        waitFor(() -> rows(topics) == 0 && Topic.findById("topic-1") == null
                && onServer("topics", "content", "House") == null);
        // The topic's note is kept, with its topicId cleared.
        assertNull(NoteBlock.findById("note-1").topicId);

        // Offline, a topic is renamed and then deleted; back online, the deletion reaches the server.
        tap(topics.findViewById(R.id.btn_plus));
        submit(topics, "Garage");
        waitFor(() -> rows(topics) == 1 && onServer("topics", "content", "Garage") != null
                && Topic.searchByContent("Garage").get(0).createdFlag);
        // Offline, the rename and the deletion stay local until online(true) lets them reach the
        // server.
        online(false);
        tap(row(topics, 0, R.id.btn_edit));
        submit(topics, "Shed");
        waitFor(() -> "Shed".equals(title(topics, 0)));
        tap(row(topics, 0, R.id.btn_trash));
        tap(dialog(screen, "confirm_dialog").findViewById(R.id.btn));
        waitFor(() -> rows(topics) == 0);
        online(true);
        // Back online, the server's copy is gone under its uploaded name, and listByFlags with
        // all-null filters finds no local topic.
        waitFor(() -> onServer("topics", "content", "Garage") == null && Topic.listByFlags(null, null, null).isEmpty());
    }

    @Test
    public void searchFindsATopicWhoseScreenPagesItsNotes() throws Exception {
        Topic.create("topic-1", "Home");
        Topic.create("topic-2", "Travel");
        // Sorted once, as the sort screen leaves them: 1000 down.
        for (int i = 0; i < 21; i++) {
            // odr counts down from 1000 to 980, so note-0 sorts first and note-20 last; with 20
            // notes per page, note-20 falls to the second page.
            NoteBlock.create("note-" + i, "topic-2", "", "Note " + i, 2, null, null, 1000 - i);
        }
        tab(2, TopicListFragment.class);
        tap(screen.findViewById(R.id.btn_search));
        View search = dialog(screen, "search_dialog");
        type(search, R.id.et_content, "Trav");
        waitFor(() -> rows(search) == 1);
        assertEquals("Travel", title(search, 0));
        tap(row(search, 0, R.id.tv_content));
        TopicActivity notes = next(screen, TopicActivity.class);
        // 40 rows: the first 20 notes, two rows each.
        waitFor(() -> rows(root(notes)) == 40);
        // A note of the first page moved to another topic leaves it, and a new note goes after
        // the sorted ones, where the next page follows it with the last sorted note.
        tap(row(root(notes), 1, R.id.btn_topic));
        // The picker lists both topics, in no assumed order; choosing Home moves the note out,
        // leaving 19 notes and 38 rows.
        NoteTopicActivity picker = next(notes, NoteTopicActivity.class);
        waitFor(() -> rows(root(picker)) == 2);
        tap(row(root(picker), "Home".equals(title(root(picker), 0)) ? 0 : 1, R.id.tv_content));
        tap(picker.findViewById(R.id.btn_done));
        waitFor(() -> rows(root(notes)) == 38);
        tap(notes.findViewById(R.id.btn_list));
        submit(root(notes), "Visa");
        // 38 rows, plus two for Visa and two for the next page's note, make 42.
        waitFor(() -> rows(root(notes)) == 42);
        // Visa takes rows 38 and 39 after the 19 sorted notes, and Note 20 takes rows 40 and 41.
        assertEquals("Visa", title(root(notes), 38));
        assertEquals("Note 20", title(root(notes), 40));
    }
}
