/*
 * Presents the notes of one tag as a paged list with an inline editor. The constructor shows the
 * tag title, registers on EventBus and starts loading the first page. The start methods set up the
 * editor and its target fields. saveNote reads those fields to choose between creating a note and
 * updating one. The bus handlers apply the results to the view and keep rootCount, the paging
 * offset, in step with the top-level rows shown. Several handlers end in resetState, so the next
 * submission starts clean.
 */
package com.mirabex.notes.editor;

import com.mirabex.R;
import com.mirabex.data.event.PictureCachedEvent;
import com.mirabex.data.event.delete.MarksDeletedEvent;
import com.mirabex.data.event.delete.NoteDeletedEvent;
import com.mirabex.data.event.note.NoteBlankEvent;
import com.mirabex.data.event.loaded.TagNotesLoadedEvent;
import com.mirabex.data.event.message.NoteAddedEvent;
import com.mirabex.data.event.result.TagNotesFetchedEvent;
import com.mirabex.data.event.result.TagNotesFetchStartedEvent;
import com.mirabex.data.event.wrapper.NoteChildrenSortedEvent;
import com.mirabex.data.event.wrapper.NoteUpdatedEvent;
import com.mirabex.data.notes.Mark;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.data.notes.Picture;
import com.mirabex.data.notes.Tag;
import com.mirabex.data.local.ClipboardUtil;
import com.mirabex.data.local.ImageFiles;
import com.mirabex.domain.base.Presenter;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.base.task.LockCheckTask;
import com.mirabex.domain.interactor.task.CompletionTask;
import com.mirabex.domain.interactor.task.CreateNoteTask;
import com.mirabex.domain.base.task.LockStartTask;
import com.mirabex.domain.interactor.task.LoadTagNotesTask;
import com.mirabex.domain.interactor.task.DeleteNoteTask;
import com.mirabex.domain.interactor.task.UpdateNoteTask;
import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.ResultCallback;
import com.mirabex.contract.NoteRepository;
import com.mirabex.contract.LockSettings;
import com.mirabex.ui.view.TagContract;
import com.mirabex.view.contract.TagView;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.joda.time.DateTime;

import de.greenrobot.event.EventBus;

/**
 * Drives the note list of one tag. Three fields track what the shared editor acts on:
 * parentItem (add a child), editingItem (rename) and targetItem (action menu). rootCount is the
 * paging offset.
 */
public final class TagPresenter
    implements Presenter, TagContract {

  TagView view;
  /**
   * Passed to every CreateNoteTask. destroy clears it.
   */
  private ResultCallback tagger;
  private NoteRepository noteStore;
  // Placeholder row that shows the loading / retry state at the end of the list.
  private NoteBlock indicatorItem;
  private Task task;
  private String tagId;
  private NoteBlock parentItem;
  private NoteBlock targetItem;
  private NoteBlock editingItem;
  /**
   * The type that saveNote gives to CreateNoteTask: 1 for a child, 2 for a list, 4 for a task.
   * startPictureNote and editNote leave it unchanged, and picture notes pass 3 directly.
   */
  private Integer contentType;
  /**
   * Set by onEditorShown and onEditorHidden, and cleared by resetState. It decides whether back
   * closes the editor or the screen.
   */
  private boolean formShown;
  // Number of loaded top-level items, used as the paging offset.
  private int rootCount;
  private LockSettings lockStore;
  private ValidationMessages messages;

  public TagPresenter(
      final TagView view,
      final String tagId,
      final NoteRepository noteStore,
      final ResultCallback tagger,
      final LockSettings lockStore,
      final ValidationMessages messages) {
    this.view = view;
    this.tagId = tagId;
    this.rootCount = 0;
    this.formShown = false;
    this.noteStore = noteStore;
    this.tagger = tagger;
    this.lockStore = lockStore;
    this.messages = messages;
    // The "indicator" id is what openNote checks to tell this placeholder row from real notes.
    this.indicatorItem = new NoteBlock();
    this.indicatorItem.id = "indicator";
    // tagId must name an existing tag, because its title is read at once.
    final Tag tag = Tag.findById(tagId);
    view.showTagTitle(tag.title);
    // Registration comes before the first load starts, so the load handlers below are already in
    // place.
    EventBus.getDefault()
        .register(this);
    // The first page starts at offset 0. Later pages reuse rootCount as it grows.
    task = new LoadTagNotesTask(
        tagId,
        rootCount,
        noteStore);
    task.execute();
  }

  /**
   * Only top-level items (empty parentId) move the paging offset; children ride along with their
   * parents. Example: a batch of 5 with 2 children adds 3.
   */
  private void appendItems(
      final List<NoteBlock> items) {
    for (NoteBlock item : items) {
      // parentId must be non-null. Top-level rows have it empty rather than null.
      if (item.parentId.isEmpty()) {
        rootCount++;
      }
    }
    view.addItems(items);
  }

  /**
   * Clearing all three item references makes the next title submission create a top-level item,
   * not a child or an update.
   */
  private void resetState() {
    parentItem = null;
    editingItem = null;
    targetItem = null;
    formShown = false;
    // The editor is cleared and then hidden, so the next showEditor starts empty.
    view.resetEditor();
    view.hideEditor();
  }

  @Override
  public void onLockOpen() {
    this.task = new LockStartTask(
        0,
        lockStore);
    task.execute();
  }

  /**
   * Prepares the editor to create a child of item, with content type 1. The editor reopens only
   * for parent types 2, 4 and 3. For any other type it stays hidden, but parentItem is still
   * set.
   */
  @Override
  public void startChildNote(
      final NoteBlock item) {
    // parentItem is set before the switch, so saveNote creates a child even when no editor opens
    // for this type.
    parentItem = item;
    editingItem = null;
    contentType = 1;
    // Hiding first makes showEditor open again with the new strings, even if the editor was
    // already open.
    view.hideEditor();

    switch (item.contentType) {
      case 2:
        view.showEditor(
            R.string.bm_note_children_create_list,
            R.string.label_create,
            "");
        break;
      case 4:
        view.showEditor(
            R.string.bm_note_children_create_task,
            R.string.label_create,
            "");
        break;
      case 3:
        view.showEditor(
            R.string.bm_note_children_create_picture,
            R.string.label_create,
            "");
        break;
    }
  }

  /**
   * With no item being edited this creates a note, otherwise it renames editingItem. A child goes
   * under parentItem with no topic id. It takes order lastOrder + 1, but stays 0 when lastOrder
   * is 0 (example: 4 gives 5). A top-level note keeps parentNodeId "" and order 0.
   */
  @Override
  public void saveNote(
      final String title) {
    // editingItem is set only by editNote, and it is cleared by the start methods and by
    // resetState.
    if (editingItem == null) {
      String noteId = UUID.randomUUID()
          .toString();
      String parentNodeId = "";
      String noteTagId = tagId;
      int order = 0;
      if (parentItem != null) {
        parentNodeId = parentItem.id;
        // A child carries no tag id, and it gets its place from the parent.
        noteTagId = null;
        int parentOrder = NoteBlock.lastOrder(
            parentItem.id);
        // When lastOrder is 0, order also stays 0.
        if (parentOrder != 0) {
          order = parentOrder + 1;
        }
      }
      // Here the tag id is the ninth argument and the second is null. TopicPresenter passes it
      // in the second instead.
      task = new CreateNoteTask(
          noteId,
          null,
          parentNodeId,
          title,
          contentType,
          null,
          null,
          order,
          noteTagId,
          noteStore,
          tagger,
          messages,
          new NoteNameCallback(this));
      task.execute();
    } else {
      task = new UpdateNoteTask(
          editingItem.id,
          title,
          noteStore,
          messages,
          new FolderNameCallback(this));
      task.execute();
    }
  }

  @Override
  public void onLockExpired() {
    view.showUnlockingDialog();
  }

  @Override
  public void chooseTags(
      final NoteBlock item) {
    // The mark screen is opened with the item id only.
    view.openMark(item.id);
  }

  /**
   * Clears any selection so the new list is created at the top level.
   */
  @Override
  public void startListNote() {
    parentItem = null;
    targetItem = null;
    editingItem = null;
    contentType = 2;
    view.hideEditor();
    view.showEditor(
        R.string.bm_note_content_type_list_create,
        R.string.label_create,
        "");
  }

  @Override
  public void chooseTopic(
      final NoteBlock item) {
    view.openNoteTopic(item.id);
  }

  @Override
  public void startTaskNote() {
    parentItem = null;
    targetItem = null;
    editingItem = null;
    contentType = 4;
    view.hideEditor();
    view.showEditor(
        R.string.bm_note_content_type_task_create,
        R.string.label_create,
        "");
  }

  /**
   * Sorting needs at least two children, so a count of 0 or 1 only shows a message.
   */
  @Override
  public void sortChildren(
      final NoteBlock item) {
    final long count = NoteBlock.countChildren(
        item.id,
        null);
    // A count of 0 or 1 shows a message. For example, 2 children open sorting.
    if (count <= 1) {
      view.showMessage(R.string.bm_note_sorting_blank);
    } else {
      view.openSorting(item.id);
    }
  }

  /**
   * The view, tagger, noteStore and messages are dropped, and the presenter is unregistered from
   * event delivery. Callbacks that read view after this see null.
   */
  @Override
  public void destroy() {
    view = null;
    tagger = null;
    noteStore = null;
    messages = null;
    EventBus.getDefault()
        .unregister(this);
  }

  /**
   * Tapping the placeholder row loads the next page instead of opening a note.
   */
  @Override
  public void openNote(
      final NoteBlock item) {
    if (item.id.equals("indicator")) {
      loadMore();
    } else {
      // Every real note opens through openPicture, whatever its content type.
      view.openPicture(item.id);
    }
  }

  @Override
  public void resume() {
    task = new LockCheckTask(
        lockStore,
        this);
    task.execute();
  }

  @Override
  public void copyNote(
      final NoteBlock item) {
    // Copies the note's content text under the note label, then confirms with a message.
    ClipboardUtil.copyToClipboard(
        R.string.bm_note,
        item.content);
    view.showMessage(R.string.message_copy);
  }

  @Override
  public void pause() {
    // onStop stores the current time, while onLockOpen stores 0.
    task = new LockStartTask(
        System.currentTimeMillis(),
        lockStore);
    task.execute();
  }

  @Override
  public void confirmDelete(
      final NoteBlock item) {
    // Stored before the dialog opens, so deleteNote knows which item to remove once the user
    // confirms.
    targetItem = item;
    view.showDestroyDialog(targetItem);
  }

  @Override
  public void startPictureNote() {
    parentItem = null;
    targetItem = null;
    editingItem = null;
    view.openPictureSelector();
  }

  @Override
  public void editNote(
      final NoteBlock item) {
    editingItem = item;
    view.showEditor(
        R.string.bm_note_edit,
        R.string.label_update,
        item.content);
  }

  /**
   * Relies on targetItem having been set by confirmDelete or toggleCompleted first.
   */
  @Override
  public void deleteNote() {
    view.dismissDestroyDialog();
    // The row is not removed here. Removal and the rootCount change happen in the NoteDeletedEvent
    // handler.
    task = new DeleteNoteTask(
        targetItem.id,
        noteStore);
    task.execute();
  }

  /**
   * Toggles completion locally and redraws before the task runs. The task gets true exactly when
   * the item is now completed.
   */
  @Override
  public void toggleCompleted(
      final NoteBlock item) {
    targetItem = item;
    if (targetItem.completedAt == null) {
      // For example, an open item gets the current time and a completed one goes back to null. The
      // row is redrawn at once.
      targetItem.completedAt = new DateTime();
    } else {
      targetItem.completedAt = null;
    }
    view.updateItem(targetItem);
    Boolean viewed = targetItem.completedAt != null;
    task = new CompletionTask(
        targetItem.id,
        viewed,
        noteStore);
    task.execute();
  }

  @Override
  public void onEditorShown() {
    formShown = true;
  }

  @Override
  public void onEditorHidden() {
    formShown = false;
  }

  @Override
  public void close() {
    resetState();
    view.close();
  }

  /**
   * While formShown, only the editor state is reset and the screen stays open. Otherwise the screen
   * closes.
   */
  @Override
  public void onBackPressed() {
    if (formShown) {
      resetState();
    } else {
      // close resets the editor state before asking the view to close.
      close();
    }
  }

  @Override
  public void loadMore() {
    // Load more stays off until TagNotesLoadedEvent or a non-empty TagNotesFetchedEvent turns it
    // on again.
    view.disableLoadMore();
    task = new LoadTagNotesTask(
        tagId,
        rootCount,
        noteStore);
    task.execute();
  }

  public void onEventMainThread(
      final NoteBlankEvent blank) {
    // A discarded note is handled exactly like a deleted one.
    onEventMainThread(new NoteDeletedEvent(blank.note));
  }

  /**
   * Only the first mark for this topic is handled; the loop stops there. The stub carries just the
   * id, and rootCount drops as on a deletion, since the note leaves this tag's pages.
   */
  public void onEventMainThread(
      final MarksDeletedEvent deleted) {
    Iterator<Mark> iterator = deleted.marks.iterator();
    while (iterator.hasNext()) {
      Mark mark = iterator.next();
      // Marks for other tags are skipped, and the loop goes on to the next one.
      if (!mark.tagId.equals(tagId)) {
        continue;
      }
      NoteBlock removal = new NoteBlock();
      removal.id = mark.noteId;
      // An empty parentId makes the stub count as top-level, which matches the rootCount decrement
      // below.
      removal.parentId = "";
      view.removeItem(removal);
      rootCount--;
      break;
    }
  }

  public void onEventMainThread(
      final NoteDeletedEvent deletion) {
    final NoteBlock item = deletion.note;
    view.removeItem(item);
    // Keeps the paging offset in step when a top-level item goes away.
    if (item.parentId.isEmpty()) {
      rootCount--;
    }
    // Also clears targetItem, so a later deleteNote has nothing stored to act on.
    resetState();
  }

  public void onEventMainThread(
      final TagNotesLoadedEvent loaded) {
    appendItems(loaded.notes);
    // Turns load more back on, after loadMore turned it off.
    view.enableLoadMore();
  }

  public void onEventMainThread(
      final TagNotesFetchedEvent page) {
    // With no token, the indicator is simply dropped. A null list puts the row into the retry
    // state. An empty list means nothing more to load.
    if (com.mirabex.data.local.TokenStore.isTokenMissing()) {
      // With no token, no fetched page is applied. Only the indicator row is removed.
      view.removeItem(indicatorItem);
    } else {
      List<NoteBlock> items = page.notes;
      if (items == null) {
        // The indicator row is reused and redrawn. It is not removed, so tapping it calls loadMore
        // again.
        indicatorItem.content = "retrying";
        view.updateItem(indicatorItem);
      } else if (items.isEmpty()) {
        view.removeItem(indicatorItem);
      } else {
        view.removeItem(indicatorItem);
        appendItems(items);
        view.enableLoadMore();
      }
    }
  }

  public void onEventMainThread(
      final TagNotesFetchStartedEvent started) {
    // The same indicator object is used every time, so the retry and loading states share one row.
    indicatorItem.content = "loading";
    // Removing before inserting keeps exactly one indicator row in the list.
    view.removeItem(indicatorItem);
    view.insertItem(
        indicatorItem,
        -1);
  }

  public void onEventMainThread(
      final NoteAddedEvent created) {
    NoteBlock item = created.note;
    view.hideEditor();
    // New notes go to the top at position 0, and the list scrolls to them below.
    view.insertItem(
        item,
        0);
    // A newly created top-level item also moves the paging offset.
    if (item.parentId.isEmpty()) {
      rootCount++;
    }
    view.scrollToItem(item);
  }

  public void onEventMainThread(
      final NoteUpdatedEvent updated) {
    NoteBlock item = updated.note;
    view.updateItem(item);
    // Clears editingItem, so the next submission creates a note again instead of renaming.
    resetState();
  }

  public void onEventMainThread(
      final NoteChildrenSortedEvent sorted) {
    NoteBlock item = sorted.note;
    // The children are read again from NoteBlock in their stored order and handed to the view with
    // their parent.
    view.moveChildren(item, NoteBlock.listSubtopics(
        item.id,
        null,
        null,
        true));
  }

  public void onEventMainThread(
      final PictureCachedEvent picture) {
    // A null path means the picture could not be provided. Otherwise a top-level picture note
    // (type 3) is created, sized from the picture, with no completion tagger.
    if (picture.path == null) {
      view.showMessage(R.string.error_message_picture);
    } else {
      Picture photo = picture.picture;
      // The width and height come back as size[0] and size[1], scaled using the picture's
      // orientation.
      int[] size = ImageFiles.computeScaledSize(
          photo.width,
          photo.height,
          photo.orientation);
      task = new CreateNoteTask(
          UUID.randomUUID()
              .toString(),
          null,
          "",
          picture.path,
          3,
          size[0],
          size[1],
          0,
          tagId,
          noteStore,
          tagger,
          messages,
          null);
      task.execute();
    }
  }
}
