/*
 * Drives a topic list view from user actions and event-bus results. The constructor registers with
 * the default EventBus and starts a LoadNotebooksTask on the topic repository. The resulting
 * NotebooksLoadedEvent, together with add, update and delete events, changes the view on the main
 * thread. User actions record their target in editingTopic (for the form) or pendingTopic (for
 * deletion) before starting a task, and the handlers reset both through clearState. Call
 * startCreatingTopic or editTopic before saveTopic, confirmDeleteTopic before deleteTopic, and
 * destroy last.
 */
package com.mirabex.presenter.edit;

import com.mirabex.R;
import com.mirabex.data.event.TabChangedEvent;
import com.mirabex.data.event.RefreshEvent;
import com.mirabex.data.event.SearchClickedEvent;
import com.mirabex.data.event.error.TopicBlankErrorEvent;
import com.mirabex.data.event.delete.TopicDeletedEvent;
import com.mirabex.data.event.loaded.NotebooksLoadedEvent;
import com.mirabex.data.event.message.TopicAddedEvent;
import com.mirabex.data.event.result.InitialDataLoadedEvent;
import com.mirabex.data.event.wrapper.TopicUpdatedEvent;
import com.mirabex.data.local.ClipboardUtil;
import com.mirabex.data.notes.Topic;
import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.TopicRepository;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.task.impl.CreateTopicTask;
import com.mirabex.domain.task.impl.DeleteTopicTask;
import com.mirabex.domain.base.task.LoadNotebooksTask;
import com.mirabex.domain.task.impl.UpdateTopicTask;
import com.mirabex.ui.page.TopicListContract;
import com.mirabex.mvp.view.callback.TopicEditCallback;
import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

//Controls the topic view: creating, editing, copying and deleting topics.
public final class TopicEditPresenter implements TopicListContract {

    /**
     * Package-private so TopicSaveCallback and TopicUpdateCallback can reach the view. It is null
     * after destroy.
     */
    TopicEditCallback view;
    /**
     * Passed to the create and update tasks; null after destroy.
     */
    private ValidationMessages messages;
    private TopicRepository store;
    /**
     * Holds the most recently started task; each action overwrites it.
     */
    private Task task;

    /**
     * The topic the form edits; null means the next saveTopic creates a new topic.
     */
    private Topic editingTopic;
    /**
     * Set by confirmDeleteTopic and read by deleteTopic.
     */
    private Topic pendingTopic;

    public TopicEditPresenter(TopicEditCallback view, TopicRepository store, ValidationMessages service) {
        this.view = view;
        this.store = store;
        this.messages = service;
        // Registration comes before the load starts, so a result event posted over the bus can
        // reach this presenter.
        EventBus.getDefault().register(this);
        task = new LoadNotebooksTask(this.store);
        task.execute();
    }

    @Override
    public final void destroy() {
        // No other method may run after this, since each one reads view or another field nulled
        // here.
        view = null;
        store = null;
        messages = null;
        editingTopic = null;
        pendingTopic = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void deleteTopic() {
        // pendingTopic must already be set by confirmDeleteTopic. The row is removed later, by the
        // TopicDeletedEvent handler.
        view.dismissDialog();
        task = new DeleteTopicTask(pendingTopic.topicId, store);
        task.execute();
    }

    @Override
    public final void selectTopic(Topic topic) {
        // Only the topic's id is handed to the view.
        view.openTopic(topic.topicId);
    }

    @Override
    public final void confirmDeleteTopic(Topic topic) { //prepare for delete
        pendingTopic = topic;
        // The confirmation shows the topic's content, its only text.
        view.showDeleteConfirm(topic.content);
    }

    @Override
    public final void saveTopic(String title) //creates a new topic or updates the one being edited, with the trimmed text
    {
        // title must not be null. Example: "  Work " becomes "Work" for both the create and the
        // update path.
        title = title.trim();
        // With editingTopic set, UpdateTopicTask keeps its topicId; otherwise CreateTopicTask gets
        // a fresh random UUID.
        if (editingTopic == null) {
            task = new CreateTopicTask(
                    UUID.randomUUID().toString(),
                    title,
                    store,
                    messages,
                    new TopicSaveCallback(this));
            task.execute();
        }
        else {
            task = new UpdateTopicTask(
                    editingTopic.topicId,
                    title,
                    store,
                    messages,
                    new TopicUpdateCallback(this));
            task.execute();
        }
    }

    @Override
    public final void startCreatingTopic() { //start creating a topic
        // Clearing the target makes the next saveTopic create rather than update.
        editingTopic = null;
        view.clearForm();
        view.showForm(R.string.bm_topic_content, R.string.label_create, "");
    }

    @Override
    public final void editTopic(Topic topic) { //prepare for edit
        // The form is not cleared first; the current content is given as its prefill.
        editingTopic = topic;
        view.showForm(R.string.bm_topic_edit, R.string.label_update, topic.content);
    }

    @Override
    public final void copyTopic(Topic topic) //copy to clipboard
    {
        ClipboardUtil.copyToClipboard(R.string.bm_topic, topic.content);
        view.showCopied();
    }

    private void clearState() {
        // Used after a delete, an update, a search or a tab change, so the form is hidden and
        // empty and a later save creates again.
        editingTopic = null;
        pendingTopic = null;
        view.hideForm();
        view.clearForm();
    }

    //EVENTS

    public final void onEventMainThread(TopicBlankErrorEvent blank) { //handled like a deletion of the same topic
        // Builds a deletion event, so the topic is removed from the view and the state is reset.
        onEventMainThread(new TopicDeletedEvent(blank.topic));
    }

    public final void onEventMainThread(TopicDeletedEvent deleted) { //update view after the topic has been deleted
        view.removeItem(deleted.topic);
        clearState();
    }

    public final void onEventMainThread(RefreshEvent refresh) { //refresh the shown topics
        // Only empties the list; it starts no load itself.
        view.clearItems();
    }

    public final void onEventMainThread(NotebooksLoadedEvent loaded) {
        List<Topic> shown = new ArrayList<>();
        // Skips topics the view already shows. Example: the view holds A and the load returns A
        // and B, so only B is added.
        for (Topic topic : loaded.notebooks) if (!view.containsItem(topic)) shown.add(topic);
        view.addItems(shown);
    }

    public final void onEventMainThread(InitialDataLoadedEvent result) {
        // Every InitialDataLoadedEvent triggers a full reload from the store.
        task = new LoadNotebooksTask(store); //reload the topics
        task.execute();
    }

    public final void onEventMainThread(TopicAddedEvent message) {
        // Empties the form but leaves it shown and keeps editingTopic, since clearState is not
        // called.
        view.clearForm();
        view.insertItem(message.topic);
        // Scrolls after the insert, so the topic is already in the list.
        view.scrollToItem(message.topic);
    }

    public final void onEventMainThread(SearchClickedEvent refresh) {
        clearState();
        view.showSearch();
    }

    public final void onEventMainThread(TopicUpdatedEvent profile) {
        // The row is refreshed before clearState resets the form and both targets.
        view.updateItem(profile.topic);
        clearState();
    }

    public final void onEventMainThread(TabChangedEvent changed) { //reset view
        clearState();
    }
}
