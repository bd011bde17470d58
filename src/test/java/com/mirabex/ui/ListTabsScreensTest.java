package com.mirabex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mirabex.R;
import com.mirabex.data.impl.ValidationMessagesImpl;
import com.mirabex.data.notes.Topic2;
import com.mirabex.data.notes.Topic3;
import com.mirabex.ui.activity.MainActivity;
import com.mirabex.ui.activity.TagActivity;
import com.mirabex.ui.activity.TopicActivity;
import com.mirabex.ui.fragment.TagListFragment;
import com.mirabex.ui.fragment.TopicListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The tags and topics tabs of the main screen, driven by their rows, their form and the main
 * screen's search button.
 */
@RunWith(RobolectricTestRunner.class)
public class ListTabsScreensTest extends ScreenTestBase {

    private ActivityController<MainActivity> controller;
    private MainActivity screen;

    /** The main screen on this tab; the tab's own view. */
    private View tab(int position, Class<? extends Fragment> type) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        screen = controller.get();
        TabLayout tabs = screen.findViewById(R.id.ctn_tabs);
        tabs.getTabAt(position).select();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @After
    public void closeMainScreen() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private static RecyclerView list(View root) {
        return root.findViewById(R.id.recycler_view);
    }

    private static View row(View root, int position, int id) {
        RecyclerView list = list(root);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return item.getId() == id ? item : item.findViewById(id);
    }

    private static String title(View root, int position) {
        return text(row(root, position, R.id.tv_content), R.id.tv_content);
    }

    /** Writes in the tab's form, once the form is open, and submits it. */
    private static void submit(View tab, String text) throws InterruptedException {
        waitFor(() -> tab.findViewById(R.id.ctn_record).getVisibility() == View.VISIBLE);
        type(tab, R.id.et_note, text);
        tap(tab.findViewById(R.id.btn_submit));
    }

    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private String openedId(Class<?> type) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("id");
    }

    @Test
    public void tagsAreCreatedAndRenamedInTheTabsFormButNotBlank() throws Exception {
        Topic2.create("tag-1", "Work");
        View tags = tab(1, TagListFragment.class);
        waitFor(() -> list(tags).getAdapter().getItemCount() == 1);

        tap(tags.findViewById(R.id.btn_plus));
        submit(tags, "Home");
        waitFor(() -> list(tags).getAdapter().getItemCount() == 2);
        assertEquals("Home", title(tags, 0));
        assertEquals(1, Topic2.searchByName("Home").size());

        tap(row(tags, 1, R.id.btn_edit));
        waitFor(() -> "Work".equals(text(tags, R.id.et_note)));
        submit(tags, "Office");
        waitFor(() -> "Office".equals(title(tags, 1)));
        assertEquals("Office", Topic2.findById("tag-1").title);

        tap(tags.findViewById(R.id.btn_plus));
        submit(tags, "");
        assertEquals(new ValidationMessagesImpl().tagNameInvalid(), toast());
        assertEquals(2, list(tags).getAdapter().getItemCount());
    }

    @Test
    public void tagRowsOpenCopyAndDeleteAfterConfirming() throws Exception {
        Topic2.create("tag-1", "Work");
        View tags = tab(1, TagListFragment.class);
        waitFor(() -> list(tags).getAdapter().getItemCount() == 1);

        tap(row(tags, 0, R.id.tv_content));
        assertEquals("tag-1", openedId(TagActivity.class));
        row(tags, 0, R.id.tv_content).performLongClick();
        assertEquals(screen.getString(R.string.message_copy), toast());
        assertEquals("Work", clipboard());

        tap(row(tags, 0, R.id.btn_trash));
        View confirm = dialog(screen, "deletion_dialog");
        assertEquals("Work", text(confirm, R.id.tv_text));
        tap(confirm.findViewById(R.id.btn));
        waitFor(() -> list(tags).getAdapter().getItemCount() == 0);
        assertNull(Topic2.findById("tag-1"));
    }

    @Test
    public void searchOnTheTagsTabFindsATagAndOpensIt() throws Exception {
        Topic2.create("tag-1", "Work");
        Topic2.create("tag-2", "Home");
        tab(1, TagListFragment.class);
        tap(screen.findViewById(R.id.btn_search));
        View search = dialog(screen, "search_dialog");
        type(search, R.id.et_content, "Wor");
        waitFor(() -> list(search).getAdapter().getItemCount() == 1);
        assertEquals("Work", title(search, 0));
        tap(row(search, 0, R.id.tv_content));
        assertEquals("tag-1", openedId(TagActivity.class));
    }

    @Test
    public void topicsAreCreatedAndRenamedInTheTabsFormButNotBlank() throws Exception {
        Topic3.create("topic-1", "Home");
        View topics = tab(2, TopicListFragment.class);
        waitFor(() -> list(topics).getAdapter().getItemCount() == 1);

        tap(topics.findViewById(R.id.btn_plus));
        submit(topics, "Travel");
        waitFor(() -> list(topics).getAdapter().getItemCount() == 2);
        assertEquals("Travel", title(topics, 0));
        assertEquals(1, Topic3.searchByContent("Travel").size());

        tap(row(topics, 1, R.id.btn_edit));
        waitFor(() -> "Home".equals(text(topics, R.id.et_note)));
        submit(topics, "House");
        waitFor(() -> "House".equals(title(topics, 1)));
        assertEquals("House", Topic3.findById("topic-1").content);

        tap(topics.findViewById(R.id.btn_plus));
        submit(topics, " ");
        assertEquals(new ValidationMessagesImpl().topicContentInvalid(), toast());
        assertEquals(2, list(topics).getAdapter().getItemCount());
    }

    @Test
    public void topicRowsOpenCopyAndDeleteAfterConfirming() throws Exception {
        Topic3.create("topic-1", "Home");
        View topics = tab(2, TopicListFragment.class);
        waitFor(() -> list(topics).getAdapter().getItemCount() == 1);

        tap(row(topics, 0, R.id.tv_content));
        assertEquals("topic-1", openedId(TopicActivity.class));
        row(topics, 0, R.id.tv_content).performLongClick();
        assertEquals(screen.getString(R.string.message_copy), toast());
        assertEquals("Home", clipboard());

        tap(row(topics, 0, R.id.btn_trash));
        View confirm = dialog(screen, "confirm_dialog");
        assertEquals("Home", text(confirm, R.id.tv_text));
        tap(confirm.findViewById(R.id.btn));
        waitFor(() -> list(topics).getAdapter().getItemCount() == 0);
        assertNull(Topic3.findById("topic-1"));
    }

    @Test
    public void searchOnTheTopicsTabFindsATopicAndOpensIt() throws Exception {
        Topic3.create("topic-1", "Home");
        Topic3.create("topic-2", "Travel");
        tab(2, TopicListFragment.class);
        tap(screen.findViewById(R.id.btn_search));
        View search = dialog(screen, "search_dialog");
        type(search, R.id.et_content, "Trav");
        waitFor(() -> list(search).getAdapter().getItemCount() == 1);
        assertEquals("Travel", title(search, 0));
        tap(row(search, 0, R.id.tv_content));
        assertEquals("topic-2", openedId(TopicActivity.class));
    }
}
