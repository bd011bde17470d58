/*
 * Exercises the tag picker, the topic picker and the sorting screen as a user reaches them from a
 * row's button. openedFrom captures the Intent the list screen would start, the test builds the
 * picker from that Intent, and the list screen stays paused until the test resumes it to check
 * what done saved. The row helpers scroll every position into a laid-out holder and read
 * tv_content. boxes reads the Glide request model of each row's box to tell which picture it
 * shows. dragDown feeds raw MotionEvents to the list. After each done, the test waits on onServer
 * until the upload shows up.
 */
package com.mirabex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.mirabex.R;
import com.mirabex.data.event.RegisterEvent;
import com.mirabex.data.impl.ActionServiceImpl;
import com.mirabex.data.impl.NoteRepositoryImpl;
import com.mirabex.data.impl.TagServiceImpl;
import com.mirabex.data.impl.TopicServiceImpl;
import com.mirabex.data.notes.Mark;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.data.notes.Tag;
import com.mirabex.data.notes.Topic;
import com.mirabex.ui.activity.MainActivity;
import com.mirabex.ui.activity.MarkActivity;
import com.mirabex.ui.activity.NoteTopicActivity;
import com.mirabex.ui.activity.SortingActivity;
import com.mirabex.ui.activity.TagActivity;
import com.mirabex.ui.activity.TopicActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A note's tag picker (at most five tags, saved as the note's marks on done), topic picker (one
 * topic, the note moved there on done) and children's order (dragged, saved on done), opened from
 * the note's row in a tag's screen, a topic's screen and the notes tab and driven by their rows,
 * dialogs and buttons; signed in, so that what done saves reaches the server stand-in, and the
 * screen below shows it on return.
 */
@RunWith(RobolectricTestRunner.class)
public class PickerScreensTest extends ScreenTestBase {

    /**
     * setup() takes the activity through create, start and resume, so the screen has started
     * loading its list by the time this returns.
     */
    private static <T extends Activity> ActivityController<T> open(Class<T> type, String id) {
        return Robolectric.buildActivity(type, new Intent().putExtra("id", id)).setup();
    }

    /**
     * This overload takes a dialog's root view; the one below takes an activity. Both find the
     * same list id.
     */
    private static RecyclerView list(View root) {
        return root.findViewById(R.id.recycler_view);
    }

    private static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.recycler_view);
    }

    /** What this button of the row at this position opens, as the list screen starts it. */
    private static Intent openedFrom(Activity screen, int position, int button) {
        // The scroll and idle make sure the row has a holder before its button is tapped.
        list(screen).scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        tap(list(screen).findViewHolderForAdapterPosition(position).itemView.findViewById(button));
        // Robolectric records the Intent the screen asked to start without launching anything, so
        // the test builds the target activity itself from this Intent.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The row showing this text. */
    private static View row(RecyclerView list, String title) {
        // A linear search from the top; each position is scrolled to and laid out before its text
        // is compared.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            if (title.equals(text(item, R.id.tv_content))) {
                // Returns the text view, not the row. Taps land on it, and boxes reaches the row
                // through its parent.
                return item.findViewById(R.id.tv_content);
            }
        }
        // Fails the test at once when no row shows the title, instead of returning null.
        throw new AssertionError("no row " + title);
    }

    /** The texts of the rows, in the order shown. */
    private static List<String> rows(RecyclerView list) {
        // The same scroll and idle per position as row, so a long list costs one main-looper idle
        // per row.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            titles.add(text(list.findViewHolderForAdapterPosition(i).itemView, R.id.tv_content));
        }
        return titles;
    }

    /**
     * The picture each of these rows has Glide load into its box (checked or not, radio or not):
     * the model of the Glide request that the box holds as its tag.
     */
    private static List<Integer> boxes(RecyclerView list, String... titles) throws Exception {
        // Reads Glide's private model field through reflection. The request is kept as the box's
        // view tag, and its model here is the drawable resource id, compared below with
        // R.drawable.checked, unchecked, radio and unradio.
        Field model = Class.forName("com.bumptech.glide.request.GenericRequest").getDeclaredField("model");
        model.setAccessible(true);
        List<Integer> pictures = new ArrayList<>();
        for (String title : titles) {
            // The box is found inside the parent of the row's text view, so the two views must
            // share that parent.
            View box = ((View) row(list, title).getParent()).findViewById(R.id.icon_checkbox);
            pictures.add((Integer) model.get(box.getTag()));
        }
        return pictures;
    }

    /** The rows of a checked-items dialog, under its heading. */
    private static List<String> shown(View dialog) {
        ViewGroup rows = dialog.findViewById(R.id.container);
        List<String> titles = new ArrayList<>();
        // Starts at 1 because child 0 of the container is the dialog's heading.
        for (int i = 1; i < rows.getChildCount(); i++) {
            titles.add(text(rows.getChildAt(i), R.id.tv_content));
        }
        return titles;
    }

    private static List<String> marks(String noteId) {
        // The tag ids are sorted so that comparisons do not depend on the order in which marks are
        // listed.
        List<String> tags = new ArrayList<>();
        for (Mark mark : Mark.listByNote(noteId, null, true)) {
            tags.add(mark.tagId);
        }
        Collections.sort(tags);
        return tags;
    }

    /** A long press on the row at this position, then a finger drawn onto the next row and lifted. */
    private static void dragDown(RecyclerView list, int position) {
        // The next row must already be laid out, or the second lookup returns null and the test
        // throws.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        View next = list.findViewHolderForAdapterPosition(position + 1).itemView;
        float x = row.getWidth() / 2f;
        // The press starts at the vertical centre of the row being dragged.
        float y = (row.getTop() + row.getBottom()) / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holds the finger past the long-press timeout, with 100 ms to spare, so the long press
        // fires before any move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        long now = SystemClock.uptimeMillis();
        // The first move is taken by the drag as it starts; the next ones move the row.
        for (float to : new float[] {y + 1, next.getBottom() - 1}) {
            // The second move goes to one pixel above the next row's bottom, well past its centre,
            // so the rows swap places.
            list.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_MOVE, x, to, 0));
        }
        // The finger is lifted where the last move ended. The 700 ms idle then lets the release
        // and whatever it posts on the main looper run before the rows are read.
        list.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_UP, x, next.getBottom() - 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    }

    private void signUp() throws InterruptedException {
        new ActionServiceImpl().signUp("ann@example.com", "secret1");
        assertTrue(await(RegisterEvent.class).success);
    }

    @Test
    public void noteTagsArePickedFromItsRowInTheListTheCheckedDialogAndTheSearchThenSavedToTheServer() throws Exception {
        signUp();
        NoteBlock.create("note-1", null, "", "Taxes", 2, null, null, 0);
        Tag.create("tag-1", "Work");
        Tag.create("tag-2", "Home");
        Tag.create("tag-3", "Money");
        // The note's Work mark came from the server; its Money mark was never uploaded.
        Mark work = Mark.setFlags(Mark.create("note-1", "tag-1").id, true, true);
        assertEquals("200", call("POST", "api/marks/create-multiple", otherClient(),
                "{\"marks\":[{\"id\":\"" + work.id + "\",\"note_id\":\"note-1\",\"tag_id\":\"tag-1\"}]}")[0]);
        Mark.create("note-1", "tag-3");
        // Money's tag screen lists Taxes and its footer. Position 1 is the footer, whose tag
        // button gives the Intent for the picker.
        ActivityController<TagActivity> money = open(TagActivity.class, "tag-3");
        RecyclerView notes = list(money.get());
        waitFor(() -> notes.getAdapter().getItemCount() == 2);
        Intent tags = openedFrom(money.get(), 1, R.id.btn_tag);
        // Paused while the picker runs and resumed at the end, so the return shows whether the
        // screen reloads.
        money.pause();

        // The first picker is closed without done, so checking Home changes nothing: the marks
        // stay Work and Money.
        ActivityController<MarkActivity> closed = Robolectric.buildActivity(MarkActivity.class, tags).setup();
        waitFor(() -> list(closed.get()).getAdapter().getItemCount() == 3);
        tap(row(list(closed.get()), "Home"));
        tap(closed.get().findViewById(R.id.btn_close));
        assertTrue(closed.get().isFinishing());
        closed.pause().stop().destroy();
        assertEquals(List.of("tag-1", "tag-3"), marks("note-1"));

        ActivityController<MarkActivity> controller = Robolectric.buildActivity(MarkActivity.class, tags).setup();
        MarkActivity screen = controller.get();
        View done = screen.findViewById(R.id.btn_done);
        waitFor(() -> list(screen).getAdapter().getItemCount() == 3);
        // The boxes start from the note's saved marks, and done stays unclickable while the picks
        // equal them.
        assertEquals(List.of(R.drawable.checked, R.drawable.unchecked, R.drawable.checked),
                boxes(list(screen), "Work", "Home", "Money"));
        assertFalse(done.isClickable());
        // Unchecking Work enables done, checking it again disables it, and the third tap leaves
        // Work unchecked.
        tap(row(list(screen), "Work"));
        assertTrue(done.isClickable());
        tap(row(list(screen), "Work"));
        assertFalse(done.isClickable());
        tap(row(list(screen), "Work"));

        // The checked dialog lists only the tags still checked, now Money alone. Tapping its row
        // unchecks Money and closes the dialog.
        tap(screen.findViewById(R.id.btn_checked));
        View checked = dialog(screen, "checked_tag_dialog");
        assertEquals(List.of("Money"), shown(checked));
        tap(checked.findViewWithTag(Tag.findById("tag-3")));
        waitFor(() -> !showing(screen, "checked_tag_dialog"));
        // With nothing checked, the button shows bm_tag_empty instead of a dialog.
        tap(screen.findViewById(R.id.btn_checked));
        assertEquals(screen.getString(R.string.bm_tag_empty), toast());

        tap(screen.findViewById(R.id.btn_search));
        View search = dialog(screen, "search_dialog");
        // "Hom " with a trailing space and "Hom" both match just the Home tag.
        type(search, R.id.et_content, "Hom ");
        waitFor(() -> list(search).getAdapter().getItemCount() == 1);
        type(search, R.id.et_content, "Hom");
        waitFor(() -> list(search).getAdapter().getItemCount() == 1);
        tap(row(list(search), "Home"));
        // A pick in the search dialog shows in its own list at once, and after close the main list
        // shows Home checked and the other two unchecked.
        assertEquals(List.of(R.drawable.checked), boxes(list(search), "Home"));
        tap(search.findViewById(R.id.btn_close));
        assertEquals(List.of(R.drawable.unchecked, R.drawable.checked, R.drawable.unchecked),
                boxes(list(screen), "Work", "Home", "Money"));

        tap(done);
        assertTrue(screen.isFinishing());
        controller.pause().stop().destroy();
        // Done replaces the marks with exactly the checked set, so only tag-2 remains.
        assertEquals(List.of("tag-2"), marks("note-1"));
        money.resume();
        // Resumed, Money's screen reloads and drops Taxes, which no longer carries that tag.
        waitFor(() -> notes.getAdapter().getItemCount() == 0);
        money.pause().stop().destroy();
        String home = Mark.listByNote("note-1", null, true).get(0).id;
        // The server gains the Home mark and loses Work's. The Money mark was never uploaded, so
        // nothing is checked for it.
        waitFor(() -> onServer("marks", "id", home) != null && onServer("marks", "id", work.id) == null);
    }

    @Test
    public void aSixthTagIsRefused() throws Exception {
        NoteBlock.create("note-1", null, "", "Taxes", 2, null, null, 0);
        for (int i = 1; i <= 6; i++) {
            Tag.create("tag-" + i, "Tag " + i);
        }
        ActivityController<MarkActivity> controller = open(MarkActivity.class, "note-1");
        MarkActivity screen = controller.get();
        waitFor(() -> list(screen).getAdapter().getItemCount() == 6);
        for (int i = 1; i <= 6; i++) {
            // All six are tapped. The sixth is refused with bm_mark_note_id_too_many, and the
            // first five stay checked.
            tap(row(list(screen), "Tag " + i));
        }
        assertEquals(screen.getString(R.string.bm_mark_note_id_too_many), toast());
        tap(screen.findViewById(R.id.btn_done));
        // Done saves the five accepted tags, and tag-6 is not among them.
        waitFor(() -> marks("note-1").size() == 5);
        assertFalse(marks("note-1").contains("tag-6"));
        controller.pause().stop().destroy();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pickerDialogsCloseWhenTheirScreenIsRecreatedAndOpenAgainFromTheirButtons() throws Exception {
        Topic.create("topic-1", "Home");
        Tag.create("tag-1", "Work");
        NoteBlock.create("note-1", "topic-1", "", "Taxes", 2, null, null, 0);
        Mark.create("note-1", "tag-1");
        // Each entry gives the screen, the button that opens the dialog and the dialog's fragment
        // tag. The note has one tag and one topic, so each picker lists one row.
        Object[][] dialogs = {{MarkActivity.class, R.id.btn_checked, "checked_tag_dialog"},
                {MarkActivity.class, R.id.btn_search, "search_dialog"},
                {NoteTopicActivity.class, R.id.btn_checked, "checked_topic_dialog"},
                {NoteTopicActivity.class, R.id.btn_search, "search_dialog"}};
        for (Object[] shown : dialogs) {
            // The cast is unchecked because the entries are stored as Object.
            ActivityController<? extends FragmentActivity> controller = open((Class<? extends FragmentActivity>) shown[0], "note-1");
            waitFor(() -> list(controller.get()).getAdapter().getItemCount() == 1);
            tap(controller.get().findViewById((int) shown[1]));
            dialog(controller.get(), (String) shown[2]);
            // Turned: the screen is recreated, and with it the dialog, which has lost its newInstance values.
            controller.recreate();
            // After recreate, the dialog is no longer showing, and the same button opens it again
            // on the new activity.
            assertFalse(showing(controller.get(), (String) shown[2]));
            waitFor(() -> list(controller.get()).getAdapter().getItemCount() == 1);
            tap(controller.get().findViewById((int) shown[1]));
            dialog(controller.get(), (String) shown[2]);
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void pickersPassOverATagAndATopicDeletedOfflineThatTheNoteStillNames() throws Exception {
        signUp();
        new TopicServiceImpl().createTopic("topic-1", "Home");
        new TagServiceImpl().createTag("tag-1", "Work");
        // Created through the services and the repository, so the topic, tag, note and mark are
        // uploaded. The wait ends only when the server has acknowledged all four.
        new NoteRepositoryImpl().createNote("note-1", "topic-1", "", "Rent", 2, null, null, 0);
        new NoteRepositoryImpl().updateTags("note-1", new ArrayList<>(List.of("tag-1")), new ArrayList<>());
        waitFor(() -> Topic.findById("topic-1").createdFlag && Tag.findById("tag-1").created
                && Mark.listByNote("note-1", true, true).size() == 1);
        // Travel exists only locally, so after the deletions it is the one topic the picker can
        // list.
        Topic.create("topic-2", "Travel");
        online(false);
        // Deleted while offline, topic-1 and tag-1 are gone locally while the note still names
        // them.
        new TopicServiceImpl().deleteTopic("topic-1");
        new TagServiceImpl().deleteTag("tag-1");

        ActivityController<NoteTopicActivity> topics = open(NoteTopicActivity.class, "note-1");
        // The picker lists only Travel. Picking it shows the radio picture, even though the note's
        // current topic no longer exists.
        waitFor(() -> list(topics.get()).getAdapter().getItemCount() == 1);
        tap(row(list(topics.get()), "Travel"));
        assertEquals(List.of(R.drawable.radio), boxes(list(topics.get()), "Travel"));
        topics.pause().stop().destroy();

        ActivityController<MarkActivity> tags = open(MarkActivity.class, "note-1");
        tap(tags.get().findViewById(R.id.btn_checked));
        View checked = dialog(tags.get(), "checked_tag_dialog");
        // The checked dialog still lists the note's Work mark. Tapping its row unchecks it and
        // closes the dialog without failing on the deleted tag.
        assertEquals(List.of("Work"), shown(checked));
        tap(checked.findViewWithTag(Tag.findById("tag-1")));
        waitFor(() -> !showing(tags.get(), "checked_tag_dialog"));
        tags.pause().stop().destroy();
    }

    @Test
    public void noteTopicIsChosenInTheListTheCheckedDialogAndTheSearchThenMovedOnTheServer() throws Exception {
        signUp();
        Topic.create("topic-1", "Home");
        Topic.create("topic-2", "Travel");
        Topic.create("topic-3", "Work");
        // The note is created through the repository so that it is uploaded; the wait on created
        // comes before the move, so the server has a note to move.
        new NoteRepositoryImpl().createNote("note-1", "topic-1", "", "Packing", 2, null, null, 0);
        waitFor(() -> NoteBlock.findById("note-1").created);
        ActivityController<TopicActivity> home = open(TopicActivity.class, "topic-1");
        RecyclerView notes = list(home.get());
        waitFor(() -> notes.getAdapter().getItemCount() == 2);
        // Home's screen shows the note and its footer. The footer's topic button gives the Intent
        // for the topic picker.
        Intent topics = openedFrom(home.get(), 1, R.id.btn_topic);
        home.pause();

        // Leaving with back after picking Work keeps topic-1.
        ActivityController<NoteTopicActivity> left = Robolectric.buildActivity(NoteTopicActivity.class, topics).setup();
        waitFor(() -> list(left.get()).getAdapter().getItemCount() == 3);
        tap(row(list(left.get()), "Work"));
        left.get().onBackPressed();
        assertTrue(left.get().isFinishing());
        left.pause().stop().destroy();
        assertEquals("topic-1", NoteBlock.findById("note-1").topicId);

        ActivityController<NoteTopicActivity> controller = Robolectric.buildActivity(NoteTopicActivity.class, topics).setup();
        NoteTopicActivity screen = controller.get();
        View done = screen.findViewById(R.id.btn_done);
        waitFor(() -> list(screen).getAdapter().getItemCount() == 3);
        // Only the note's topic shows the radio picture, and done stays off while the pick equals
        // it.
        assertEquals(List.of(R.drawable.radio, R.drawable.unradio, R.drawable.unradio),
                boxes(list(screen), "Home", "Travel", "Work"));
        assertFalse(done.isClickable());
        tap(screen.findViewById(R.id.btn_checked));
        View checked = dialog(screen, "checked_topic_dialog");
        assertEquals(List.of("Home"), shown(checked));
        // Tapping Home in the checked dialog clears the pick, which differs from the saved topic
        // and so enables done.
        tap(checked.findViewWithTag(Topic.findById("topic-1")));
        waitFor(() -> !showing(screen, "checked_topic_dialog"));
        assertTrue(done.isClickable());
        // With no topic picked, the button shows bm_topic_empty.
        tap(screen.findViewById(R.id.btn_checked));
        assertEquals(screen.getString(R.string.bm_topic_empty), toast());
        // Picking Home again restores the saved state, and done is off once more.
        tap(row(list(screen), "Home"));
        assertFalse(done.isClickable());

        // Picks are exclusive. Work, then Travel from the search, leaves Travel as the only radio
        // in both lists.
        tap(row(list(screen), "Work"));
        tap(screen.findViewById(R.id.btn_search));
        View search = dialog(screen, "search_dialog");
        type(search, R.id.et_content, "Trav");
        waitFor(() -> list(search).getAdapter().getItemCount() == 1);
        tap(row(list(search), "Travel"));
        assertEquals(List.of(R.drawable.radio), boxes(list(search), "Travel"));
        tap(search.findViewById(R.id.btn_close));
        assertEquals(List.of(R.drawable.unradio, R.drawable.radio, R.drawable.unradio),
                boxes(list(screen), "Home", "Travel", "Work"));

        tap(done);
        assertTrue(screen.isFinishing());
        controller.pause().stop().destroy();
        // Done moves the note to topic-2. Resumed, Home's screen is empty, and the server's copy
        // carries the new topic_id.
        assertEquals("topic-2", NoteBlock.findById("note-1").topicId);
        home.resume();
        waitFor(() -> notes.getAdapter().getItemCount() == 0);
        home.pause().stop().destroy();
        waitFor(() -> "topic-2".equals(onServer("notes", "id", "note-1").get("topic_id").getAsString()));
    }

    @Test
    public void childrenAreDraggedIntoOrderUnderTheirParentAndDoneSavesItToTheServer() throws Exception {
        signUp();
        NoteRepositoryImpl notes = new NoteRepositoryImpl();
        // Two children under Packing with orders 0 and 1, uploaded before sorting starts.
        notes.createNote("list-1", null, "", "Packing", 2, null, null, 0);
        notes.createNote("a", null, "list-1", "Socks", 1, null, null, 0);
        notes.createNote("b", null, "list-1", "Shoes", 1, null, null, 1);
        waitFor(() -> NoteBlock.findById("a").created && NoteBlock.findById("b").created);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView tab = list(main.get());
        // Packing, Socks, Shoes and the footer. The footer at 3 gives the sorting Intent.
        waitFor(() -> tab.getAdapter().getItemCount() == 4);
        Intent sorting = openedFrom(main.get(), 3, R.id.btn_sorting);
        main.pause();
        ActivityController<SortingActivity> controller = Robolectric.buildActivity(SortingActivity.class, sorting).setup();
        SortingActivity screen = controller.get();
        View done = screen.findViewById(R.id.btn_done);
        // The header shows the parent's text with the picture view gone; the rows show its
        // children in stored order; done starts off.
        assertEquals("Packing", text(screen.findViewById(android.R.id.content), R.id.tv_content));
        assertEquals(View.GONE, screen.findViewById(R.id.pic_content).getVisibility());
        assertEquals(List.of("Socks", "Shoes"), rows(list(screen)));
        assertFalse(done.isClickable());

        // Dragging Socks onto Shoes swaps them and enables done.
        dragDown(list(screen), 0);
        assertEquals(List.of("Shoes", "Socks"), rows(list(screen)));
        assertTrue(done.isClickable());
        tap(done);
        assertTrue(screen.isFinishing());
        controller.pause().stop().destroy();
        // Done stores the orders shown, Shoes 0 and Socks 1. The resumed main tab shows Shoes
        // first under Packing, and the server's odr values follow.
        assertEquals(0, (int) NoteBlock.findById("b").order);
        assertEquals(1, (int) NoteBlock.findById("a").order);
        main.resume();
        waitFor(() -> text(tab.findViewHolderForAdapterPosition(1).itemView, R.id.tv_content).equals("Shoes"));
        main.pause().stop().destroy();
        waitFor(() -> onServer("notes", "id", "b").get("odr").getAsInt() == 0 && onServer("notes", "id", "a").get("odr").getAsInt() == 1);

        // Sorted on a tag's screen, a note that the notes tab behind has not loaded leaves its rows as they were.
        Tag.create("tag-1", "Work");
        // Packing gets tag-1 so that its tag screen can open the sort. The 20 newer notes push it
        // off the main tab's first page, 20 roots and footers making 40 rows.
        Mark.create("list-1", "tag-1");
        for (int i = 0; i < 20; i++) {
            Thread.sleep(2); // each note a little newer than the last
            NoteBlock.create("note-" + i, null, "", "Note " + i, 2, null, null, 0);
        }
        ActivityController<MainActivity> later = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> list(later.get()).getAdapter().getItemCount() == 40);
        later.pause();
        ActivityController<TagActivity> work = open(TagActivity.class, "tag-1");
        // Tag screen rows: Packing, Shoes, Socks, footer; the footer at 3 opens the sort.
        waitFor(() -> list(work.get()).getAdapter().getItemCount() == 4);
        Intent fromTag = openedFrom(work.get(), 3, R.id.btn_sorting);
        work.pause();
        ActivityController<SortingActivity> again = Robolectric.buildActivity(SortingActivity.class, fromTag).setup();
        dragDown(list(again.get()), 0);
        tap(again.get().findViewById(R.id.btn_done));
        again.pause().stop().destroy();
        work.resume().pause().stop().destroy();
        later.resume();
        // The sort saved from the tag screen leaves the main tab's loaded rows as they were, with
        // the newest note still at 0.
        assertEquals("Note 19", text(list(later.get()).findViewHolderForAdapterPosition(0).itemView, R.id.tv_content));
        later.pause().stop().destroy();

        // A note of type 3 whose content is a file path: its sorting header shows the picture view
        // and hides the text, and close finishes the screen without done.
        NoteBlock.create("picture-1", null, "", "/sdcard/picture.jpg", 3, 600, 800, 0);
        ActivityController<SortingActivity> picture = open(SortingActivity.class, "picture-1");
        assertEquals(View.GONE, picture.get().findViewById(R.id.tv_content).getVisibility());
        assertEquals(View.VISIBLE, picture.get().findViewById(R.id.pic_content).getVisibility());
        tap(picture.get().findViewById(R.id.btn_close));
        assertTrue(picture.get().isFinishing());
        picture.pause().stop().destroy();
    }
}
