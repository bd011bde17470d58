/*
 * Drives a tag list view from user actions and event-bus results. The constructor registers with
 * the default EventBus and starts loading every tag from the repository. Loaded, added, updated
 * and deleted tags then come back as main-thread bus events that change the view. User actions
 * record their target in editingTag (for the form) or pendingTag (for deletion) before starting a
 * task, and the event handlers reset both through clearState. Order matters: startCreatingTag or
 * editTag before saveTag, confirmDeleteTag before deleteTag, and destroy last.
 */
package com.mirabex.presenter.edit;

import com.mirabex.R;
import com.mirabex.data.event.TabChangedEvent;
import com.mirabex.data.event.RefreshEvent;
import com.mirabex.data.event.SearchClickedEvent;
import com.mirabex.data.event.error.TagBlankErrorEvent;
import com.mirabex.data.event.delete.TagDeletedEvent;
import com.mirabex.data.event.loaded.TagsLoadedEvent;
import com.mirabex.data.event.message.TagAddedEvent;
import com.mirabex.data.event.result.InitialDataLoadedEvent;
import com.mirabex.data.event.wrapper.TagUpdatedEvent;
import com.mirabex.data.local.ClipboardUtil;
import com.mirabex.data.notes.Tag;
import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.TagRepository;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.task.impl.CreateTagTask;
import com.mirabex.domain.task.impl.DeleteTagTask;
import com.mirabex.domain.base.task.LoadTagsTask;
import com.mirabex.domain.task.impl.UpdateTagTask;
import com.mirabex.ui.page.TagListContract;
import com.mirabex.mvp.view.callback.TagEditCallback;
import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

//Controls the tag view: creating, editing, copying and deleting tags.
public final class TagEditPresenter implements TagListContract {

    /**
     * Package-private so TagSaveCallback and TagUpdateCallback can reach the view. It is null
     * after destroy.
     */
    TagEditCallback view;
    /**
     * Passed to the create and update tasks; null after destroy.
     */
    private ValidationMessages messages;
    private TagRepository store;
    /**
     * Holds the most recently started task; each action overwrites it with a new one.
     */
    private Task task;

    /**
     * The tag the form edits; null means the next saveTag creates a new tag.
     */
    private Tag editingTag;
    /**
     * Set by confirmDeleteTag and read by deleteTag.
     */
    private Tag pendingTag;

    public TagEditPresenter(TagEditCallback view, TagRepository store, ValidationMessages service) {
        this.view = view;
        this.store = store;
        this.messages = service;
        // Registration comes before the load starts, so a result event posted over the bus can
        // reach this presenter.
        EventBus.getDefault().register(this);
        task = new LoadTagsTask(this.store);
        task.execute();
    }

    @Override
    public final void destroy() {
        // No other method may run after this, since each one reads view or another field nulled
        // here.
        view = null;
        store = null;
        messages = null;
        editingTag = null;
        pendingTag = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void deleteTag() {
        // pendingTag must already be set by confirmDeleteTag. The row is removed later, by the
        // TagDeletedEvent handler, not here.
        view.dismissDialog();
        task = new DeleteTagTask(pendingTag.uniqueId, store);
        task.execute();
    }

    @Override
    public final void selectTag(Tag tag) {
        view.openTag(tag.uniqueId);
    }

    @Override
    public final void confirmDeleteTag(Tag tag) { //prepare for delete
        pendingTag = tag;
        view.showDeleteConfirm(tag.title);
    }

    @Override
    public final void saveTag(String title) { //creates a new tag or renames the one being edited
        // Example: after editTag(t), saveTag("work") runs UpdateTagTask(t.uniqueId, "work", ...).
        // After startCreatingTag, it runs CreateTagTask with a fresh random UUID. The title is
        // passed untrimmed.
        if (editingTag == null) {
            task = new CreateTagTask(
                    UUID.randomUUID().toString(),
                    title,
                    store,
                    messages,
                    new TagSaveCallback(this));
            task.execute();
        }
        else {
            task = new UpdateTagTask(
                    editingTag.uniqueId,
                    title,
                    store,
                    messages,
                    new TagUpdateCallback(this));
            task.execute();
        }
    }

    @Override
    public final void startCreatingTag() { //start creating a tag
        // Clearing the target makes the next saveTag create rather than update.
        editingTag = null;
        view.clearForm();
        view.showForm(R.string.bm_tag_name, R.string.label_create, "");
    }

    @Override
    public final void editTag(Tag tag) { //prepare for edit
        // The form is not cleared first; the current title is given as its prefill.
        editingTag = tag;
        view.showForm(R.string.bm_tag_edit, R.string.label_update, tag.title);
    }

    @Override
    public final void copyTag(Tag tag) //copy to clipboard
    {
        ClipboardUtil.copyToClipboard(R.string.bm_tag, tag.title);
        view.showCopied();
    }

    private void clearState() {
        // Used after a delete, an update, a search or a tab change, so a later saveTag creates
        // again and the form is hidden and empty.
        editingTag = null;
        pendingTag = null;
        view.hideForm();
        view.clearForm();
    }

    //EVENTS

    public final void onEventMainThread(TagBlankErrorEvent blank) { //handled like a deletion of the same tag
        // Builds a deletion event, so the tag is removed from the view and the state is reset.
        onEventMainThread(new TagDeletedEvent(blank.tag));
    }

    public final void onEventMainThread(TagDeletedEvent deleted) { //update view after the tag has been deleted
        view.removeItem(deleted.tag);
        clearState();
    }

    public final void onEventMainThread(RefreshEvent refresh) { //refresh the shown tags
        // Only empties the list; it starts no load itself.
        view.clearItems();
    }

    public final void onEventMainThread(TagsLoadedEvent loaded) {
        List<Tag> shown = new ArrayList<>();
        // Skips tags the view already shows. Example: the view holds A and B and the load returns
        // A, B and C, so only C is added; an empty load adds an empty list.
        for (Tag tag: loaded.tags) if (!view.containsItem(tag)) shown.add(tag);
        view.addItems(shown);
    }

    /**
     * Every InitialDataLoadedEvent triggers a full reload from the store.
     */
    public final void onEventMainThread(InitialDataLoadedEvent result) { //reload the tags
        // Replaces the task reference with a fresh load of every tag.
        task = new LoadTagsTask(store);
        task.execute();
    }

    public final void onEventMainThread(TagAddedEvent message) { //show the saved tag
        Tag tag = message.tag;
        // Empties the form but leaves it shown and keeps editingTag, since clearState is not
        // called.
        view.clearForm();
        view.insertItem(tag);
        // Scrolls after the insert, so the tag is already in the list.
        view.scrollToItem(tag);
    }

    public final void onEventMainThread(SearchClickedEvent refresh) {
        clearState();
        view.showSearch();
    }

    public final void onEventMainThread(TagUpdatedEvent user) {
        view.updateItem(user.tag);
        clearState();
    }

    public final void onEventMainThread(TabChangedEvent changed) { //reset view
        clearState();
    }
}
