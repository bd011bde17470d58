package com.mirabex.notes.editor;

import com.mirabex.domain.base.Presenter;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.base.task.LockCheckTask;
import com.mirabex.domain.task.impl.LoadTopicRootsTask;
import com.mirabex.domain.base.task.LockStartTask;
import com.mirabex.domain.task.impl.SaveItemsTask;
import com.mirabex.contract.NoteRepository;
import com.mirabex.contract.LockSettings;
import com.mirabex.data.event.loaded.TopicRootsLoadedEvent;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.data.notes.Topic;
import com.mirabex.ui.view.SortingTopicNotesContract;
import com.mirabex.view.contract.TopicNotesSortingView;
import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for reordering a topic's root blocks. The title comes from Topic and the blocks
 * arrive as a TopicRootsLoadedEvent.
 */
final public class DetailPresenter implements Presenter, SortingTopicNotesContract {
    private TopicNotesSortingView view;
    private Topic item;
    private List<NoteBlock> items;
    private NoteRepository noteStore;
    private Task currentTask;
    private LockSettings store;

    public DetailPresenter(TopicNotesSortingView view, String topicId,
                           NoteRepository noteStore, LockSettings store) {
        this.view = view;
        // topicId must resolve to a Topic, because item is dereferenced just below.
        this.item = Topic.findById(topicId);
        this.items = NoteBlock.listTopicRoots(topicId, null, null, true);
        this.noteStore = noteStore;
        this.store = store;
        this.view.showTitle(this.item.content);
        // Registered before LoadTopicRootsTask starts, so events posted while it runs reach this
        // presenter.
        EventBus.getDefault().register(this);
        currentTask = new LoadTopicRootsTask(this.item.topicId, this.noteStore);
        currentTask.execute();
    }

    @Override
    public void onLockOpen() {
        currentTask = new LockStartTask(0, store);
        currentTask.execute();
    }

    @Override
    public void saveOrder(List<NoteBlock> items) {
        this.view.close();
        List<String> newItems = new ArrayList<>();
        int size = items.size();

        for (int i = 0; i < size; i++) {
            newItems.add(i, items.get(i).id);
        }

        // The order is saved under the Topic's own topicId.
        currentTask = new SaveItemsTask(this.item.topicId, newItems, noteStore);
        currentTask.execute();
    }

    @Override
    public void moveNote(List<NoteBlock> items, int from, int to) {
        // List.equals is order-sensitive, so any reordering shows Save.
        this.view.moveItem(from, to);
        // Nothing to save while the order matches the loaded one
        if (this.items.equals(items)) {
            this.view.disableDone();
        } else {
            this.view.enableDone();
        }
    }

    @Override
    public void onLockExpired() {
        this.view.showUnlockingDialog();
    }

    @Override
    public void destroy() {
        view = null;
        noteStore = null;
        store = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void resume() {
        currentTask = new LockCheckTask(store, this);
        currentTask.execute();
    }

    @Override
    public void pause() {
        currentTask = new LockStartTask(System.currentTimeMillis(), store);
        currentTask.execute();
    }

    /**
     * Shows the topic's root blocks in their saved order.
     */
    public void onEventMainThread(TopicRootsLoadedEvent event) {
        this.view.addItems(event.notes);
    }

}
