package com.mirabex.presenter.edit;

import com.mirabex.R;
import com.mirabex.data.event.TabChangedEvent;
import com.mirabex.data.event.RefreshEvent;
import com.mirabex.data.event.loaded.TopLevelNotesLoadedEvent;
import com.mirabex.data.event.message.NoteAddedEvent;
import com.mirabex.data.event.note.NoteBlankEvent;
import com.mirabex.data.event.delete.NoteDeletedEvent;
import com.mirabex.data.event.result.InitialDataLoadedEvent;
import com.mirabex.data.event.result.NotesFetchStartedEvent;
import com.mirabex.data.event.result.NotesFetchedEvent;
import com.mirabex.data.event.wrapper.NoteUpdatedEvent;
import com.mirabex.data.event.wrapper.NoteChildrenSortedEvent;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.data.local.ClipboardUtil;
import com.mirabex.data.local.TokenStore;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.interactor.task.CreateNoteTask;
import com.mirabex.domain.interactor.impl.NoteCountTask;
import com.mirabex.domain.interactor.task.CompletionTask;
import com.mirabex.domain.interactor.task.ShareTask;
import com.mirabex.domain.interactor.task.UpdateNoteTask;
import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.ResultCallback;
import com.mirabex.contract.NoteRepository;
import com.mirabex.ui.page.ItemActionView;
import com.mirabex.ui.view.edit.NoteListCallback;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.joda.time.DateTime;

import de.greenrobot.event.EventBus;

/**
 * Runs the note list and its editor. It pages root notes, creates, edits, completes and shares
 * notes, and reacts to posted results.
 */
public final class NotePresenter
        implements ItemActionView
{
    // number of loaded notes without a parent
    private int indicatorCount;
    /**
     * Content type for the next created note: 2 from startListNote, 4 from startTaskNote, and 1 when adding
     * under currentFolder.
     */
    private Integer mode;
    private Task request;
    private ValidationMessages settings;
    private NoteRepository storage;
    private ResultCallback listener;
    private NoteBlock currentFolder;
    private NoteBlock selectedNote;
    private NoteBlock editingNote;
    /**
     * Placeholder row with id "indicator" at the end of the list. Tapping it loads more, and its
     * content is set to "loading" or "retrying".
     */
    private NoteBlock indicatorItem;
    NoteListCallback view;

    public NotePresenter(NoteListCallback paramNoteListCallback, NoteRepository paramSettingsStore, ResultCallback paramResultCallback, ValidationMessages paramSettings)
    {
        this.view = paramNoteListCallback;
        this.indicatorCount = 0;
        this.storage = paramSettingsStore;
        this.listener = paramResultCallback;
        this.settings = paramSettings;
        this.indicatorItem = new NoteBlock();
        this.indicatorItem.id = "indicator";
        // Registered here and unregistered in onError.
        EventBus.getDefault().register(this);
        // Loads the first page, starting from 0.
        this.request = new NoteCountTask(0, this.storage);
        this.request.execute();
    }

    /**
     * Only notes with an empty parentId raise indicatorCount, because it is the offset for the
     * next page.
     */
    private void showNotes(List<NoteBlock> paramList)
    {
        Iterator localIterator = paramList.iterator();
        while (localIterator.hasNext())
        {
            NoteBlock localNoteBlock = (NoteBlock)localIterator.next();
            if (localNoteBlock.parentId.isEmpty())
                this.indicatorCount = (1 + this.indicatorCount);
        }
       this.view.addItems(paramList);
    }

    private void resetState()
    {
        this.currentFolder = null;
        this.editingNote = null;
        this.selectedNote = null;
        this.view.resetEditor();
        this.view.hideEditor();
    }

    public final void startListNote()
    {
        this.currentFolder = null;
        this.selectedNote = null;
        this.editingNote = null;
        this.mode = Integer.valueOf(2);
        this.view.resetEditor();
        this.view.showEditor(R.string.bm_note_content_type_list_create, R.string.label_create, "");
    }

    public final void startChildNote(NoteBlock paramNoteBlock)
    {
        this.currentFolder = paramNoteBlock;
        this.editingNote = null;
        this.mode = Integer.valueOf(1);
        this.view.resetEditor();
        // For any other content type no editor is shown, although currentFolder and mode are
        // already set.
        switch (paramNoteBlock.contentType)
        {
            default:
                return;
            case 2:
                this.view.showEditor(R.string.bm_note_children_create_list, R.string.label_create, "");
                return;
            case 3:
                this.view.showEditor(R.string.bm_note_children_create_picture, R.string.label_create, "");
                return;
            case 4:
                this.view.showEditor(R.string.bm_note_children_create_task, R.string.label_create, "");
                return;
        }
    }

    /**
     * Creates a note when nothing is being edited, otherwise updates editingNote's content.
     */
    public final void saveNote(String paramString)
    {
        int i = 0;
        if (this.editingNote == null)
        {
            String str = UUID.randomUUID().toString();
            String parentId = "";
            if (this.currentFolder != null)
            {
                parentId = this.currentFolder.id;
                // a new child goes after the last one of its parent
                int j = NoteBlock.lastOrder(this.currentFolder.id);
                i = 0;
                // A last order of 5 gives 6. A result of 0 leaves the order at 0, the same as a
                // root note gets.
                if (j != 0)
                    i = j + 1;
            }
            this.request = new CreateNoteTask(str, null, parentId, paramString, this.mode, null, null, i, null, this.storage, this.listener, this.settings, new NoteListener(this));
            this.request.execute();
            return;
        }
        this.request = new UpdateNoteTask(this.editingNote.id, paramString, this.storage, this.settings, new NoteEditListener(this));
        this.request.execute();
    }

    public final void startTaskNote()
    {
        this.currentFolder = null;
        this.selectedNote = null;
        this.editingNote = null;
        this.mode = Integer.valueOf(4);
        this.view.resetEditor();
        this.view.showEditor(R.string.bm_note_content_type_task_create, R.string.label_create, "");
    }

    public final void chooseTopic(NoteBlock paramNoteBlock)
    {
        this.view.openNoteTopic(paramNoteBlock.id);
    }

    public final void startPictureNote()
    {
        this.currentFolder = null;
        this.selectedNote = null;
        this.editingNote = null;
        this.view.openPictureSelector();
    }

    public final void chooseTags(NoteBlock paramNoteBlock)
    {
        this.view.openMark(paramNoteBlock.id);
    }

    /**
     * Needs selectedNote, which only confirmDelete and toggleCompleted set. resetState and the
     * start methods clear it.
     */
    public final void deleteNote()
    {
        this.view.dismissDestroyDialog();
        this.request = new ShareTask(this.selectedNote.id, this.storage);
        this.request.execute();
    }

    public final void sortChildren(NoteBlock paramNoteBlock)
    {
        // Sorting is offered only when the note has at least two children.
        if (NoteBlock.countChildren(paramNoteBlock.id, null) <= 1L)
        {
            this.view.showMessage(R.string.bm_note_sorting_blank);
            return;
        }
        this.view.openSorting(paramNoteBlock.id);
    }

    public final void onError()
    {
        this.view = null;
        this.storage = null;
        this.listener = null;
        this.settings = null;
        EventBus.getDefault().unregister(this);
    }

    public final void openNote(NoteBlock paramNoteBlock)
    {
        // Tapping the placeholder loads the next page instead of opening a note.
        if (paramNoteBlock.id.equals("indicator"))
        {
            loadMore();
            return;
        }
        this.view.openPicture(paramNoteBlock.id);
    }

    public final void loadMore()
    {
        this.view.disableLoadMore();
        // Continues from indicatorCount, so that count must match the root notes already in the
        // list.
        this.request = new NoteCountTask(this.indicatorCount, this.storage);
        this.request.execute();
    }

    public final void copyNote(NoteBlock paramNoteBlock)
    {
        ClipboardUtil.copyToClipboard(R.string.bm_note, paramNoteBlock.content);
        this.view.showMessage(R.string.message_copy);
    }

    public final void confirmDelete(NoteBlock paramNoteBlock)
    {
        this.selectedNote = paramNoteBlock;
        this.view.showDestroyDialog(paramNoteBlock);
    }

    public final void editNote(NoteBlock paramNoteBlock)
    {
        this.editingNote = paramNoteBlock;
        this.view.showEditor(R.string.bm_note_edit, R.string.label_update, paramNoteBlock.content);
    }

    public final void toggleCompleted(NoteBlock paramNoteBlock)
    {
        this.selectedNote = paramNoteBlock;
        // Toggles completion. The view updates before the task runs, and the task receives the new
        // state.
        if (paramNoteBlock.completedAt == null)
            paramNoteBlock.completedAt = new DateTime();
        else
            paramNoteBlock.completedAt = null;
        this.view.updateItem(paramNoteBlock);
        Boolean localBoolean = Boolean.valueOf(paramNoteBlock.completedAt != null);
        this.request = new CompletionTask(this.selectedNote.id, localBoolean, this.storage);
        this.request.execute();
    }

    /**
     * A blank note is handled exactly like a deleted one.
     */
    public final void onEventMainThread(NoteBlankEvent paramNoteBlankEvent) {
        onEventMainThread(new NoteDeletedEvent(paramNoteBlankEvent.note));
    }

    public final void onEventMainThread(NoteDeletedEvent paramNoteDeletedEvent)
    {
        NoteBlock note = paramNoteDeletedEvent.note;
        this.view.removeItem(note);
        // Keeps the page offset in step with the shorter list.
        if (note.parentId.isEmpty())
            this.indicatorCount = (-1 + this.indicatorCount);
        resetState();
    }

    public final void onEventMainThread(RefreshEvent paramRefreshEvent)
    {
        // The list is emptied, so paging starts again from 0.
        this.indicatorCount = 0;
        this.view.clearItems();
        this.view.enableLoadMore();
    }

    public final void onEventMainThread(TopLevelNotesLoadedEvent paramNoteListEvent)
    {
        // The placeholder is removed first so new notes don't land after it.
        this.view.removeItem(this.indicatorItem);
        showNotes(paramNoteListEvent.notes);
        this.view.enableLoadMore();
    }

    public final void onEventMainThread(InitialDataLoadedEvent paramBaseResult)
    {
        // The account's notes, just stored, fall among those shown, so the list loads again from
        // its start.
        this.indicatorCount = 0;
        this.view.clearItems();
        this.request = new NoteCountTask(this.indicatorCount, this.storage);
        this.request.execute();
    }

    public final void onEventMainThread(NotesFetchedEvent paramListResult)
    {
        // Without a token the placeholder is dropped. A null list marks it "retrying", and an
        // empty list means no more notes, so it is removed.
        if (TokenStore.isTokenMissing())
        {
            this.view.removeItem(this.indicatorItem);
            return;
        }
        List<NoteBlock> localList = paramListResult.notes;
        if (localList == null)
        {
            this.indicatorItem.content = "retrying";
            this.view.updateItem(this.indicatorItem);
            return;
        }
        if (localList.isEmpty())
        {
            this.view.removeItem(this.indicatorItem);
            return;
        }
        this.view.removeItem(this.indicatorItem);
        showNotes(localList);
        this.view.enableLoadMore();
    }

    public final void onEventMainThread(NotesFetchStartedEvent paramFailureResult)
    {
        // Removed before the insert so the placeholder never appears twice.
        this.indicatorItem.content = "loading";
        this.view.removeItem(this.indicatorItem);
        this.view.insertItem(this.indicatorItem, -1);
    }

    public final void onEventMainThread(NoteAddedEvent paramProgressMessage) {
        NoteBlock note = paramProgressMessage.note;
        this.view.resetEditor();
        // New notes go at the top. Root notes also advance the page offset.
        this.view.insertItem(note, 0);
        if (note.parentId.isEmpty())
            this.indicatorCount = (1 + this.indicatorCount);
        this.view.scrollToItem(note);
    }

    public final void onEventMainThread(NoteUpdatedEvent paramIndexedWrapper)
    {
        this.view.updateItem(paramIndexedWrapper.note);
        resetState();
    }

    public final void onEventMainThread(NoteChildrenSortedEvent paramItemWrapper)
    {
        NoteBlock localNoteBlock = paramItemWrapper.note;
        this.view.moveChildren(localNoteBlock, NoteBlock.listSubtopics(localNoteBlock.id, null, null, Boolean.valueOf(true)));
    }

    public final void onEventMainThread(TabChangedEvent paramModeChangedEvent)
    {
        resetState();
    }
}
