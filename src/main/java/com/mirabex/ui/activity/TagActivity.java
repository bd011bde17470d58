/*
 * Shows a paged list of note blocks for the id passed as the "id" intent extra, acting as the
 * passive view of a TagPresenter. Input from the list adapter, the note form fragment, the delete
 * dialog's button and the endless scroll listener is forwarded to the presenter. The presenter
 * answers through the view methods, which edit the items list given to NoteRecyclerViewAdapter and
 * notify the adapter of the changed positions. In that list each root block fills two slots with
 * its children between them, and the insert, move and remove methods keep this layout. The
 * presenter is created in onCreate, paused and resumed with the activity, and destroyed in
 * onDestroy.
 */
package com.mirabex.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mirabex.Mirabex;
import com.mirabex.R;
import com.mirabex.data.impl.LockSettingsImpl;
import com.mirabex.data.impl.NoteRepositoryImpl;
import com.mirabex.data.impl.NoteTaggerImpl;
import com.mirabex.data.impl.ValidationMessagesImpl;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.ui.view.TagContract;
import com.mirabex.notes.editor.TagPresenter;
import com.mirabex.view.contract.TagView;
import com.mirabex.ui.adapter.NoteRecyclerViewAdapter;
import com.mirabex.ui.adapter.callback.ItemActionListener;
import com.mirabex.ui.dialog.DialogOptions;
import com.mirabex.ui.dialog.MirabexDialog;
import com.mirabex.ui.dialog.UnlockingDialog;
import com.mirabex.ui.dialog.part.ButtonListener;
import com.mirabex.ui.dialog.part.ButtonPartBuilder;
import com.mirabex.ui.dialog.part.DividerPartBuilder;
import com.mirabex.ui.dialog.part.PartBuilder;
import com.mirabex.ui.dialog.part.TextBodyPartBuilder;
import com.mirabex.ui.fragment.NoteFormFragment;
import com.mirabex.ui.fragment.NoteFormView;
import com.mirabex.ui.loadmore.EndlessScrollListener;
import com.mirabex.ui.loadmore.OnLoadMoreListener;
import com.mirabex.ui.util.ActivityTransitions;
import com.mirabex.ui.util.ClickThrottle;
import com.mirabex.ui.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TagActivity extends android.support.v7.app.AppCompatActivity implements
        TagView, OnLoadMoreListener, ItemActionListener, ButtonListener, NoteFormView {

    private RecyclerView recyclerView;
    private NoteRecyclerViewAdapter adapter;
    private MirabexDialog dialog;
    /**
     * Built with this activity as its OnLoadMoreListener, and attached to the RecyclerView only
     * between an enableLoadMore call and the next disableLoadMore call.
     */
    private EndlessScrollListener scrollListener;

    TagContract presenter;
    NoteFormFragment noteFormFragment;
    /**
     * The list handed to the adapter in onCreate. Each change made to it below is followed by an
     * adapter notify call for the same positions, so the list and the adapter stay in step. It is
     * null after onDestroy.
     */
    private List<NoteBlock> items;

    /**
     * Back does not call super, so the screen stays open until the presenter calls close.
     */
    @Override
    public void onBackPressed() {
        presenter.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag);
        // The form fragment is declared in the layout, so it can only be found after
        // setContentView. Setting its view field makes this activity the NoteFormView the fragment
        // reports to.
        noteFormFragment   = (NoteFormFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_note_form);
        noteFormFragment.view = this;

        // Disk caching is off for this bundled drawable, and the immediate priority asks Glide to
        // load it ahead of other queued requests.
        Glide.with(this)
                .load(R.drawable.left)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .priority(com.bumptech.glide.Priority.IMMEDIATE)
                .into((ImageView) findViewById(R.id.icon_close));

        items   = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new NoteRecyclerViewAdapter(items, this));
        recyclerView.setOnTouchListener(new TagTouchListener(this));
        findViewById(R.id.btn_close).setOnClickListener(new TagCloseListener(this));
        scrollListener = new EndlessScrollListener(this);
        // The presenter is built last, after the list, adapter and scroll listener exist, because
        // it drives them through the view methods below. The launching intent must carry extras
        // holding an "id" string; if there are no extras, getExtras() returns null and this line
        // throws.
        presenter = new TagPresenter(
                this,
                getIntent().getExtras().getString("id"),
                new NoteRepositoryImpl(),
                new NoteTaggerImpl(),
                new LockSettingsImpl(),
                new ValidationMessagesImpl());
    }

    @Override
    protected void onDestroy() {
        // The presenter is torn down first, while the fields it may still reach are intact. The
        // fields are nulled afterwards, so any view call that arrives after this point fails on a
        // null field.
        presenter.destroy();
        adapter.release();
        items = null;
        adapter = null;
        noteFormFragment = null;
        dialog = null;
        presenter = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The presenter is paused before super.onPause and resumed after super.onResume, so its
        // active period sits inside the activity's own foreground transitions.
        presenter.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Both memory callbacks forward to Glide so that its in-memory image cache shrinks when
        // the system asks; onTrimMemory passes the level through unchanged.
        Glide.get(this).clearMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Glide.get(this).trimMemory(level);
    }

    // Re-registers the scroll listener, starting from the last visible position
    @Override
    public final void enableLoadMore() {
        scrollListener.previousLastItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        // Removing before adding keeps a single registration when enableLoadMore is called more
        // than once, because RecyclerView would otherwise hold the listener twice and report each
        // scroll twice.
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView.addOnScrollListener(scrollListener);
    }

    // Root items take two slots (start and end); a child goes before its parent's end slot
    @Override
    public final void addItems(List<NoteBlock> items) {
        // Blocks already in the list are skipped. Example starting from an empty list: root A
        // gives [A, A]; child c of A finds A's end slot at 1 and gives [A, c, A]; a later child d
        // lands at 2 and gives [A, c, d, A], so children keep their arrival order.
        for (NoteBlock item : items) {
            if (!this.items.contains(item)) {
                if (item.parentId.isEmpty()) {
                    this.items.add(item);
                    this.items.add(item);
                } else {
                    // The probe block carries only the parent's id, so the lookup relies on
                    // NoteBlock equality matching by id. If the parent is not in the list,
                    // lastIndexOf returns -1 and add throws IndexOutOfBoundsException, so a parent
                    // must arrive before its children.
                    NoteBlock key = new NoteBlock();
                    key.id = item.parentId;
                    this.items.add(this.items.lastIndexOf(key), item);
                }
            }
        }
        // A single full refresh is sent after the whole batch instead of one notification per
        // block.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void updateItem(NoteBlock item) {
        // Blocks not in the list are ignored. The indicator row is only redrawn. For any other
        // block, the new content and completion time are copied onto the instance already stored;
        // a root's two slots hold that same instance, so both slots see the copy.
        if (items.contains(item)) {
            if (item.id.equals("indicator")) {
                adapter.notifyItemChanged(items.indexOf(item));
            } else {
                int index = items.indexOf(item);
                NoteBlock oldItem = items.get(index);
                oldItem.content = item.content;
                oldItem.completedAt = item.completedAt;
                adapter.notifyItemChanged(index);
            }
        }
    }

    @Override
    public final void moveChildren(NoteBlock item, List<NoteBlock> children) {
        // Puts the children back in the given order. Example with [A, c, d, A] and children [d,
        // c]: removeAll leaves [A, A] and the removed range starts at 1 with length 2; d is then
        // inserted before A's end slot at 1, and c at 2, giving [A, d, c, A]. Both range
        // notifications assume the children sat together right after A's start slot.
        items.removeAll(children);
        adapter.notifyItemRangeRemoved(items.indexOf(item) + 1, children.size());
        for (NoteBlock child : children) items.add(items.lastIndexOf(item), child);
        adapter.notifyItemRangeInserted(items.indexOf(item) + 1, children.size());
    }

    @Override
    public final void showEditor(int hintRes, int buttonRes, String content) {
        // Posting with a zero delay runs the runnable on a later turn of the handler's message
        // loop rather than inside this call.
        Mirabex.getInstance().handler.postDelayed(new TagActionRunnable(this, hintRes, buttonRes, content), 0);
    }

    @Override
    public final void scrollToItem(NoteBlock item) {
        // indexOf picks the first slot, which for a root is its start slot.
        recyclerView.scrollToPosition(items.indexOf(item));
    }

    // A root item is removed together with everything between its two slots
    @Override
    public final void removeItem(NoteBlock item) {
        // Blocks not present are ignored. The indicator branch removes the last element, which is
        // where insertItem appends the indicator; after the removal, items.size() equals the old
        // last index, which is the index notified.
        if (items.contains(item)) {
            if (item.id.equals("indicator")) {
                items.remove(items.size() - 1);
                adapter.notifyItemRemoved(items.size());
            } else if (item.parentId.isEmpty()) {
                // Deleting from end down to start keeps the lower indices valid during the loop.
                // Example: in [A, c, d, A, B, B], removing A gives start 0 and end 3, removes
                // indices 3, 2, 1 and 0, and notifies 4 items removed from 0, leaving [B, B].
                int start   = items.indexOf(item);
                int end     = items.lastIndexOf(item);
                int temp    = end;
                while (temp >= start) {
                    items.remove(temp--);
                }
                adapter.notifyItemRangeRemoved(start, end - start + 1);
            } else {
                int index = items.indexOf(item);
                items.remove(index);
                adapter.notifyItemRemoved(index);
            }
        }
    }

    @Override
    public final void insertItem(NoteBlock item, int position) {
        // Blocks already present are ignored. A root goes to the front only when position is 0;
        // any other position appends both of its slots at the end. A child goes just before its
        // parent's end slot and fails like addItems when the parent is absent.
        if (!items.contains(item)) {
            if (item.id.equals("indicator")) {
                items.add(item);
                adapter.notifyItemInserted(items.size() - 1);
            } else if (item.parentId.isEmpty()) {
                if (position == 0) {
                    items.add(0, item);
                    items.add(1, item);
                    adapter.notifyItemRangeInserted(0, 2);
                } else {
                    items.add(item);
                    items.add(item);
                    adapter.notifyItemRangeInserted(items.size() - 2, 2);
                }
            } else {
                NoteBlock key = new NoteBlock();
                key.id = item.parentId;
                int index = items.lastIndexOf(key);
                items.add(index, item);
                adapter.notifyItemInserted(index);
            }
        }
    }

    @Override
    public final void close() {
        ActivityTransitions.finishActivity(this);
    }

    @Override
    public final void showMessage(int errorId) {
        ToastUtil.showToast(this, getString(errorId));
    }

    @Override
    public final void showMessage(String errorMessage) {
        ToastUtil.showToast(this, errorMessage);
    }

    @Override
    public final void showTagTitle(String title) {
        ((TextView) findViewById(R.id.tv_title)).setText(new StringBuilder()
                .append("(")
                .append(getString(R.string.bm_tag))
                .append(") ")
                .append(title));
    }

    @Override
    public final void onSubmit(String content) {
        presenter.saveNote(content);
    }

    @Override
    public final void clearItems() {
        items.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void showUnlockingDialog() {
        // Looking up the fragment tag first keeps repeated calls from stacking a second unlocking
        // dialog while one is still attached.
        if (getSupportFragmentManager().findFragmentByTag("unlocking_dialog") == null) {
            UnlockingDialog dialog = new UnlockingDialog();
            dialog.show(getSupportFragmentManager(), "unlocking_dialog");
        }
    }

    @Override
    public final void showDestroyDialog(NoteBlock item) {
        DialogOptions options = new DialogOptions();
        options.widthMode = 4;
        options.verticalPosition = 4;
        options.cancelable = true;
        options.windowAnimations = R.style.CustomAnimation_Slide;
        // The dialog shows the block's content above a divider and a destroy button; the button
        // part gets this activity as its listener.
        options.parts = new PartBuilder[] {
                new TextBodyPartBuilder(item.content),
                new DividerPartBuilder(1, 3),
                new ButtonPartBuilder(getString(R.string.label_destroy), this)};
        // Kept in a field so dismissDestroyDialog can dismiss it. Before this runs, and after onDestroy,
        // dialog is null.
        dialog = MirabexDialog.newInstance(options);
        dialog.show(getSupportFragmentManager(), "deletion_dialog");
    }

    @Override
    public final void onAddTask() {
        presenter.startTaskNote();
    }

    @Override
    public final void onClicked() {
        // ClickThrottle decides whether this press reaches the presenter. deleteNote takes no
        // argument, so no block is passed from here.
        if (ClickThrottle.isClickAllowed()) presenter.deleteNote();
    }

    @Override
    public final void onSwipeEdit(NoteBlock item) {
        // The item callbacks from here on forward their block unchanged to the matching presenter
        // call. None of them edits the list; the presenter answers through the view methods above.
        presenter.editNote(item);
    }

    @Override
    public final void onMoveToTopic(NoteBlock item) {
        presenter.chooseTopic(item);
    }

    @Override
    public final void onSortChildren(NoteBlock item) {
        presenter.sortChildren(item);
    }

    @Override
    public final void onItemLongPress(NoteBlock item) {
        presenter.copyNote(item);
    }

    @Override
    public final void onSwipeDelete(NoteBlock item) {
        presenter.confirmDelete(item);
    }

    @Override
    public final void onItemOpen(NoteBlock item) {
        presenter.openNote(item);
    }

    @Override
    public final void openPicture(String id) {
        // Each open method here starts its target screen with the block id as the "id" extra, the
        // same key this screen reads in onCreate, and uses a transition that enters from the
        // bottom.
        Intent intent = new Intent(this, PictureActivity.class);
        intent.putExtra("id", id);
        ActivityTransitions.startActivityFromBottom(this, intent);
    }

    @Override
    public final void onAddChild(NoteBlock item) {
        presenter.startChildNote(item);
    }

    @Override
    public final void onEditTags(NoteBlock item) {
        presenter.chooseTags(item);
    }

    @Override
    public final void onTaskCheck(NoteBlock item) {
        presenter.toggleCompleted(item);
    }

    @Override
    public final void openMark(String id) {
        Intent intent = new Intent(this, MarkActivity.class);
        intent.putExtra("id", id);
        ActivityTransitions.startActivityFromBottom(this, intent);
    }

    @Override
    public final void openNoteTopic(String id) {
        Intent intent = new Intent(this, NoteTopicActivity.class);
        intent.putExtra("id", id);
        ActivityTransitions.startActivityFromBottom(this, intent);
    }

    @Override
    public final void openSorting(String id) {
        Intent intent = new Intent(this, SortingActivity.class);
        intent.putExtra("id", id);
        ActivityTransitions.startActivityFromBottom(this, intent);
    }

    @Override
    public final void onLoadMore() {
        presenter.loadMore();
    }

    @Override
    public final void onAddList() {
        presenter.startListNote();
    }

    @Override
    public final void dismissDestroyDialog() {
        // The dialog field is only set by showDestroyDialog, so this call must come after one and
        // before onDestroy.
        dialog.dismiss();
    }

    @Override
    public final void onEditorShown() {
        presenter.onEditorShown();
    }

    @Override
    public final void onEditorHidden() {
        presenter.onEditorHidden();
    }

    @Override
    public final void onAddPicture() {
        presenter.startPictureNote();
    }

    @Override
    public final void hideEditor() {
        noteFormFragment.hideForm();
    }

    @Override
    public final void resetEditor() {
        noteFormFragment.clearNote();
    }

    @Override
    public final void disableLoadMore() {
        // RecyclerView does nothing when asked to remove a listener it does not hold, so this can
        // follow another disableLoadMore.
        recyclerView.removeOnScrollListener(scrollListener);
    }

    @Override
    public final void openPictureSelector() {
        // The picture selector gets no extras and enters from the right instead of the bottom.
        ActivityTransitions.startActivityFromRight(this, new Intent(this, PictureSelectorActivity.class));
    }
}
