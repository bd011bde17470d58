/*
 * Shows the note list and serves as the note presenter's view. Actions from the adapter, the
 * embedded form and the deletion dialog are passed to the presenter, and the presenter calls back
 * to change the list, open other screens, show toasts and drive the form. The notes list backs the
 * adapter, and each change to it is followed by an adapter notification. A top-level note is
 * stored twice, as an opening entry and a closing entry, with its children between them. An entry
 * whose id is "indicator" goes at the end. onViewCreated must run before any presenter callback,
 * because it creates the adapter, the scroll listener and the presenter.
 */
package com.mirabex.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirabex.Mirabex;
import com.mirabex.R;
import com.mirabex.ui.view.edit.NoteListCallback;
import com.mirabex.data.impl.NoteRepositoryImpl;
import com.mirabex.data.impl.NoteTaggerImpl;
import com.mirabex.data.impl.ValidationMessagesImpl;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.presenter.edit.NotePresenter;
import com.mirabex.ui.activity.MarkActivity;
import com.mirabex.ui.activity.NoteTopicActivity;
import com.mirabex.ui.activity.PictureActivity;
import com.mirabex.ui.activity.PictureSelectorActivity;
import com.mirabex.ui.activity.SortingActivity;
import com.mirabex.ui.adapter.NoteRecyclerViewAdapter;
import com.mirabex.ui.adapter.callback.ItemActionListener;
import com.mirabex.ui.dialog.DialogOptions;
import com.mirabex.ui.dialog.MirabexDialog;
import com.mirabex.ui.dialog.part.ButtonListener;
import com.mirabex.ui.dialog.part.ButtonPartBuilder;
import com.mirabex.ui.dialog.part.DividerPartBuilder;
import com.mirabex.ui.dialog.part.PartBuilder;
import com.mirabex.ui.dialog.part.TextBodyPartBuilder;
import com.mirabex.ui.loadmore.EndlessScrollListener;
import com.mirabex.ui.loadmore.OnLoadMoreListener;
import com.mirabex.ui.page.NoteListContract;
import com.mirabex.ui.util.ActivityTransitions;
import com.mirabex.ui.util.ClickThrottle;
import com.mirabex.ui.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public final class NoteListFragment
    extends android.support.v4.app.Fragment
    implements
    NoteListCallback,
    OnLoadMoreListener,
    ItemActionListener,
    ButtonListener,
    NoteFormView {

  /**
   * Child form found in onViewCreated. Its view field is pointed back at this fragment so that
   * form events arrive here. It is null after onDestroy.
   */
  NoteFormFragment formFragment;

  private RecyclerView recyclerView;

  private NoteRecyclerViewAdapter adapter;

  /**
   * Rows shown by the adapter. The adapter receives this same list object, so every edit here
   * needs a matching notify call.
   */
  private List<NoteBlock> notes;

  private MirabexDialog dialog;

  private NoteListContract presenter;

  /**
   * Created once in onViewCreated. enableLoadMore and disableLoadMore add and remove this same
   * instance.
   */
  private EndlessScrollListener scrollListener;

  /**
   * This fragment is the ButtonListener passed to the destroy button in showDestroyDialog.
   */
  @Override
  public final void onClicked() {
    // Clicks that ClickThrottle refuses are dropped, so rapid repeats do not stack deletions.
    if (ClickThrottle.isClickAllowed()) {
      presenter.deleteNote();
    }
  }

  @Override
  public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned view to container
    // itself.
    return inflater.inflate(R.layout.fragment_notes, container, false);
  }

  @Override
  public final void showMessage(final int messageRes) {
    showMessage(getString(messageRes));
  }

  @Override
  public final void showEditor(final int hintRes, final int buttonRes, final String content) {
    // postDelayed with 0 ms queues the show task on Mirabex's handler instead of running it inside
    // this call.
    Mirabex.getInstance().handler.postDelayed(new NoteFormShowTask(this, hintRes, buttonRes, content), 0L);
  }

  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Created here, before onViewCreated passes it to the adapter.
    notes = new ArrayList<>();
  }

  @Override
  public final void onViewCreated(final View view, final Bundle savedInstanceState) {
    // The layout must contain a NoteFormFragment with id fragment_note_form, or the cast or the
    // next line fails.
    formFragment = (NoteFormFragment) getChildFragmentManager().findFragmentById(R.id.fragment_note_form);
    formFragment.view = this;
    recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(adapter = new NoteRecyclerViewAdapter(notes, this));
    // Any touch on the list hides the form. The listener does not consume the touch.
    recyclerView.setOnTouchListener(new NoteListTouchListener(this));
    scrollListener = new EndlessScrollListener(this);
    // Created after the adapter and scrollListener, which its callbacks such as insertItem and
    // enableLoadMore use.
    presenter = new NotePresenter(
        this,
        new NoteRepositoryImpl(),
        new NoteTaggerImpl(),
        new ValidationMessagesImpl()
    );
  }

  @Override
  public final void updateItem(final NoteBlock model) {
    if (notes.contains(model)) {
      // For the indicator only the row is redrawn. For other notes, content and completedAt are
      // copied into the instance already in the list. A top-level note is one object at two
      // positions, so the copy reaches both, but only the first position is notified.
      if (model.id.equals("indicator")) {
        adapter.notifyItemChanged(notes.indexOf(model));
      } else {
        int position = notes.indexOf(model);
        NoteBlock oldModel = notes.get(position);
        oldModel.content = model.content;
        oldModel.completedAt = model.completedAt;
        adapter.notifyItemChanged(position);
      }
    }
  }

  @Override
  public final void insertItem(final NoteBlock model, final int position) {
    if (!notes.contains(model)) {
      if (model.id.equals("indicator")) {
        notes.add(model);
        adapter.notifyItemInserted(notes.size() - 1);
      } else {
        if (model.parentId.isEmpty()) {
          // Position only separates head from not-head. Example: inserting B at 0 into [A, A]
          // gives [B, B, A, A] and notifies 0..1. Any other position appends, giving [A, A, B, B]
          // and notifying from size-2 = 2.
          if (position == 0) {
            notes.add(0, model);
            notes.add(1, model);
            adapter.notifyItemRangeInserted(0, 2);
          } else {
            notes.add(model);
            notes.add(model);
            adapter.notifyItemRangeInserted(notes.size() - 2, 2);
          }
        } else {
          // A probe block that carries only the parent id finds the parent's closing entry, and
          // the child goes just before it. Example: [P, c1, P] gives lastIndexOf 2, then [P, c1,
          // c2, P], then notify 2. The parent must already be listed, because lastIndexOf returns
          // -1 otherwise and add(-1, …) throws.
          NoteBlock item = new NoteBlock();
          item.id = model.parentId;
          int targetIndex = notes.lastIndexOf(item);
          notes.add(targetIndex, model);
          adapter.notifyItemInserted(targetIndex);
        }
      }
    }
  }

  @Override
  public final void moveChildren(final NoteBlock note, final List<NoteBlock> models) {
    // The notify calls assume the children sat directly after the first entry of note. Each child
    // is inserted before the closing entry, which keeps their order. Example: [N, a, b, N] becomes
    // [N, N], then [N, a, N], then [N, a, b, N]. A note this tab has not loaded (sorted on a tag's
    // or topic's screen) has no rows here to rearrange.
    if (!notes.contains(note)) return;
    // models.size() is used as the removed count, so each child must occur exactly once in notes.
    notes.removeAll(models);
    adapter.notifyItemRangeRemoved(notes.indexOf(note) + 1, models.size());
    for (NoteBlock model : models) {
      notes.add(notes.lastIndexOf(note), model);
    }
    adapter.notifyItemRangeInserted(notes.indexOf(note) + 1, models.size());
  }

  @Override
  public final void addItems(final List<NoteBlock> models) {
    for (NoteBlock child : models) {
      if (!notes.contains(child)) {
        // Placement follows insertItem, but no per-item insert notifications are sent.
        if (child.parentId.isEmpty()) {
          notes.add(child);
          notes.add(child);
        } else {
          // The parent must already be in notes, either from before or from earlier in models.
          // Otherwise targetIndex is -1.
          NoteBlock item = new NoteBlock();
          item.id = child.parentId;
          int targetIndex = notes.lastIndexOf(item);
          notes.add(targetIndex, child);
        }
      }
    }
    // One full refresh covers every addition, because positions were not tracked per item.
    adapter.notifyDataSetChanged();
  }

  @Override
  public final void removeItem(final NoteBlock model) {
    if (notes.contains(model)) {
      if (model.id.equals("indicator")) {
        // Assumes the indicator is the last entry. After the removal, its old index equals the new
        // size, which is the value notified.
        notes.remove(notes.size() - 1);
        adapter.notifyItemRemoved(notes.size());
      } else {
        if (model.parentId.isEmpty()) {
          // Removes everything from the closing entry back to the opening one, children included.
          // Going from high to low keeps the lower indexes valid. Example: in [A, a1, A, B, B],
          // indexes 2, 1 and 0 are removed, and the notification is range 0 with count 3.
          int indexFrom = notes.indexOf(model);
          int indexTo = notes.lastIndexOf(model);
          for (int i = indexTo; i >= indexFrom; i--) {
            notes.remove(i);
          }
          adapter.notifyItemRangeRemoved(indexFrom, indexTo - indexFrom + 1);
        } else {
          int targetIndex = notes.indexOf(model);
          notes.remove(targetIndex);
          adapter.notifyItemRemoved(targetIndex);
        }
      }
    }
  }

  @Override
  public final void onSubmit(final String content) {
    presenter.saveNote(content);
  }

  @Override
  public final void showDestroyDialog(final NoteBlock model) {
    DialogOptions options = new DialogOptions();
    options.widthMode = 4;
    options.verticalPosition = 4;
    options.cancelable = true;
    options.windowAnimations = R.style.CustomAnimation_Slide;
    // The dialog holds the note text, a divider and one destroy button whose listener is this
    // fragment, so a press reaches onClicked.
    options.parts = new PartBuilder[]{
        new TextBodyPartBuilder(model.content),
        new DividerPartBuilder(1, 3),
        new ButtonPartBuilder(getString(R.string.label_destroy), this)
    };
    // Kept so that dismissDestroyDialog can close this dialog. Each new dialog replaces the
    // earlier reference.
    dialog = MirabexDialog.newInstance(options);
    dialog.show(getActivity().getSupportFragmentManager(), "deletion_dialog");
  }

  @Override
  public final void openPicture(final String noteId) {
    Intent intent = new Intent(getActivity(), PictureActivity.class);
    // Each open* method passes the note id as the "id" extra and starts the screen through
    // ActivityTransitions.startActivityFromBottom.
    intent.putExtra("id", noteId);
    ActivityTransitions.startActivityFromBottom(getActivity(), intent);
  }

  @Override
  public final void clearItems() {
    // Also removes the indicator entry.
    notes.clear();
    adapter.notifyDataSetChanged();
  }

  @Override
  public final void scrollToItem(final NoteBlock model) {
    // For a top-level note, indexOf finds the opening entry.
    recyclerView.scrollToPosition(notes.indexOf(model));
  }

  @Override
  public final void openMark(final String noteId) {
    Intent intent = new Intent(getActivity(), MarkActivity.class);
    intent.putExtra("id", noteId);
    ActivityTransitions.startActivityFromBottom(getActivity(), intent);
  }

  @Override
  public final void dismissDestroyDialog() {
    // Valid only after showDestroyDialog has run; dialog is null before that and after teardown.
    dialog.dismiss();
  }

  @Override
  public final void onAddChild(final NoteBlock model) {
    presenter.startChildNote(model);
  }

  @Override
  public final void openNoteTopic(final String noteId) {
    Intent intent = new Intent(getActivity(), NoteTopicActivity.class);
    intent.putExtra("id", noteId);
    ActivityTransitions.startActivityFromBottom(getActivity(), intent);
  }

  @Override
  public final void onMoveToTopic(final NoteBlock model) {
    presenter.chooseTopic(model);
  }

  @Override
  public final void openSorting(final String noteId) {
    Intent intent = new Intent(getActivity(), SortingActivity.class);
    intent.putExtra("id", noteId);
    ActivityTransitions.startActivityFromBottom(getActivity(), intent);
  }

  @Override
  public final void onEditTags(final NoteBlock model) {
    presenter.chooseTags(model);
  }

  @Override
  public final void showMessage(final String message) {
    ToastUtil.showToast(getContext(), message);
  }

  @Override
  public final void enableLoadMore() {
    // Seeds the listener with the current last visible position. The listener is removed before it
    // is added because RecyclerView would otherwise register the same listener twice. The cast
    // relies on the LinearLayoutManager set in onViewCreated.
    scrollListener.previousLastItem = ((LinearLayoutManager) recyclerView.getLayoutManager())
        .findLastVisibleItemPosition();
    recyclerView.removeOnScrollListener(scrollListener);
    recyclerView.addOnScrollListener(scrollListener);
  }

  @Override
  public final void onSortChildren(final NoteBlock model) {
    presenter.sortChildren(model);
  }

  @Override
  public final void onItemOpen(final NoteBlock model) {
    presenter.openNote(model);
  }

  @Override
  public final void onItemLongPress(final NoteBlock model) {
    presenter.copyNote(model);
  }

  @Override
  public final void onSwipeDelete(final NoteBlock model) {
    presenter.confirmDelete(model);
  }

  @Override
  public final void onSwipeEdit(final NoteBlock model) {
    presenter.editNote(model);
  }

  /**
   * NoteFormView requires this method. The list does nothing when the editor appears.
   */
  @Override
  public final void onEditorShown() {

  }

  @Override
  public final void onTaskCheck(final NoteBlock model) {
    presenter.toggleCompleted(model);
  }

  @Override
  public final void openPictureSelector() {
    Intent intent = new Intent(getActivity(), PictureSelectorActivity.class);
    ActivityTransitions.startActivityFromRight(getActivity(), intent);
  }

  @Override
  public final void onDestroy() {
    // After this, presenter, adapter and formFragment are null, so no presenter or form callback
    // may arrive once onDestroy has run.
    presenter.destroy();
    adapter.release();
    formFragment = null;
    presenter = null;
    adapter = null;
    notes = null;
    dialog = null;
    super.onDestroy();
  }

  @Override
  public final void hideEditor() {
    // hideEditor and resetEditor use the form found in onViewCreated.
    formFragment.hideForm();
  }

  @Override
  public final void resetEditor() {
    formFragment.clearNote();
  }

  @Override
  public final void onEditorHidden() {

  }

  @Override
  public final void disableLoadMore() {
    // RecyclerView ignores removal of a listener that is not registered, so this can be called
    // repeatedly.
    recyclerView.removeOnScrollListener(scrollListener);
  }

  @Override
  public final void onAddList() {
    presenter.startListNote();
  }

  @Override
  public final void onAddTask() {
    presenter.startTaskNote();
  }

  @Override
  public final void onAddPicture() {
    presenter.startPictureNote();
  }

  /**
   * Reached through scrollListener, which was built with this fragment as its OnLoadMoreListener.
   */
  @Override
  public final void onLoadMore() {
    presenter.loadMore();
  }
}
