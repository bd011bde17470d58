/*
 * Drives the topic, tag and main note screens under Robolectric through their buttons and list
 * rows, and checks the local note store and, when signed in, the notes the server returns. Each
 * test seeds topics, tags and notes through the data classes and builds the activity with an
 * ActivityController. It then alternates taps with waits on a row count or a store condition
 * before it asserts. The helpers row, rows and content read the RecyclerView by adapter position,
 * and the row counts include each root's footer row. The refreshed flag is the one piece of shared
 * state: onEvent sets it and the main tab test waits on it.
 */
package com.mirabex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mirabex.Mirabex;
import com.mirabex.R;
import com.mirabex.data.event.SearchClickedEvent;
import com.mirabex.data.local.TokenStore;
import com.mirabex.data.notes.Mark;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.data.notes.Tag;
import com.mirabex.data.notes.Topic;
import com.mirabex.ui.activity.MainActivity;
import com.mirabex.ui.activity.MarkActivity;
import com.mirabex.ui.activity.NoteTopicActivity;
import com.mirabex.ui.activity.PictureSelectorActivity;
import com.mirabex.ui.activity.SettingActivity;
import com.mirabex.ui.activity.SignInActivity;
import com.mirabex.ui.activity.SortingActivity;
import com.mirabex.ui.activity.TagActivity;
import com.mirabex.ui.activity.TopicActivity;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The note screens driven by their buttons and rows, signed out, with the server stand-in behind
 * the jobs. The main looper runs only when a step waits, as on a device between frames.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteScreensTest extends ScreenTestBase {

    /**
     * Set only by onEvent. JUnit builds a new instance for each test method, so the flag starts
     * false in every test.
     */
    private boolean refreshed;

    public void onEvent(SearchClickedEvent event) {
        refreshed = true;
    }

    /** A button in the list row at this position. */
    private static View row(Activity screen, int position, int id) {
        // The list is scrolled and the main looper idled so that a holder is laid out for this
        // position. Without that, findViewHolderForAdapterPosition can return null for an
        // offscreen row, and the chained call throws.
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Counts adapter items, not notes: each root adds a footer row after its children, so one root
     * with one child gives 3.
     */
    private static int rows(Activity screen) {
        return ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    /** The text shown in the list row at this position. */
    private static String content(Activity screen, int position) {
        // Goes through row, so it also scrolls the list to this position.
        return ((TextView) row(screen, position, R.id.tv_content)).getText().toString();
    }

    /** The notes of the signed-in account as the server holds them. */
    private String onServer() {
        // call returns an array whose element 0 is compared with "200" elsewhere as the status;
        // element 1, taken here, is the body. The token is read from TokenStore, so the result is
        // always that of the session stored at the time of the call.
        return call("GET", "api/notes", TokenStore.getToken(), null)[1];
    }

    /**
     * Opens the record box with the given button, waits until ctn_record is visible and only then
     * fills et_note and submits. It does not wait after submitting, so each caller waits on the
     * result it expects, or on a toast when the text is empty.
     */
    private static void write(Activity screen, int button, String text) throws InterruptedException {
        tap(screen.findViewById(button));
        waitFor(() -> screen.findViewById(R.id.ctn_record).getVisibility() == View.VISIBLE);
        ((EditText) screen.findViewById(R.id.et_note)).setText(text);
        tap(screen.findViewById(R.id.btn_submit));
    }

    @Test
    public void topicsNotesAreWrittenOpenedSortedAndDeletedFromTheirButtons() throws Exception {
        // One topic with a root list "Packing" and one child "Socks", which gives three rows:
        // Packing, Socks, Packing's footer.
        Topic.create("topic-1", "Home");
        NoteBlock.create("list-1", "topic-1", "", "Packing", 2, null, null, 0);
        NoteBlock.create("item-1", null, "list-1", "Socks", 1, null, null, 0);
        ActivityController<TopicActivity> controller = Robolectric.buildActivity(TopicActivity.class,
                new Intent().putExtra("id", "topic-1")).setup();
        TopicActivity screen = controller.get();
        waitFor(() -> rows(screen) == 3);

        write(screen, R.id.btn_list, "Groceries");
        // A new root with its footer adds two rows on top of the three, so 5; the topic then has 2
        // roots.
        waitFor(() -> NoteBlock.listTopicRoots("topic-1", null, null, true).size() == 2 && rows(screen) == 5);
        // Empty content is refused with a toast, and no note or row is added.
        write(screen, R.id.btn_task, "");
        assertEquals(Mirabex.getInstance().getString(R.string.bm_note_content_invalid),
                toast());

        // Rows: Groceries, its footer, Packing, Socks, Packing's footer.
        tap(row(screen, 4, R.id.btn_topic));
        // Position 4 is Packing's footer, whose topic button starts the note's topic picker and
        // whose tag button starts the tag picker.
        assertEquals(NoteTopicActivity.class, opened(screen));
        tap(row(screen, 4, R.id.btn_tag));
        assertEquals(MarkActivity.class, opened(screen));
        // The footer's addition button adds a child under Packing, so its children become Socks
        // and Shoes, and the footer moves from 4 to 5 (6 rows).
        tap(row(screen, 4, R.id.btn_addition));
        waitFor(() -> screen.findViewById(R.id.ctn_record).getVisibility() == View.VISIBLE);
        ((EditText) screen.findViewById(R.id.et_note)).setText("Shoes");
        tap(screen.findViewById(R.id.btn_submit));
        waitFor(() -> NoteBlock.listSubtopics("list-1", null, null, true).size() == 2 && rows(screen) == 6);
        tap(row(screen, 5, R.id.btn_sorting));
        assertEquals(SortingActivity.class, opened(screen));
        // The picture button belongs to the screen, not to a row.
        tap(screen.findViewById(R.id.btn_picture));
        assertEquals(PictureSelectorActivity.class, opened(screen));

        // Position 0 is Groceries. Its trash button only opens confirm_dialog; the note goes when
        // the dialog's btn is tapped.
        tap(row(screen, 0, R.id.btn_trash));
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("confirm_dialog") != null);
        tap(screen.getSupportFragmentManager().findFragmentByTag("confirm_dialog").getView()
                .findViewById(R.id.btn));
        // Groceries and its footer go, which leaves Packing, Socks, Shoes and the footer: 4 rows
        // and 1 root.
        waitFor(() -> NoteBlock.listTopicRoots("topic-1", null, null, true).size() == 1 && rows(screen) == 4);

        // A back press on the topic screen finishes it.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void noteWrittenInATagsListIsTaggedAndItsItemsAreTicked() throws Exception {
        // The tag screen starts empty; a task written there gets a mark for this tag, which
        // Mark.listByTag finds.
        Tag.create("tag-1", "Work");
        ActivityController<TagActivity> controller = Robolectric.buildActivity(TagActivity.class,
                new Intent().putExtra("id", "tag-1")).setup();
        TagActivity screen = controller.get();

        write(screen, R.id.btn_task, "Taxes");
        waitFor(() -> Mark.listByTag("tag-1", null).size() == 1 && rows(screen) == 2);
        // The id of the new note is taken from its mark, because the test never names it.
        String task = Mark.listByTag("tag-1", null).get(0).noteId;
        // Position 1 is the task's footer. Adding "Receipts" there makes 3 rows (Taxes, Receipts,
        // footer), and Receipts then sits at position 1.
        tap(row(screen, 1, R.id.btn_addition));
        waitFor(() -> screen.findViewById(R.id.ctn_record).getVisibility() == View.VISIBLE);
        ((EditText) screen.findViewById(R.id.et_note)).setText("Receipts");
        tap(screen.findViewById(R.id.btn_submit));
        waitFor(() -> rows(screen) == 3);
        // The checkbox on the child row sets completedAt on the stored child.
        tap(row(screen, 1, R.id.btn_checkbox));
        waitFor(() -> NoteBlock.listSubtopics(task, null, null, true).get(0).completedAt != null);

        // The close button finishes the tag screen.
        tap(screen.findViewById(R.id.btn_close));
        assertTrue(screen.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void mainTabLoadsMorePagesCopiesAndSwitchesTabs() throws Exception {
        // 25 top-level lists. The sleep gives each a later creation time, so newest-first order
        // runs from Note 24 down to Note 0.
        for (int i = 0; i < 25; i++) {
            NoteBlock.create("note-" + i, null, "", "Note " + i, 2, null, null, 0);
            Thread.sleep(2); // each note a little newer than the last
        }
        // The newest root, note-24, gets one child, which shows right under it.
        NoteBlock.create("item-1", null, "note-24", "Socks", 1, null, null, 0);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity screen = controller.get();
        // The first page holds 20 roots, each with a footer, plus Socks: 20 + 20 + 1 = 41. Note 24
        // is at 0, Socks at 1, its footer at 2 and Note 23 at 3.
        waitFor(() -> rows(screen) == 41);
        assertEquals("Socks", content(screen, 1));
        assertEquals("Note 23", content(screen, 3));
        // Scrolled near the end, the list's own scroll listener asks for the next page.
        ((RecyclerView) screen.findViewById(R.id.recycler_view)).scrollToPosition(40);
        // The next page brings the last 5 roots with their footers, 41 + 10 = 51, so Note 0 ends
        // at 49 and its footer at 50.
        waitFor(() -> rows(screen) == 51);
        assertEquals("Note 0", content(screen, 49));

        // A long press on a row's text copies that note's content to the clipboard and shows
        // message_copy.
        row(screen, 0, R.id.tv_content).performLongClick();
        assertEquals(Mirabex.getInstance().getString(R.string.message_copy), toast());
        assertEquals("Note 24", ((ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
        // A list written on the main tab goes on top with its footer: 51 + 2 = 53.
        write(screen, R.id.btn_list, "Newest");
        waitFor(() -> rows(screen) == 53);
        assertEquals("Newest", content(screen, 0));

        // With page 1 selected, the search button is visible. Tapping it leads to a
        // SearchClickedEvent reaching onEvent.
        screen.onPageSelected(1);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_search).getVisibility());
        tap(screen.findViewById(R.id.btn_search));
        waitFor(() -> refreshed);
        tap(screen.findViewById(R.id.btn_setting));
        assertEquals(SettingActivity.class, opened(screen));
        // With the second page selected, the first back press leaves the screen open and the
        // second finishes it.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void signedInTheNotesTabPagesOnFromTheServerWhoseChildrenFollowTheirRoots() throws Exception {
        // The account's notes are posted straight to the server, and the token is then cleared, so
        // the main tab only gets them through the sign-in below.
        String token = signedIn();
        // The 19th and 39th newest notes have a child each, sent between them and the next root.
        for (int i = 0; i < 45; i++) {
            // Every root gets minute 59 - i in its creation time, so note-0 is the newest and
            // note-44 the oldest. The children are given an earlier creation time than any root.
            String note = "\"client_updated_at\":\"2016-05-01T12:00:00.000Z\",\"odr\":0,\"topic_id\":null,";
            assertEquals("200", call("POST", "api/notes", token, "{\"id\":\"note-" + i + "\",\"parent_id\":\"\",\"content\":\"Note "
                    + i + "\",\"content_type\":2," + note + "\"client_created_at\":\"2016-05-01T12:" + (59 - i) + ":00.000Z\"}")[0]);
            if (i == 18 || i == 38) {
                assertEquals("200", call("POST", "api/notes", token, "{\"id\":\"item-" + i + "\",\"parent_id\":\"note-" + i
                        + "\",\"content\":\"Item\",\"content_type\":1," + note + "\"client_created_at\":\"2015-05-01T12:00:00.000Z\"}")[0]);
            }
        }
        // With no token, the sign-in screen runs in full, and the wait ends only once a token is
        // stored and the screen has finished.
        TokenStore.setToken(null);
        ActivityController<SignInActivity> signIn = Robolectric.buildActivity(SignInActivity.class).setup();
        type(signIn.get(), R.id.et_email, EMAIL);
        type(signIn.get(), R.id.et_password, PASSWORD);
        tap(signIn.get().findViewById(R.id.btn_submit));
        waitFor(() -> TokenStore.getToken() != null && signIn.get().isFinishing());
        signIn.pause().stop().destroy();

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity screen = controller.get();
        // The first page: 20 roots with footers plus item-18 under note-18, so 41 rows.
        waitFor(() -> rows(screen) == 41);
        // Each value is the row count expected after scrolling to the last row. The second page
        // adds 20 roots, their footers and item-38 (41 + 41 = 82); the third adds the last 5 roots
        // with footers (92).
        for (int rows : new int[] {82, 92}) {
            ((RecyclerView) screen.findViewById(R.id.recycler_view)).scrollToPosition(rows(screen) - 1);
            waitFor(() -> rows(screen) == rows);
        }
        // The oldest root, Note 44, sits just before its own footer at 91.
        assertEquals("Note 44", content(screen, 90));
        controller.pause().stop().destroy();
    }

    @Test
    public void mainTabWritesEditsTicksAndDeletesATaskListAlsoOnTheServer() throws Exception {
        // Signed in: an account made on the server, its session stored here.
        signedIn();
        // Every step after this waits on both the row count and the note text that onServer
        // returns, so each local change is checked for its upload too.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity screen = controller.get();

        write(screen, R.id.btn_task, "Chores");
        waitFor(() -> rows(screen) == 2 && onServer().contains("Chores"));
        tap(row(screen, 1, R.id.btn_addition));
        waitFor(() -> screen.findViewById(R.id.ctn_record).getVisibility() == View.VISIBLE);
        type(screen, R.id.et_note, "Dishes");
        tap(screen.findViewById(R.id.btn_submit));
        waitFor(() -> rows(screen) == 3 && onServer().contains("Dishes"));
        // The stored ids are looked up after the writes because the screen makes them.
        String task = NoteBlock.listTopLevel(0).get(0).id;
        String item = NoteBlock.listSubtopics(task, null, null, true).get(0).id;
        // A change made before the server's answer to the upload has been stored is lost to it.
        waitFor(() -> NoteBlock.findById(task).created && NoteBlock.findById(item).created);

        // The edit button opens the record box already filled with the note's current content.
        tap(row(screen, 0, R.id.btn_edit));
        waitFor(() -> screen.findViewById(R.id.ctn_record).getVisibility() == View.VISIBLE);
        assertEquals("Chores", text(screen.getWindow().getDecorView(), R.id.et_note));
        type(screen, R.id.et_note, "Chores today");
        tap(screen.findViewById(R.id.btn_submit));
        waitFor(() -> "Chores today".equals(content(screen, 0)) && onServer().contains("Chores today"));
        assertEquals("Chores today", NoteBlock.findById(task).content);

        // Row 1 is the child Dishes. Checking it sets completedAt, and the server's JSON then
        // holds a string completed_at; a second tap clears both.
        tap(row(screen, 1, R.id.btn_checkbox));
        waitFor(() -> NoteBlock.findById(item).completedAt != null && onServer().contains("\"completed_at\":\""));
        tap(row(screen, 1, R.id.btn_checkbox));
        waitFor(() -> NoteBlock.findById(item).completedAt == null && !onServer().contains("\"completed_at\":\""));

        // The trash button opens deletion_dialog; the idle lets the dialog fragment create its
        // view before it is looked up.
        tap(row(screen, 0, R.id.btn_trash));
        shadowOf(Looper.getMainLooper()).idle();
        // Confirmed at once, before taps may come again, the tap is passed over and the button
        // stays for a later one.
        View destroy = screen.getSupportFragmentManager().findFragmentByTag("deletion_dialog").getView().findViewById(R.id.btn);
        destroy.performClick();
        // The early click left the button clickable, so the following tap still reaches it.
        assertTrue(destroy.isClickable());
        tap(destroy);
        waitFor(() -> rows(screen) == 0 && onServer().equals("[]") && NoteBlock.findById(task) == null);
        assertNull(NoteBlock.findById(item));
        assertFalse(showing(screen, "deletion_dialog"));

        // Offline, a note is edited and then deleted; back online, the deletion reaches the server.
        write(screen, R.id.btn_list, "Laundry");
        // The wait on created comes before going offline, so that the later edit and deletion
        // follow a note the server already acknowledged.
        waitFor(() -> rows(screen) == 2 && onServer().contains("Laundry") && NoteBlock.listTopLevel(0).get(0).created);
        online(false);
        tap(row(screen, 0, R.id.btn_edit));
        waitFor(() -> screen.findViewById(R.id.ctn_record).getVisibility() == View.VISIBLE);
        type(screen, R.id.et_note, "Laundry today");
        tap(screen.findViewById(R.id.btn_submit));
        waitFor(() -> "Laundry today".equals(content(screen, 0)));
        tap(row(screen, 0, R.id.btn_trash));
        tap(dialog(screen, "deletion_dialog").findViewById(R.id.btn));
        waitFor(() -> rows(screen) == 0);
        online(true);
        // Back online, the pending deletion is sent; the wait ends only when the server holds no
        // notes and the local store, queried with no filters, is empty.
        waitFor(() -> onServer().equals("[]") && NoteBlock.listFiltered(null, null, null).isEmpty());
        controller.pause().stop().destroy();
    }

    @Test
    public void mainTabRefusesEmptyContentWhenWritingAndEditing() throws Exception {
        // One list and its footer give 2 rows.
        NoteBlock.create("list-1", null, "", "Packing", 2, null, null, 0);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity screen = controller.get();
        waitFor(() -> rows(screen) == 2);
        String refusal = screen.getString(R.string.bm_note_content_invalid);

        // Writing with empty content shows bm_note_content_invalid.
        write(screen, R.id.btn_list, "");
        assertEquals(refusal, toast());
        // The toast record is cleared so that the next assertion can only pass on a new toast from
        // the edit.
        ShadowToast.reset();
        tap(row(screen, 0, R.id.btn_edit));
        waitFor(() -> screen.findViewById(R.id.ctn_record).getVisibility() == View.VISIBLE);
        type(screen, R.id.et_note, "");
        tap(screen.findViewById(R.id.btn_submit));
        assertEquals(refusal, toast());
        // Both refusals leave the store, the note's content and the row count as they were.
        assertEquals(1, NoteBlock.listFiltered(null, null, null).size());
        assertEquals("Packing", NoteBlock.findById("list-1").content);
        assertEquals(2, rows(screen));
        controller.pause().stop().destroy();
    }
}
