/*
 * Reorders the children of one parent block. The constructor loads the parent and its children
 * once and fills the view. moveNote compares each new order with that loaded list to switch the
 * Done action on or off. saveOrder closes the screen and hands the child ids, in their new order,
 * to SaveItemsTask. The lifecycle methods run the same lock tasks as the other presenters.
 */
package com.mirabex.notes.editor;

import com.mirabex.domain.base.Presenter;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.base.task.LockCheckTask;
import com.mirabex.domain.base.task.LockStartTask;
import com.mirabex.domain.task.impl.SaveItemsTask;
import com.mirabex.contract.NoteRepository;
import com.mirabex.contract.LockSettings;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.ui.view.SortingContract;
import com.mirabex.view.contract.SortingView;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for reordering the child blocks of one parent NoteBlock. It never registers on the
 * EventBus, so pause does not unregister.
 */
final public class SortingPresenter implements Presenter, SortingContract {
    private NoteBlock item;
    private List<NoteBlock> items;
    private NoteRepository noteStore;
    private SortingView view;
    private Task currentTask;
    private LockSettings store;

    public SortingPresenter(SortingView view, String parentId,
                         NoteRepository noteStore, LockSettings store) {
        this.view = view;
        // parentId must resolve to a NoteBlock, because item is dereferenced just below.
        this.item = NoteBlock.findById(parentId);
        // Kept unchanged as the baseline that moveNote compares every new order against.
        this.items = NoteBlock.listSubtopics(parentId, null, null, true);
        this.noteStore = noteStore;
        this.store = store;

        // contentType 3 (a picture) is shown as its picture. Every other type is shown as plain text.
        if (this.item.contentType == 3) {
            this.view.showTitlePicture(this.item.content);
        } else {
            this.view.showTitle(this.item.content);
        }

        this.view.addItems(this.items);
    }

    @Override
    public void onLockOpen() {
        currentTask = new LockStartTask(0, store);
        currentTask.execute();
    }

    @Override
    public void saveOrder(List<NoteBlock> items) {
        // The screen closes before the ids are collected. The rest of the method makes no further
        // view calls.
        this.view.close();
        // Collects the ids in list order. Adding at index i is the same as appending, so
        // SaveItemsTask receives the new order.
        List<String> newItems = new ArrayList<>();
        int size = items.size();

        for (int i = 0; i < size; i++) {
            newItems.add(i, items.get(i).id);
        }

        // item.id names the parent. For example, children a, b, c moved to c, a, b send the id
        // list [c, a, b].
        currentTask = new SaveItemsTask(item.id, newItems, noteStore);
        currentTask.execute();
    }

    /**
     * List.equals compares element by element in order, so the same blocks in a different order
     * still show Save.
     */
    @Override
    public void moveNote(List<NoteBlock> items, int from, int to) {
        // The view moves the row first, whatever the comparison below decides.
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
        // currentTask, item and items are kept. There is no bus to leave, since none was joined.
        view = null;
        noteStore = null;
        store = null;
    }

    @Override
    public void resume() {
        // LockCheckTask is handed this presenter, so it can call back into it, for example
        // onLockExpired.
        currentTask = new LockCheckTask(store, this);
        currentTask.execute();
    }

    @Override
    public void pause() {
        currentTask = new LockStartTask(System.currentTimeMillis(), store);
        currentTask.execute();
    }

}
