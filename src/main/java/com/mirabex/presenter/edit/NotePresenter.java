package com.mirabex.presenter.edit;

import com.mirabex.R;
import com.mirabex.data.event.ModeChangedEvent;
import com.mirabex.data.event.RefreshEvent;
import com.mirabex.data.event.loaded.TopLevelNotesLoadedEvent;
import com.mirabex.data.event.message.ProgressMessage;
import com.mirabex.data.event.note.NoteBlankEvent;
import com.mirabex.data.event.delete.NoteDeletedEvent;
import com.mirabex.data.event.result.BaseResult;
import com.mirabex.data.event.result.FailureResult;
import com.mirabex.data.event.result.ListResult;
import com.mirabex.data.event.wrapper.IndexedWrapper;
import com.mirabex.data.event.wrapper.ItemWrapper;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.data.local.ClipboardUtil;
import com.mirabex.data.local.TokenStore;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.interactor.task.CreateNoteTask;
import com.mirabex.domain.interactor.impl.LoadTopLevelNotesTask;
import com.mirabex.domain.interactor.task.CompletionTask;
import com.mirabex.domain.interactor.task.DeleteNoteTask;
import com.mirabex.domain.interactor.task.UpdateNoteTask;
import com.mirabex.contract.ApiClient;
import com.mirabex.contract.ResultCallback;
import com.mirabex.contract.SettingsStore;
import com.mirabex.ui.page.ItemActionView;
import com.mirabex.ui.view.edit.NoteListCallback;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.joda.time.DateTime;

import de.greenrobot.event.EventBus;

/**
 * Runs the note list and its editor. It pages root notes, creates, edits, completes and deletes
 * notes, and reacts to posted results.
 */
public final class NotePresenter
        implements ItemActionView
{
    // number of loaded notes without a parent
    private int rootCount;
    /**
     * Content type for the next created note: 2 from onShow, 4 from onHide, and 1 when adding
     * under parentNote.
     */
    private Integer contentType;
    private Task request;
    private ApiClient messages;
    private SettingsStore noteStore;
    private ResultCallback tagger;
    private NoteBlock parentNote;
    private NoteBlock selectedNote;
    private NoteBlock editingNote;
    /**
     * Placeholder row with id "indicator" at the end of the list. Tapping it loads more, and its
     * content is set to "loading" or "retrying".
     */
    private NoteBlock indicatorItem;
    NoteListCallback view;

    public NotePresenter(NoteListCallback view, SettingsStore noteStore, ResultCallback tagger, ApiClient messages)
    {
        this.view = view;
        this.rootCount = 0;
        this.noteStore = noteStore;
        this.tagger = tagger;
        this.messages = messages;
        this.indicatorItem = new NoteBlock();
        this.indicatorItem.id = "indicator";
        // Registered here and unregistered in onError.
        EventBus.getDefault().register(this);
        // Loads the first page, starting from 0.
        this.request = new LoadTopLevelNotesTask(0, this.noteStore);
        this.request.execute();
    }

    /**
     * Only notes with an empty parentId raise rootCount, because it is the offset for the
     * next page.
     */
    private void showNotes(List<NoteBlock> notes)
    {
        Iterator localIterator = notes.iterator();
        while (localIterator.hasNext())
        {
            NoteBlock note = (NoteBlock)localIterator.next();
            if (note.parentId.isEmpty())
                this.rootCount = (1 + this.rootCount);
        }
       this.view.addNotes(notes);
    }

    private void resetState()
    {
        this.parentNote = null;
        this.editingNote = null;
        this.selectedNote = null;
        this.view.resetEditor();
        this.view.hideEditor();
    }

    public final void onShow()
    {
        this.parentNote = null;
        this.selectedNote = null;
        this.editingNote = null;
        this.contentType = Integer.valueOf(2);
        this.view.resetEditor();
        this.view.showEditor(R.string.bm_note_content_type_list_create, R.string.label_create, "");
    }

    public final void showItem(NoteBlock note)
    {
        this.parentNote = note;
        this.editingNote = null;
        this.contentType = Integer.valueOf(1);
        this.view.resetEditor();
        // For any other content type no editor is shown, although parentNote and contentType are
        // already set.
        switch (note.contentType)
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
    public final void showItemTitle(String content)
    {
        int i = 0;
        if (this.editingNote == null)
        {
            String noteId = UUID.randomUUID().toString();
            String parentId = "";
            if (this.parentNote != null)
            {
                parentId = this.parentNote.id;
                // a new child goes after the last one of its parent
                int j = NoteBlock.lastOrder(this.parentNote.id);
                i = 0;
                // A last order of 5 gives 6. A result of 0 leaves the order at 0, the same as a
                // root note gets.
                if (j != 0)
                    i = j + 1;
            }
            this.request = new CreateNoteTask(noteId, null, parentId, content, this.contentType, null, null, i, null, this.noteStore, this.tagger, this.messages, new NoteListener(this));
            this.request.execute();
            return;
        }
        this.request = new UpdateNoteTask(this.editingNote.id, content, this.noteStore, this.messages, new NoteEditListener(this));
        this.request.execute();
    }

    public final void onHide()
    {
        this.parentNote = null;
        this.selectedNote = null;
        this.editingNote = null;
        this.contentType = Integer.valueOf(4);
        this.view.resetEditor();
        this.view.showEditor(R.string.bm_note_content_type_task_create, R.string.label_create, "");
    }

    public final void removeItem(NoteBlock note)
    {
        this.view.openNoteMenu(note.id);
    }

    public final void onDone()
    {
        this.parentNote = null;
        this.selectedNote = null;
        this.editingNote = null;
        this.view.cancelEditing();
    }

    public final void selectItem(NoteBlock note)
    {
        this.view.openNoteSettings(note.id);
    }

    /**
     * Needs selectedNote, which only showDetail and reportItem set. resetState and the show
     * methods clear it.
     */
    public final void onRefresh()
    {
        this.view.showProgress();
        this.request = new DeleteNoteTask(this.selectedNote.id, this.noteStore);
        this.request.execute();
    }

    public final void editItem(NoteBlock note)
    {
        // Sorting is offered only when the note has at least two children.
        if (NoteBlock.countChildren(note.id, null) <= 1L)
        {
            this.view.showMessage(R.string.bm_note_sorting_blank);
            return;
        }
        this.view.openSorting(note.id);
    }

    public final void onError()
    {
        this.view = null;
        this.noteStore = null;
        this.tagger = null;
        this.messages = null;
        EventBus.getDefault().unregister(this);
    }

    public final void pinItem(NoteBlock note)
    {
        // Tapping the placeholder loads the next page instead of opening a note.
        if (note.id.equals("indicator"))
        {
            onEmpty();
            return;
        }
        this.view.openNote(note.id);
    }

    public final void onEmpty()
    {
        this.view.showLoadingMore();
        // Continues from rootCount, so that count must match the root notes already in the
        // list.
        this.request = new LoadTopLevelNotesTask(this.rootCount, this.noteStore);
        this.request.execute();
    }

    public final void hideItem(NoteBlock note)
    {
        ClipboardUtil.copyToClipboard(R.string.bm_note, note.content);
        this.view.showMessage(R.string.message_copy);
    }

    public final void showDetail(NoteBlock note)
    {
        this.selectedNote = note;
        this.view.showOptions(note);
    }

    public final void shareItem(NoteBlock note)
    {
        this.editingNote = note;
        this.view.showEditor(R.string.bm_note_edit, R.string.label_update, note.content);
    }

    public final void reportItem(NoteBlock note)
    {
        this.selectedNote = note;
        // Toggles completion. The view updates before the task runs, and the task receives the new
        // state.
        if (note.completedAt == null)
            note.completedAt = new DateTime();
        else
            note.completedAt = null;
        this.view.updateNote(note);
        Boolean completed = Boolean.valueOf(note.completedAt != null);
        this.request = new CompletionTask(this.selectedNote.id, completed, this.noteStore);
        this.request.execute();
    }

    /**
     * A blank note is handled exactly like a deleted one.
     */
    public final void onEventMainThread(NoteBlankEvent event) {
        onEventMainThread(new NoteDeletedEvent(event.note));
    }

    public final void onEventMainThread(NoteDeletedEvent event)
    {
        NoteBlock note = event.note;
        this.view.removeNote(note);
        // Keeps the page offset in step with the shorter list.
        if (note.parentId.isEmpty())
            this.rootCount = (-1 + this.rootCount);
        resetState();
    }

    public final void onEventMainThread(RefreshEvent event)
    {
        // The list is emptied, so paging starts again from 0.
        this.rootCount = 0;
        this.view.clearNotes();
        this.view.notifyLoaded();
    }

    public final void onEventMainThread(TopLevelNotesLoadedEvent event)
    {
        // The placeholder is removed first so new notes don't land after it.
        this.view.removeNote(this.indicatorItem);
        showNotes(event.notes);
        this.view.notifyLoaded();
    }

    public final void onEventMainThread(BaseResult event)
    {
        // The account's notes, just stored, fall among those shown, so the list loads again from
        // its start.
        this.rootCount = 0;
        this.view.clearNotes();
        this.request = new LoadTopLevelNotesTask(this.rootCount, this.noteStore);
        this.request.execute();
    }

    public final void onEventMainThread(ListResult event)
    {
        // Without a token the placeholder is dropped. A null list marks it "retrying", and an
        // empty list means no more notes, so it is removed.
        if (TokenStore.isTokenMissing())
        {
            this.view.removeNote(this.indicatorItem);
            return;
        }
        List<NoteBlock> notes = event.notes;
        if (notes == null)
        {
            this.indicatorItem.content = "retrying";
            this.view.updateNote(this.indicatorItem);
            return;
        }
        if (notes.isEmpty())
        {
            this.view.removeNote(this.indicatorItem);
            return;
        }
        this.view.removeNote(this.indicatorItem);
        showNotes(notes);
        this.view.notifyLoaded();
    }

    public final void onEventMainThread(FailureResult event)
    {
        // Removed before the insert so the placeholder never appears twice.
        this.indicatorItem.content = "loading";
        this.view.removeNote(this.indicatorItem);
        this.view.insertNote(this.indicatorItem, -1);
    }

    public final void onEventMainThread(ProgressMessage event) {
        NoteBlock note = event.note;
        this.view.resetEditor();
        // New notes go at the top. Root notes also advance the page offset.
        this.view.insertNote(note, 0);
        if (note.parentId.isEmpty())
            this.rootCount = (1 + this.rootCount);
        this.view.focusNote(note);
    }

    public final void onEventMainThread(IndexedWrapper event)
    {
        this.view.updateNote(event.note);
        resetState();
    }

    public final void onEventMainThread(ItemWrapper event)
    {
        NoteBlock note = event.note;
        this.view.showChildren(note, NoteBlock.listSubtopics(note.id, null, null, Boolean.valueOf(true)));
    }

    public final void onEventMainThread(ModeChangedEvent event)
    {
        resetState();
    }
}
