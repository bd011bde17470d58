/*
 * Keeps a note list and its editor in step with note tasks and EventBus results. The constructor
 * registers on the EventBus and loads the first page of root notes from offset 0. User actions
 * fill the editor state (parentNote, editingNote, selectedNote, contentType) and start a task.
 * Result events arrive on the main thread and update the view and rootCount, which is the paging
 * offset. indicatorItem is a placeholder row that shows "loading" or "retrying" and loads the next
 * page when opened. destroy must run to unregister from the EventBus.
 */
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
import com.mirabex.domain.interactor.impl.LoadTopLevelNotesTask;
import com.mirabex.domain.interactor.task.CompletionTask;
import com.mirabex.domain.interactor.task.DeleteNoteTask;
import com.mirabex.domain.interactor.task.UpdateNoteTask;
import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.ResultCallback;
import com.mirabex.contract.NoteRepository;
import com.mirabex.ui.page.NoteListContract;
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
        implements NoteListContract
{
    // number of loaded notes without a parent
    private int rootCount;
    /**
     * Content type for the next created note: 2 from startListNote, 4 from startTaskNote, and 1 when adding
     * under parentNote.
     */
    private Integer contentType;
    /**
     * Only the most recently started task is kept here. Every action that starts a task replaces
     * it.
     */
    private Task request;
    private ValidationMessages messages;
    private NoteRepository noteStore;
    private ResultCallback tagger;
    /**
     * When set, saveNote creates a child under this note. When null, it creates a root note with
     * an empty parentId.
     */
    private NoteBlock parentNote;
    /**
     * The note that deleteNote removes.
     */
    private NoteBlock selectedNote;
    /**
     * When non-null, saveNote updates this note instead of creating one.
     */
    private NoteBlock editingNote;
    /**
     * A placeholder row that is not a stored note. It is recognised by its id.
     */
    private NoteBlock indicatorItem;
    NoteListCallback view;

    public NotePresenter(NoteListCallback view, NoteRepository noteStore, ResultCallback tagger, ValidationMessages messages)
    {
        this.view = view;
        this.rootCount = 0;
        this.noteStore = noteStore;
        this.tagger = tagger;
        this.messages = messages;
        // openNote tells this row apart from real notes by the id "indicator", and loads more
        // instead of opening a picture.
        this.indicatorItem = new NoteBlock();
        this.indicatorItem.id = "indicator";
        // Registered here and unregistered in destroy.
        EventBus.getDefault().register(this);
        // Registering comes first, so events handled below already reach this presenter while the
        // first page loads from offset 0.
        this.request = new LoadTopLevelNotesTask(0, this.noteStore);
        this.request.execute();
    }

    /**
     * Only notes with an empty parentId raise rootCount, because it is the offset for the
     * next page.
     */
    private void showNotes(List<NoteBlock> notes)
    {
        // A raw Iterator, so each element is cast back to NoteBlock.
        Iterator iterator = notes.iterator();
        while (iterator.hasNext())
        {
            NoteBlock note = (NoteBlock)iterator.next();
            // A root note has an empty parentId, as saveNote writes when there is no parentNote.
            // For example, a page of three notes with two roots raises rootCount from 10 to 12.
            if (note.parentId.isEmpty())
                this.rootCount = (1 + this.rootCount);
        }
       // The whole page goes to the view, children included. Only the count is limited to roots.
       this.view.addItems(notes);
    }

    /**
     * Clears all three note references and closes the editor. contentType is left as it was.
     */
    private void resetState()
    {
        this.parentNote = null;
        this.editingNote = null;
        this.selectedNote = null;
        this.view.resetEditor();
        this.view.hideEditor();
    }

    public final void startListNote()
    {
        // With no parent, edit or selection, the next saveNote creates a new root note of content
        // type 2.
        this.parentNote = null;
        this.selectedNote = null;
        this.editingNote = null;
        this.contentType = Integer.valueOf(2);
        this.view.resetEditor();
        this.view.showEditor(R.string.bm_note_content_type_list_create, R.string.label_create, "");
    }

    public final void startChildNote(NoteBlock note)
    {
        // editingNote is cleared so the next saveNote creates. selectedNote is left untouched
        // here.
        this.parentNote = note;
        this.editingNote = null;
        // A child always gets content type 1. The parent's own type only picks the editor title
        // below.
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

    public final void saveNote(String content)
    {
        int i = 0;
        // A null editingNote means create. Otherwise, the note being edited is updated.
        if (this.editingNote == null)
        {
            // A new note gets a random UUID as its id.
            String noteId = UUID.randomUUID().toString();
            String parentId = "";
            if (this.parentNote != null)
            {
                parentId = this.parentNote.id;
                // a new child goes after the last one of its parent
                int j = NoteBlock.lastOrder(this.parentNote.id);
                i = 0;
                if (j != 0)
                    i = j + 1;
            }
            // contentType is whatever the last start method set. Failures go to NoteListener.
            this.request = new CreateNoteTask(noteId, null, parentId, content, this.contentType, null, null, i, null, this.noteStore, this.tagger, this.messages, new NoteListener(this));
            this.request.execute();
            return;
        }
        // Only the id and the new text are sent. editingNote stays set until resetState runs, for
        // example on NoteUpdatedEvent.
        this.request = new UpdateNoteTask(this.editingNote.id, content, this.noteStore, this.messages, new NoteEditListener(this));
        this.request.execute();
    }

    public final void startTaskNote()
    {
        this.parentNote = null;
        this.selectedNote = null;
        this.editingNote = null;
        // The next saveNote creates a root note of content type 4.
        this.contentType = Integer.valueOf(4);
        this.view.resetEditor();
        this.view.showEditor(R.string.bm_note_content_type_task_create, R.string.label_create, "");
    }

    public final void chooseTopic(NoteBlock note)
    {
        // Only the note id is passed on. The view does the rest.
        this.view.openNoteTopic(note.id);
    }

    /**
     * No editor is shown and contentType is not changed here. A picture note starts from the
     * view's picture selector.
     */
    public final void startPictureNote()
    {
        this.parentNote = null;
        this.selectedNote = null;
        this.editingNote = null;
        this.view.openPictureSelector();
    }

    public final void chooseTags(NoteBlock note)
    {
        // Passes the note id to the view's mark screen.
        this.view.openMark(note.id);
    }

    /**
     * Needs selectedNote, which only confirmDelete and toggleCompleted set. resetState and the
     * start methods clear it.
     */
    public final void deleteNote()
    {
        // The dialog is closed first, then the note chosen in confirmDelete is deleted.
        this.view.dismissDestroyDialog();
        this.request = new DeleteNoteTask(this.selectedNote.id, this.noteStore);
        this.request.execute();
    }

    public final void sortChildren(NoteBlock note)
    {
        // With 0 or 1 child there is nothing to order, so a message is shown. Two or more children
        // open the sorting screen.
        if (NoteBlock.countChildren(note.id, null) <= 1L)
        {
            this.view.showMessage(R.string.bm_note_sorting_blank);
            return;
        }
        this.view.openSorting(note.id);
    }

    /**
     * Unlike the other presenters here, this one also drops the store, tagger and messages. After
     * unregistering, no more events are delivered to it.
     */
    public final void destroy()
    {
        this.view = null;
        this.noteStore = null;
        this.tagger = null;
        this.messages = null;
        EventBus.getDefault().unregister(this);
    }

    public final void openNote(NoteBlock note)
    {
        // The placeholder row acts as a load-more button.
        if (note.id.equals("indicator"))
        {
            loadMore();
            return;
        }
        this.view.openPicture(note.id);
    }

    public final void loadMore()
    {
        // Load more stays disabled until a page result handler calls enableLoadMore again.
        this.view.disableLoadMore();
        // Continues from rootCount, so that count must match the root notes already in the
        // list.
        this.request = new LoadTopLevelNotesTask(this.rootCount, this.noteStore);
        this.request.execute();
    }

    public final void copyNote(NoteBlock note)
    {
        // Copies only the note's text content, under the note label.
        ClipboardUtil.copyToClipboard(R.string.bm_note, note.content);
        this.view.showMessage(R.string.message_copy);
    }

    public final void confirmDelete(NoteBlock note)
    {
        // Stored so that deleteNote knows its target once the dialog is confirmed.
        this.selectedNote = note;
        this.view.showDestroyDialog(note);
    }

    public final void editNote(NoteBlock note)
    {
        // parentNote is not cleared, but saveNote ignores it while editingNote is set.
        this.editingNote = note;
        this.view.showEditor(R.string.bm_note_edit, R.string.label_update, note.content);
    }

    public final void toggleCompleted(NoteBlock note)
    {
        this.selectedNote = note;
        if (note.completedAt == null)
            note.completedAt = new DateTime();
        else
            note.completedAt = null;
        this.view.updateItem(note);
        Boolean completed = Boolean.valueOf(note.completedAt != null);
        this.request = new CompletionTask(this.selectedNote.id, completed, this.noteStore);
        this.request.execute();
    }

    public final void onEventMainThread(NoteBlankEvent event) {
        // A blank note is handled exactly like a deleted one. The wrapping event is passed to the
        // handler directly, not posted.
        onEventMainThread(new NoteDeletedEvent(event.note));
    }

    public final void onEventMainThread(NoteDeletedEvent event)
    {
        NoteBlock note = event.note;
        this.view.removeItem(note);
        // Only a removed root note lowers the offset, for example from 12 to 11, so the next page
        // does not skip a note.
        if (note.parentId.isEmpty())
            this.rootCount = (-1 + this.rootCount);
        // Also closes any open editor and drops all note references.
        resetState();
    }

    public final void onEventMainThread(RefreshEvent event)
    {
        // Clears the list and resets the offset, and re-enables load more without starting a load.
        this.rootCount = 0;
        this.view.clearItems();
        this.view.enableLoadMore();
    }

    public final void onEventMainThread(TopLevelNotesLoadedEvent event)
    {
        // The placeholder is removed before the page is added, so it does not stay among the
        // notes.
        this.view.removeItem(this.indicatorItem);
        showNotes(event.notes);
        this.view.enableLoadMore();
    }

    public final void onEventMainThread(InitialDataLoadedEvent event)
    {
        // The account's notes, just stored, fall among those shown, so the list loads again from
        // its start.
        this.rootCount = 0;
        this.view.clearItems();
        this.request = new LoadTopLevelNotesTask(this.rootCount, this.noteStore);
        this.request.execute();
    }

    public final void onEventMainThread(NotesFetchedEvent event)
    {
        // Without a token, only the placeholder is removed and the notes are ignored.
        if (TokenStore.isTokenMissing())
        {
            this.view.removeItem(this.indicatorItem);
            return;
        }
        List<NoteBlock> notes = event.notes;
        // A null list keeps the placeholder and relabels it "retrying". An empty list removes it
        // without re-enabling load more.
        if (notes == null)
        {
            this.indicatorItem.content = "retrying";
            this.view.updateItem(this.indicatorItem);
            return;
        }
        if (notes.isEmpty())
        {
            this.view.removeItem(this.indicatorItem);
            return;
        }
        this.view.removeItem(this.indicatorItem);
        showNotes(notes);
        this.view.enableLoadMore();
    }

    public final void onEventMainThread(NotesFetchStartedEvent event)
    {
        this.indicatorItem.content = "loading";
        // Removing before inserting leaves just one placeholder row, even when starts repeat.
        this.view.removeItem(this.indicatorItem);
        this.view.insertItem(this.indicatorItem, -1);
    }

    public final void onEventMainThread(NoteAddedEvent event) {
        NoteBlock note = event.note;
        // The editor is cleared but not closed, and parentNote and contentType stay set, so the
        // next save adds another note of the same kind.
        this.view.resetEditor();
        // The new note goes in at position 0. A root note also raises the offset so the next page
        // does not repeat it.
        this.view.insertItem(note, 0);
        if (note.parentId.isEmpty())
            this.rootCount = (1 + this.rootCount);
        this.view.scrollToItem(note);
    }

    public final void onEventMainThread(NoteUpdatedEvent event)
    {
        this.view.updateItem(event.note);
        // After an update the editor closes and editingNote is cleared.
        resetState();
    }

    public final void onEventMainThread(NoteChildrenSortedEvent event)
    {
        NoteBlock note = event.note;
        // The children are fetched again in their stored order and handed to the view to reorder
        // under the note.
        this.view.moveChildren(note, NoteBlock.listSubtopics(note.id, null, null, Boolean.valueOf(true)));
    }

    public final void onEventMainThread(TabChangedEvent event)
    {
        // Switching tabs drops any edit or selection in progress.
        resetState();
    }
}
