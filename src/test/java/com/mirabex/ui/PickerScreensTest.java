package com.mirabex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.mirabex.R;
import com.mirabex.data.notes.Mark;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.data.notes.Topic2;
import com.mirabex.data.notes.Topic3;
import com.mirabex.ui.activity.MarkActivity;
import com.mirabex.ui.activity.NoteTopicActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A note's tag picker (at most five tags, saved as the note's marks on done) and topic picker (one
 * topic, the note moved there on done), driven by their rows and buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class PickerScreensTest extends ScreenTestBase {

    private static <T extends Activity> ActivityController<T> open(Class<T> type, String noteId) {
        return Robolectric.buildActivity(type, new Intent().putExtra("id", noteId)).setup();
    }

    private static RecyclerView list(View root) {
        return root.findViewById(R.id.recycler_view);
    }

    private static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.recycler_view);
    }

    /** The row showing this text. */
    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            if (title.equals(text(item, R.id.tv_content))) {
                return item.findViewById(R.id.tv_content);
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** The rows of a checked-items dialog, under its heading. */
    private static List<String> shown(View dialog) {
        ViewGroup rows = dialog.findViewById(R.id.container);
        List<String> titles = new ArrayList<>();
        for (int i = 1; i < rows.getChildCount(); i++) {
            titles.add(text(rows.getChildAt(i), R.id.tv_content));
        }
        return titles;
    }

    private static List<String> marks(String noteId) {
        List<String> tags = new ArrayList<>();
        for (Mark mark : Mark.listByNote(noteId, null, true)) {
            tags.add(mark.tagId);
        }
        Collections.sort(tags);
        return tags;
    }

    @Test
    public void tagsAreToggledAndDoneSavesTheNotesMarks() throws Exception {
        NoteBlock.create("note-1", null, "", "Taxes", 2, null, null, 0);
        Topic2.create("tag-1", "Work");
        Topic2.create("tag-2", "Home");
        Topic2.create("tag-3", "Money");
        Mark.create("note-1", "tag-1");
        ActivityController<MarkActivity> controller = open(MarkActivity.class, "note-1");
        MarkActivity screen = controller.get();
        waitFor(() -> list(screen).getAdapter().getItemCount() == 3);
        assertFalse(screen.findViewById(R.id.btn_done).isClickable());

        tap(row(list(screen), "Money"));
        assertTrue(screen.findViewById(R.id.btn_done).isClickable());
        tap(row(list(screen), "Work"));
        tap(screen.findViewById(R.id.btn_done));
        assertTrue(screen.isFinishing());
        waitFor(() -> marks("note-1").equals(List.of("tag-3")));
        controller.pause().stop().destroy();
    }

    @Test
    public void aSixthTagIsRefused() throws Exception {
        NoteBlock.create("note-1", null, "", "Taxes", 2, null, null, 0);
        for (int i = 1; i <= 6; i++) {
            Topic2.create("tag-" + i, "Tag " + i);
        }
        ActivityController<MarkActivity> controller = open(MarkActivity.class, "note-1");
        MarkActivity screen = controller.get();
        waitFor(() -> list(screen).getAdapter().getItemCount() == 6);
        for (int i = 1; i <= 6; i++) {
            tap(row(list(screen), "Tag " + i));
        }
        assertEquals(screen.getString(R.string.bm_mark_note_id_too_many), toast());
        tap(screen.findViewById(R.id.btn_done));
        waitFor(() -> marks("note-1").size() == 5);
        assertFalse(marks("note-1").contains("tag-6"));
        controller.pause().stop().destroy();
    }

    @Test
    public void checkedTagsAreListedAndCanBeUncheckedThere() throws Exception {
        NoteBlock.create("note-1", null, "", "Taxes", 2, null, null, 0);
        Topic2.create("tag-1", "Work");
        Topic2.create("tag-2", "Home");
        ActivityController<MarkActivity> controller = open(MarkActivity.class, "note-1");
        MarkActivity screen = controller.get();
        waitFor(() -> list(screen).getAdapter().getItemCount() == 2);
        tap(screen.findViewById(R.id.btn_checked));
        assertEquals(screen.getString(R.string.bm_tag_empty), toast());

        tap(row(list(screen), "Home"));
        tap(screen.findViewById(R.id.btn_checked));
        View checked = dialog(screen, "checked_tag_dialog");
        assertEquals(List.of("Home"), shown(checked));
        tap(checked.findViewWithTag(Topic2.findById("tag-2")));
        assertFalse(screen.findViewById(R.id.btn_done).isClickable());
        controller.pause().stop().destroy();
    }

    @Test
    public void tagFoundBySearchIsChecked() throws Exception {
        NoteBlock.create("note-1", null, "", "Taxes", 2, null, null, 0);
        Topic2.create("tag-1", "Work");
        Topic2.create("tag-2", "Home");
        ActivityController<MarkActivity> controller = open(MarkActivity.class, "note-1");
        MarkActivity screen = controller.get();
        waitFor(() -> list(screen).getAdapter().getItemCount() == 2);
        tap(screen.findViewById(R.id.btn_search));
        View search = dialog(screen, "search_dialog");
        type(search, R.id.et_content, "Hom");
        waitFor(() -> list(search).getAdapter().getItemCount() == 1);
        tap(row(list(search), "Home"));
        waitFor(() -> screen.findViewById(R.id.btn_done).isClickable());
        tap(screen.findViewById(R.id.btn_done));
        waitFor(() -> marks("note-1").equals(List.of("tag-2")));
        controller.pause().stop().destroy();
    }

    @Test
    public void oneTopicIsChosenAndDoneMovesTheNote() throws Exception {
        Topic3.create("topic-1", "Home");
        Topic3.create("topic-2", "Travel");
        Topic3.create("topic-3", "Work");
        NoteBlock.create("note-1", "topic-1", "", "Packing", 2, null, null, 0);
        ActivityController<NoteTopicActivity> controller = open(NoteTopicActivity.class, "note-1");
        NoteTopicActivity screen = controller.get();
        waitFor(() -> list(screen).getAdapter().getItemCount() == 3);
        assertFalse(screen.findViewById(R.id.btn_done).isClickable());

        tap(row(list(screen), "Work"));
        tap(row(list(screen), "Travel"));
        tap(screen.findViewById(R.id.btn_done));
        assertTrue(screen.isFinishing());
        waitFor(() -> "topic-2".equals(NoteBlock.findById("note-1").topicId));
        controller.pause().stop().destroy();
    }

    @Test
    public void checkedTopicIsShownOrItsAbsenceTold() throws Exception {
        Topic3.create("topic-1", "Home");
        Topic3.create("topic-2", "Travel");
        NoteBlock.create("note-1", null, "", "Packing", 2, null, null, 0);
        ActivityController<NoteTopicActivity> controller = open(NoteTopicActivity.class, "note-1");
        NoteTopicActivity screen = controller.get();
        waitFor(() -> list(screen).getAdapter().getItemCount() == 2);
        tap(screen.findViewById(R.id.btn_checked));
        assertEquals(screen.getString(R.string.bm_topic_empty), toast());

        tap(row(list(screen), "Travel"));
        tap(screen.findViewById(R.id.btn_checked));
        assertEquals(List.of("Travel"), shown(dialog(screen, "checked_topic_dialog")));
        controller.pause().stop().destroy();
    }

    @Test
    public void topicFoundBySearchIsChosen() throws Exception {
        Topic3.create("topic-1", "Home");
        Topic3.create("topic-2", "Travel");
        NoteBlock.create("note-1", "topic-1", "", "Packing", 2, null, null, 0);
        ActivityController<NoteTopicActivity> controller = open(NoteTopicActivity.class, "note-1");
        NoteTopicActivity screen = controller.get();
        waitFor(() -> list(screen).getAdapter().getItemCount() == 2);
        tap(screen.findViewById(R.id.btn_search));
        View search = dialog(screen, "search_dialog");
        type(search, R.id.et_content, "Trav");
        waitFor(() -> list(search).getAdapter().getItemCount() == 1);
        tap(row(list(search), "Travel"));
        waitFor(() -> screen.findViewById(R.id.btn_done).isClickable());
        tap(screen.findViewById(R.id.btn_done));
        waitFor(() -> "topic-2".equals(NoteBlock.findById("note-1").topicId));
        controller.pause().stop().destroy();
    }

    @Test
    public void closeAndBackLeaveThePickersWithoutSaving() throws Exception {
        Topic2.create("tag-1", "Work");
        Topic3.create("topic-1", "Home");
        NoteBlock.create("note-1", null, "", "Taxes", 2, null, null, 0);
        ActivityController<MarkActivity> marks = open(MarkActivity.class, "note-1");
        waitFor(() -> list(marks.get()).getAdapter().getItemCount() == 1);
        tap(row(list(marks.get()), "Work"));
        tap(marks.get().findViewById(R.id.btn_close));
        assertTrue(marks.get().isFinishing());
        marks.pause().stop().destroy();

        ActivityController<NoteTopicActivity> topics = open(NoteTopicActivity.class, "note-1");
        waitFor(() -> list(topics.get()).getAdapter().getItemCount() == 1);
        tap(row(list(topics.get()), "Home"));
        topics.get().onBackPressed();
        assertTrue(topics.get().isFinishing());
        topics.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(marks("note-1").isEmpty());
        assertNull(NoteBlock.findById("note-1").topicId);
    }
}
