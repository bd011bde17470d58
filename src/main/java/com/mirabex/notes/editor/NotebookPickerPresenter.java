/*
 * Lets the user move a note to one notebook or to none. The note's current notebook is read at
 * construction and kept as originalNotebook, while selectedNotebook follows taps in the list and
 * picks from search, which arrive as SearchSelectEvent. The loaded notebook list arrives as
 * NotebooksLoadedEvent and is shown with the original notebook checked. Done is enabled only while
 * the selection differs from the original, and save writes only in that case.
 */
package com.mirabex.notes.editor;

import android.text.TextUtils;

import com.mirabex.data.event.SearchSelectEvent;
import com.mirabex.data.event.loaded.NotebooksLoadedEvent;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.data.notes.Topic;
import com.mirabex.domain.base.Presenter;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.base.task.LockCheckTask;
import com.mirabex.domain.base.task.LoadNotebooksTask;
import com.mirabex.domain.base.task.LockStartTask;
import com.mirabex.domain.base.task.SaveNotebookTask;
import com.mirabex.contract.TopicRepository;
import com.mirabex.contract.NoteRepository;
import com.mirabex.contract.LockSettings;
import com.mirabex.ui.view.NoteTopicContract;
import com.mirabex.view.contract.TopicListView;

import java.util.List;

import de.greenrobot.event.EventBus;

public final class NotebookPickerPresenter
        implements Presenter, NoteTopicContract {

    private TopicListView view;
    private String noteId;
    private NoteRepository noteStore;
    private TopicRepository topicStore;
    private LockSettings lockStore;
    private Task currentTask;
    /**
     * Never changes after construction; toggleTopic and save both compare against it.
     */
    private String originalNotebook;
    /**
     * Null means no notebook is chosen, and it becomes null when the chosen notebook is tapped
     * again.
     */
    private String selectedNotebook;

    public NotebookPickerPresenter(
            TopicListView v,
            String nid,
            NoteRepository noteStore,
            TopicRepository topicStore,
            LockSettings lockStore
    ) {

        this.view = v;
        this.noteId = nid;

        NoteBlock one = NoteBlock.findById(this.noteId);
        this.originalNotebook = one.topicId;
        this.selectedNotebook = this.originalNotebook;

        this.noteStore = noteStore;
        this.topicStore = topicStore;
        this.lockStore = lockStore;

        // Registered before LoadNotebooksTask runs, so the loaded event has a subscriber.
        EventBus.getDefault().register(this);

        this.currentTask = new LoadNotebooksTask(this.topicStore);
        this.currentTask.execute();
    }

    @Override
    public final void onLockOpen() {
        this.currentTask = new LockStartTask(0, this.lockStore);
        this.currentTask.execute();
    }

    @Override
    public final void toggleTopic(Topic item) {
        // Tapping the chosen notebook clears the choice; tapping another checks it and unchecks
        // the previous one, so at most one stays checked. For example, with original "A" chosen,
        // tapping "B" unchecks A, selects B and enables done. Tapping "B" again leaves null, and
        // done stays enabled because null differs from "A".
        if (item.topicId.equals(this.selectedNotebook)) {
            item.checked = false;
            this.showNotebook(item);
            this.selectedNotebook = null;
        } else {
            item.checked = true;
            this.showNotebook(item);

            // deselect the previously chosen notebook
            if (this.selectedNotebook != null && !this.selectedNotebook.isEmpty()) {
                // The previous notebook is unmarked through a new Topic that carries only its
                // topicId and checked = false.
                Topic previous = new Topic();
                previous.topicId = this.selectedNotebook;
                previous.checked = false;
                this.showNotebook(previous);
            }

            this.selectedNotebook = item.topicId;
        }

        // TextUtils.equals treats two nulls as equal, so a note with no original notebook and no
        // selection disables done.
        if (TextUtils.equals(this.originalNotebook, this.selectedNotebook))
            this.view.disableDone();
        else
            this.view.enableDone();
    }

    @Override
    public final void onLockExpired() {
        this.view.showUnlockingDialog();
    }

    @Override
    public final void onClose() {
        this.view.close();
    }

    @Override
    public final void showSearch() {
        this.view.openSearch(this.selectedNotebook);
    }

    @Override
    public final void destroy() {
        this.view = null;
        this.noteId = null;
        this.noteStore = null;
        this.topicStore = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void resume() {
        this.currentTask = new LockCheckTask(this.lockStore, this);
        this.currentTask.execute();
    }

    @Override
    public final void pause() {
        this.currentTask = new LockStartTask(System.currentTimeMillis(), this.lockStore);
        this.currentTask.execute();
    }

    @Override
    public final void showChecked() {
        if (this.selectedNotebook == null)
            this.view.showNoTopicChosen();
        else
            this.view.showCheckedTopic(Topic.findById(this.selectedNotebook));
    }

    @Override
    public final void save() {
        this.view.close();

        // The view closes even when nothing changed; the save task runs only for a real change,
        // which may be a change to null.
        if (!TextUtils.equals(this.originalNotebook, this.selectedNotebook)) {
            this.currentTask = new SaveNotebookTask(
                    this.noteId,
                    this.selectedNotebook,
                    this.noteStore
            );
            this.currentTask.execute();
        }
    }

    @Override
    public final void onBackPressed() {
        this.onClose();
    }

    public final void onEventMainThread(NotebooksLoadedEvent event) {
        List<Topic> items = event.notebooks;
        for (Topic item : items) {
            // Only the first matching notebook is checked, and a null originalNotebook checks
            // none.
            if (item.topicId.equals(this.originalNotebook)) {
                item.checked = true;
                break;
            }
        }

        this.view.addTopics(items);
    }

    public final void onEventMainThread(SearchSelectEvent event) {
        // A picked search result goes through the same toggle as a tap, so picking the chosen
        // notebook clears it.
        Topic one = Topic.findById(event.id);
        this.toggleTopic(one);
    }

    private void showNotebook(Topic item) {
        this.view.updateTopic(item);
    }
}
