/*
 * Presents the notes of one topic and turns editor actions into tasks. Pages load through
 * LoadTopicNotesTask. Results come back as EventBus events, which the onEventMainThread methods
 * handle on the main thread by updating the TopicView. The start methods, editNote and
 * confirmDelete set parentItem, editingItem, targetItem and contentType, which saveNote,
 * deleteNote and toggleCompleted then read, and resetState clears all but contentType. rootCount
 * is the paging offset: it must follow every add or removal of a top-level row and is zeroed
 * before a full reload. destroy must come last, because it nulls the view and leaves the bus.
 */
package com.mirabex.notes.editor;

import android.text.TextUtils;

import com.mirabex.R;
import com.mirabex.data.event.PictureCachedEvent;
import com.mirabex.data.event.delete.NoteDeletedEvent;
import com.mirabex.data.event.note.NoteBlankEvent;
import com.mirabex.data.event.loaded.TopicNotesLoadedEvent;
import com.mirabex.data.event.message.NoteAddedEvent;
import com.mirabex.data.event.result.TopicNotesFetchedEvent;
import com.mirabex.data.event.result.TopicNotesFetchStartedEvent;
import com.mirabex.data.event.wrapper.TopicNotesSortedEvent;
import com.mirabex.data.event.wrapper.NoteChildrenSortedEvent;
import com.mirabex.data.event.wrapper.NoteMovedEvent;
import com.mirabex.data.event.wrapper.NoteUpdatedEvent;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.data.notes.Picture;
import com.mirabex.data.notes.Topic;
import com.mirabex.data.local.ClipboardUtil;
import com.mirabex.data.local.ImageFiles;
import com.mirabex.domain.base.Presenter;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.base.task.LockCheckTask;
import com.mirabex.domain.interactor.task.CompletionTask;
import com.mirabex.domain.interactor.task.CreateNoteTask;
import com.mirabex.domain.interactor.task.LoadTopicNotesTask;
import com.mirabex.domain.base.task.LockStartTask;
import com.mirabex.domain.interactor.task.DeleteNoteTask;
import com.mirabex.domain.interactor.task.UpdateNoteTask;
import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.ResultCallback;
import com.mirabex.contract.NoteRepository;
import com.mirabex.contract.LockSettings;
import com.mirabex.ui.view.TopicContract;
import com.mirabex.view.contract.TopicView;

import java.util.List;
import java.util.UUID;

import org.joda.time.DateTime;

import de.greenrobot.event.EventBus;

/**
 * Drives the note list of one topic. It has the same three editor targets and paging offset as
 * TagPresenter, but the callbacks are mapped differently.
 */
public final class TopicPresenter
    implements Presenter, TopicContract {

  /**
   * Package-private and set to null by destroy; every view call in this class assumes it is still
   * set.
   */
  TopicView view;
  /**
   * Only handed on to CreateNoteTask, both for typed notes and for pictures.
   */
  private ResultCallback tagger;
  private NoteRepository noteStore;
  // Placeholder row that shows the loading / retry state at the end of the list.
  private NoteBlock indicatorItem;
  /**
   * Holds only the task most recently started; starting another just replaces the reference.
   */
  private Task task;
  private String topicId;
  /**
   * Non-null only after startChildNote; it makes saveNote create a child of this note instead of a
   * top-level note.
   */
  private NoteBlock parentItem;
  /**
   * The note that deleteNote and toggleCompleted act on.
   */
  private NoteBlock targetItem;
  /**
   * When non-null, saveNote renames this note instead of creating one, whatever parentItem holds.
   */
  private NoteBlock editingItem;
  /**
   * Type for the next created note: 1 for children, 2 for lists, 4 for tasks. It is null until a
   * start method sets it, and resetState leaves it unchanged.
   */
  private Integer contentType;
  /**
   * Mirrors the editor's visibility through onEditorShown and onEditorHidden, and decides what
   * onBackPressed does.
   */
  private boolean formShown;
  // Number of loaded top-level items, used as the paging offset.
  private int rootCount;
  private LockSettings lockStore;
  private ValidationMessages messages;

  public TopicPresenter(
      final TopicView view,
      final String topicId,
      final NoteRepository noteStore,
      final ResultCallback tagger,
      final LockSettings lockStore,
      final ValidationMessages messages) {
    super();
    this.view = view;
    this.topicId = topicId;
    this.rootCount = 0;
    this.formShown = false;
    this.noteStore = noteStore;
    this.tagger = tagger;
    this.lockStore = lockStore;
    this.messages = messages;
    this.indicatorItem = new NoteBlock();
    // openNote checks this id to recognise the placeholder row.
    this.indicatorItem.id = "indicator";
    // topicId must name an existing topic, because the title is read from the result without a
    // null check.
    final Topic topic = Topic.findById(topicId);
    view.showTopicTitle(topic.content);
    // Registration comes before the first execute, so the presenter is already subscribed when
    // that load runs.
    EventBus.getDefault()
        .register(this);
    // The first page starts at offset 0, and rootCount grows as pages arrive.
    task = new LoadTopicNotesTask(
        topicId,
        rootCount,
        noteStore);
    task.execute();
  }

  /**
   * Counts only top-level items (empty parentId) toward the paging offset. Example: 5 items with 2
   * children add 3.
   */
  private void appendItems(
      final List<NoteBlock> items) {
    // Every item must have a non-null parentId, since isEmpty is called on it; the empty string
    // marks a top-level note.
    for (NoteBlock item : items) {
      if (item.parentId.isEmpty()) {
        rootCount++;
      }
    }
    // All items reach the view, children included; only the count is filtered.
    view.addItems(items);
  }

  /**
   * Unlike TagPresenter, this leaves formShown untouched.
   */
  private void resetState() {
    // contentType is not cleared; every start method that leads to a create sets it again.
    parentItem = null;
    editingItem = null;
    targetItem = null;
    view.resetEditor();
    view.hideEditor();
  }

  @Override
  public void onLockOpen() {
    // Passes 0 where pause passes the current time.
    task = new LockStartTask(
        0,
        lockStore);
    task.execute();
  }

  /**
   * Sets up creation of a child of item with content type 1. The editor shows only for parent
   * types 2, 4 and 3.
   */
  @Override
  public void startChildNote(
      final NoteBlock item) {
    // targetItem is left as it was, unlike in the other start methods.
    parentItem = item;
    editingItem = null;
    contentType = 1;
    // The editor is hidden first. For a parent of any other type, such as 1, it stays hidden while
    // parentItem and contentType remain set for saveNote.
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
   * Creates when nothing is being edited, otherwise renames editingItem. A child gets order
   * lastOrder + 1, or 0 when lastOrder is 0. Example: 4 gives 5.
   */
  @Override
  public void saveNote(
      final String title) {
    if (editingItem == null) {
      // The note id is generated here, before the task runs.
      String noteId = UUID.randomUUID()
          .toString();
      String parentTopicId = topicId;
      String parentNodeId = "";
      int order = 0;
      if (parentItem != null) {
        parentNodeId = parentItem.id;
        // A child carries its parent's id and a null topic id. A top-level note carries the topic
        // id, an empty parentNodeId and order 0.
        parentTopicId = null;
        int parentOrder = NoteBlock.lastOrder(
            parentItem.id);
        if (parentOrder != 0) {
          order = parentOrder + 1;
        }
      }
      // The topic id goes in the second argument here and the ninth stays null, the reverse of
      // TagPresenter.
      task = new CreateNoteTask(
          noteId,
          parentTopicId,
          parentNodeId,
          title,
          contentType,
          null,
          null,
          order,
          null,
          noteStore,
          tagger,
          messages,
          new FolderEditCallback(this));
      // Editor state is not cleared here; the NoteAddedEvent handler hides the editor once the
      // note exists.
      task.execute();
    } else {
      // A rename sends only the id and the new title; contentType and parentItem play no part.
      task = new UpdateNoteTask(
          editingItem.id,
          title,
          noteStore,
          messages,
          new NoteEditCallback(this));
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
    view.openMark(item.id);
  }

  /**
   * The topic itself can be sorted only when it holds at least two notes.
   */
  @Override
  public void sortNotes() {
    final long count = NoteBlock.countByTopic(
        topicId,
        null);
    if (count <= 1) {
      view.showMessage(R.string.bm_note_sorting_blank);
    } else {
      view.openSortingTopicNotes(topicId);
    }
  }

  @Override
  public void chooseTopic(
      final NoteBlock item) {
    view.openNoteTopic(item.id);
  }

  @Override
  public void startListNote() {
    // Clears every selection so that saveNote creates a top-level type 2 note in this topic.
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
  public void sortChildren(
      final NoteBlock item) {
    // Sorting a node's children needs two or more of them.
    final long count = NoteBlock.countChildren(
        item.id,
        null);
    if (count <= 1) {
      view.showMessage(R.string.bm_note_sorting_blank);
    } else {
      view.openSorting(item.id);
    }
  }

  /**
   * After this, view is null and no events arrive. Callbacks reading presenter.view then see null.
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

  @Override
  public void openNote(
      final NoteBlock item) {
    // The placeholder row triggers loading the next page.
    if (item.id.equals("indicator")) {
      loadMore();
    } else {
      // Every other row goes to openPicture with its id, whatever its contentType.
      view.openPicture(item.id);
    }
  }

  @Override
  public void resume() {
    // The presenter is its own lock callback; onLockOpen and onLockExpired are defined in this
    // class.
    task = new LockCheckTask(
        lockStore,
        this);
    task.execute();
  }

  @Override
  public void copyNote(
      final NoteBlock item) {
    // The clipboard gets item.content labelled with the note string resource, and the confirmation
    // always shows.
    ClipboardUtil.copyToClipboard(
        R.string.bm_note,
        item.content);
    view.showMessage(R.string.message_copy);
  }

  @Override
  public void pause() {
    // Records the current time in milliseconds when the screen pauses; resume then runs
    // LockCheckTask on the same lockStore.
    task = new LockStartTask(
        System.currentTimeMillis(),
        lockStore);
    task.execute();
  }

  @Override
  public void confirmDelete(
      final NoteBlock item) {
    // Stored so that deleteNote, called once the dialog is confirmed, knows which note to remove.
    targetItem = item;
    view.showDestroyDialog(targetItem);
  }

  /**
   * Starts top-level task creation (type 4) with all selections cleared.
   */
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

  @Override
  public void editNote(
      final NoteBlock item) {
    // parentItem and targetItem stay as they are, since a non-null editingItem alone makes
    // saveNote rename. The editor is prefilled with the current content.
    editingItem = item;
    view.showEditor(
        R.string.bm_note_edit,
        R.string.label_update,
        item.content);
  }

  /**
   * This only opens the picture selector for the picture selector; deleting lives in deleteNote.
   */
  @Override
  public void startPictureNote() {
    // No content type is set; a picture note is created only in the PictureCachedEvent handler,
    // which passes type 3 itself.
    parentItem = null;
    targetItem = null;
    editingItem = null;
    view.openPictureSelector();
  }

  /**
   * Flips completion locally first. The task receives true exactly when the item is now completed.
   */
  @Override
  public void toggleCompleted(
      final NoteBlock item) {
    targetItem = item;

    // Example: a null completedAt becomes the current time and the task gets true; a set
    // completedAt becomes null and the task gets false.
    if (targetItem.completedAt == null) {
      targetItem.completedAt = new DateTime();
    } else {
      targetItem.completedAt = null;
    }

    // The row is redrawn from the local change before the task runs.
    view.updateItem(targetItem);

    Boolean viewed = targetItem.completedAt != null;

    task = new CompletionTask(
        targetItem.id,
        viewed,
        noteStore);
    task.execute();
  }

  /**
   * Requires targetItem to be set by confirmDelete or toggleCompleted beforehand.
   */
  @Override
  public void deleteNote() {
    // The row leaves the list only when NoteDeletedEvent arrives, not here.
    view.dismissDestroyDialog();
    task = new DeleteNoteTask(
        targetItem.id,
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
   * When formShown, only the editor state is reset. Otherwise close also closes the screen.
   */
  @Override
  public void onBackPressed() {
    if (formShown) {
      resetState();
    } else {
      close();
    }
  }

  @Override
  public void loadMore() {
    // Load-more stays disabled until TopicNotesLoadedEvent or a non-empty TopicNotesFetchedEvent
    // enables it again; a null or empty fetch leaves it off.
    view.disableLoadMore();
    // rootCount is read now, so the page starts after the top-level notes already counted.
    task = new LoadTopicNotesTask(
        topicId,
        rootCount,
        noteStore);
    task.execute();
  }

  public void onEventMainThread(
      final NoteBlankEvent blank) {
    // Discards share the deletion path, including the offset update.
    onEventMainThread(new NoteDeletedEvent(blank.note));
  }

  public void onEventMainThread(
      final NoteDeletedEvent deletion) {
    final NoteBlock item = deletion.note;
    view.removeItem(item);
    // Keeps the paging offset aligned with the top-level items still shown.
    if (item.parentId.isEmpty()) {
      // Example: with 20 top-level rows loaded, deleting one gives 19. The next page then starts
      // at 19, so the note that moves up into that slot is not skipped.
      rootCount--;
    }
    // Editor and selection state are dropped even if they concerned a different note.
    resetState();
  }

  public void onEventMainThread(
      final TopicNotesLoadedEvent loaded) {
    // The placeholder row is not touched on this path.
    appendItems(loaded.notes);
    view.enableLoadMore();
  }

  public void onEventMainThread(
      final TopicNotesFetchedEvent page) {
    // A missing token just drops the indicator. A null list switches it to retrying, and an empty
    // list ends paging.
    if (com.mirabex.data.local.TokenStore.isTokenMissing()) {
      view.removeItem(indicatorItem);
    } else {
      List<NoteBlock> items = page.notes;
      if (items == null) {
        indicatorItem.content = "retrying";
        // The same row is updated in place, so only one indicator ever shows.
        view.updateItem(indicatorItem);
      } else if (items.isEmpty()) {
        view.removeItem(indicatorItem);
      } else {
        view.removeItem(indicatorItem);
        // Example: rootCount 20 and a page holding 10 top-level notes raise it to 30.
        appendItems(items);
        view.enableLoadMore();
      }
    }
  }

  public void onEventMainThread(
      final TopicNotesFetchStartedEvent started) {
    indicatorItem.content = "loading";
    // Removing first prevents a second indicator row.
    view.removeItem(indicatorItem);
    view.insertItem(
        indicatorItem,
        -1);
  }

  public void onEventMainThread(
      final NoteAddedEvent created) {
    final NoteBlock item = created.note;
    // Only the editor is hidden. Unlike the update and delete handlers, resetState is not called,
    // so parentItem and contentType stay set.
    view.hideEditor();
    // The new note goes to the end when the topic has unordered notes, otherwise to the top.
    // Only at the top does it take a place in the pages loaded; at the end it comes after them all.
    if (NoteBlock.hasUnordered(topicId)) {
      view.insertItem(
          item,
          -1);
    } else {
      view.insertItem(
          item,
          0);
      if (item.parentId.isEmpty()) {
        // Example: rootCount 10 becomes 11, so the next page skips one more note to make up for
        // the row inserted at the top.
        rootCount++;
      }
    }
    // Both placements scroll to the new row.
    view.scrollToItem(item);
  }

  public void onEventMainThread(
      final NoteUpdatedEvent updated) {
    NoteBlock item = updated.note;
    view.updateItem(item);
    // The row is redrawn from the event's note first, then editor state is cleared.
    resetState();
  }

  public void onEventMainThread(
      final NoteMovedEvent updated) {
    NoteBlock item = updated.note;
    // The note was moved out of this topic.
    if (!TextUtils.equals(
        topicId,
        item.topicId)) {
      view.removeItem(item);
      // It leaves this topic's pages too, so the offset drops as on a deletion.
      if (item.parentId.isEmpty()) {
        rootCount--;
      }
    }
  }

  public void onEventMainThread(
      final NoteChildrenSortedEvent sorted) {
    NoteBlock item = sorted.note;
    // The new child order is read again through NoteBlock.listSubtopics instead of being taken
    // from the event.
    view.moveChildren(item, NoteBlock.listSubtopics(
        item.id,
        null,
        null,
        true));
  }

  public void onEventMainThread(
      final TopicNotesSortedEvent cleared) {
    // The offset must be zeroed before the reload, or the first page would be skipped.
    view.clearItems();
    // Example: with rootCount 40, the reload would otherwise start at 40.
    rootCount = 0;
    task = new LoadTopicNotesTask(
        topicId,
        rootCount,
        noteStore);
    task.execute();
  }

  public void onEventMainThread(
      final PictureCachedEvent picture) {
    // Null path means no picture was delivered. Otherwise a type 3 note with scaled size and
    // order 0 is created in this topic.
    if (picture.path == null) {
      view.showMessage(R.string.error_message_picture);
    } else {
      Picture photo = picture.picture;
      // The two values from computeScaledSize fill the sixth and seventh arguments that saveNote
      // leaves null.
      int[] size = ImageFiles.computeScaledSize(
          photo.width,
          photo.height,
          photo.orientation);
      // The note is always top-level in this topic, with picture.path as its title, whatever
      // parentItem holds; no callback is passed.
      task = new CreateNoteTask(
          UUID.randomUUID().toString(),
          topicId,
          "",
          picture.path,
          3,
          size[0],
          size[1],
          0,
          null,
          noteStore,
          tagger,
          messages,
          null);
      task.execute();
    }
  }
}
