package com.mirabex.notes.editor;

import com.mirabex.domain.task.Presenter;
import com.mirabex.domain.task.Task;
import com.mirabex.domain.task.impl.BindTask;
import com.mirabex.domain.task.impl.LoadDetailTask;
import com.mirabex.domain.task.impl.LoadingTask;
import com.mirabex.domain.task.impl.SaveItemsTask;
import com.mirabex.contract.SettingsStore;
import com.mirabex.domain.repository.TokenStore;
import com.mirabex.data.event.item.ItemEvent;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.data.notes.Topic3;
import com.mirabex.ui.view.PagedListView;
import com.mirabex.view.contract.SearchView;
import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for reordering a topic's root blocks. The title comes first from Topic3 and is later
 * replaced by ItemEvent.
 */
final public class DetailPresenter implements Presenter, PagedListView {
    private SearchView view;
    private Topic3 item;
    private List<NoteBlock> items;
    private SettingsStore cache;
    private Task currentTask;
    private TokenStore store;

    public DetailPresenter(SearchView view, String topicId,
                           SettingsStore cache, TokenStore store) {
        this.view = view;
        // topicId must resolve to a Topic3, because item is dereferenced just below.
        this.item = Topic3.findById(topicId);
        this.items = NoteBlock.listTopicRoots(topicId, null, null, true);
        this.cache = cache;
        this.store = store;
        this.view.showTitle(this.item.content);
        // Registered before LoadDetailTask starts, so events posted while it runs reach this
        // presenter.
        EventBus.getDefault().register(this);
        currentTask = new LoadDetailTask(this.item.topicId, this.cache);
        currentTask.onStart();
    }

    @Override
    public void onStart() {
        currentTask = new LoadingTask(0, store);
        currentTask.onStart();
    }

    @Override
    public void onSaveItems(List<NoteBlock> items) {
        this.view.showProgress();
        List<String> newItems = new ArrayList<>();
        int size = items.size();

        for (int i = 0; i < size; i++) {
            newItems.add(i, items.get(i).id);
        }

        // The order is saved under the Topic3's own topicId.
        currentTask = new SaveItemsTask(this.item.topicId, newItems, cache);
        currentTask.onStart();
    }

    @Override
    public void onSelected(List<NoteBlock> items, int adds, int deletes) {
        // List.equals is order-sensitive, so any reordering shows Save.
        this.view.updateCounts(adds, deletes);
        // Nothing to save while the order matches the loaded one
        if (this.items.equals(items)) {
            this.view.hideSaveButton();
        } else {
            this.view.showSaveButton();
        }
    }

    @Override
    public void onHideProgress() {
        this.view.hideProgress();
    }

    @Override
    public void onStop() {
        view = null;
        cache = null;
        store = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHide() {
        currentTask = new BindTask(store, this);
        currentTask.onStart();
    }

    @Override
    public void onHideSucceed() {
        currentTask = new LoadingTask(System.currentTimeMillis(), store);
        currentTask.onStart();
    }

    /**
     * Replaces the title that was set in the constructor.
     */
    public void onEventMainThread(ItemEvent event) {
        this.view.showTitle(event.text);
    }

}
