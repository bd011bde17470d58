/*
 * Edits the tags of one note, with at most five selected at once. The note's current tags, read
 * from its Mark records at construction, seed both originalTags and selectedTags. Taps and search
 * picks then add to or remove from selectedTags, and removedTags records original tags that were
 * unselected. The loaded tag list arrives as TagsLoadedEvent and is shown with the original tags
 * checked. Done is enabled only while the sorted selection differs from the sorted original, and
 * save passes the selected and removed lists to SaveTagsTask.
 */
package com.mirabex.notes.editor;

import com.mirabex.R;
import com.mirabex.data.event.SearchSelectEvent;
import com.mirabex.data.event.loaded.TagsLoadedEvent;
import com.mirabex.data.notes.Mark;
import com.mirabex.data.notes.Tag;
import com.mirabex.domain.base.Presenter;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.base.task.LockCheckTask;
import com.mirabex.domain.base.task.LoadTagsTask;
import com.mirabex.domain.base.task.LockStartTask;
import com.mirabex.domain.base.task.SaveTagsTask;
import com.mirabex.contract.TagRepository;
import com.mirabex.contract.NoteRepository;
import com.mirabex.contract.LockSettings;
import com.mirabex.ui.view.MarkContract;
import com.mirabex.view.contract.TagListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import de.greenrobot.event.EventBus;

public final class TagPickerPresenter
        implements Presenter, MarkContract {

    private TagListView view;
    private String noteId;
    private NoteRepository noteStore;
    private TagRepository tagStore;
    private LockSettings lockStore;
    private Task currentTask;
    /**
     * Fixed after construction, apart from being sorted in place by setTagSelected.
     */
    private List<String> originalTags;
    private List<String> selectedTags;
    /**
     * Only ever holds original tags: an original tag enters here when it is unselected and leaves
     * when it is selected again.
     */
    private List<String> removedTags;

    public TagPickerPresenter(
            TagListView v,
            String nid,
            NoteRepository noteStore,
            TagRepository tagStore,
            LockSettings lockStore
    ) {

        this.view = v;
        this.noteId = nid;

        this.originalTags = new ArrayList<>();
        this.selectedTags = new ArrayList<>();
        this.removedTags = new ArrayList<>();

        this.noteStore = noteStore;
        this.tagStore = tagStore;
        this.lockStore = lockStore;

        // Each mark's tagId goes into both lists, so the picker starts with nothing changed and
        // done is not enabled by the picker itself.
        List<Mark> marks = Mark.listByNote(this.noteId, null, true);
        for (Mark m : marks) {
            this.originalTags.add(m.tagId);
            this.selectedTags.add(m.tagId);
        }

        // Registered here and unregistered only in onDestroy, so events are handled even between
        // pause and resume. Registration precedes the load task so its result has a subscriber.
        EventBus.getDefault().register(this);

        this.currentTask = new LoadTagsTask(this.tagStore);
        this.currentTask.execute();
    }

    @Override
    public final void onLockOpen() {
        this.currentTask = new LockStartTask(0, this.lockStore);
        this.currentTask.execute();
    }

    @Override
    public final void toggleTag(Tag tag) {
        // Taps and search picks both resolve to the private overload that takes a tag id.
        this.toggleTag(tag.uniqueId);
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
        this.view.openSearch(this.selectedTags);
    }

    @Override
    public final void showChecked() {
        if (this.selectedTags.isEmpty())
            this.view.showMessage(R.string.bm_tag_empty);
        else {
            this.view.showCheckedTags(Tag.findAllByIds(this.selectedTags));
        }
    }

    @Override
    public final void save() {
        this.view.close();

        // Unlike the notebook picker, this save task runs even when nothing changed. selectedTags
        // holds the full new set, and removedTags holds the original tags that were dropped.
        this.currentTask = new SaveTagsTask(
                this.noteId,
                this.selectedTags,
                this.removedTags,

                this.noteStore
        );
        this.currentTask.execute();
    }

    @Override
    public final void onBackPressed() {
        this.onClose();
    }

    @Override
    public final void destroy() {
        this.view = null;
        this.noteId = null;
        this.noteStore = null;
        this.tagStore = null;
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

    public final void onEventMainThread(TagsLoadedEvent event) {
        List<Tag> items = event.tags;
        for (Tag item : items) {
            // Tags the note already had are shown as checked before the list appears.
            if (this.originalTags.contains(item.uniqueId))
                item.checked = true;
        }

        this.view.addTags(items);
    }

    public final void onEventMainThread(SearchSelectEvent event) {
        this.toggleTag(event.id);
    }

    private void toggleTag(String tagId) {
        // at most five tags can be selected
        if (!this.selectedTags.contains(tagId) && this.selectedTags.size() == 5)
            this.view.showMessage(R.string.bm_mark_note_id_too_many);
        else {
            // Original tags move between selectedTags and removedTags, while new tags only enter
            // or leave selectedTags. For example, with original [a, b], tapping b gives selected
            // [a] and removed [b]. Tapping c then gives selected [a, c], and tapping b again gives
            // selected [a, b, c] and removed [].
            if (this.originalTags.contains(tagId)) {
                if (this.selectedTags.contains(tagId)) {
                    this.selectedTags.remove(tagId);
                    this.removedTags.add(tagId);
                    this.setTagSelected(tagId, false);
                } else {
                    this.selectedTags.add(tagId);
                    this.removedTags.remove(tagId);
                    this.setTagSelected(tagId, true);
                }
            } else {
                if (this.selectedTags.contains(tagId)) {
                    this.selectedTags.remove(tagId);
                    this.setTagSelected(tagId, false);
                } else {
                    this.selectedTags.add(tagId);
                    this.setTagSelected(tagId, true);
                }
            }
        }
    }

    private void setTagSelected(String id, boolean selected) {
        // The tag is fetched again by id and its checked flag is set before the view redraws it.
        Tag tag = Tag.findById(id);
        tag.checked = selected;
        this.view.updateTag(tag);

        // Both lists are sorted so that equals ignores tap order; for example, original [b, a] and
        // selected [a, b] disable done.
        Collections.sort(this.originalTags);
        Collections.sort(this.selectedTags);

        if (this.originalTags.equals(this.selectedTags))
            this.view.disableDone();
        else
            this.view.enableDone();
    }
}
