/*
 * Shows the NoteBlock entries of one note, whose id comes from the intent extra "id", and lets the
 * user reorder them by drag. A drag reported by SortingItemTouchCallback reaches onItemMove, which
 * asks SortingPresenter; the presenter calls moveItem back to swap the two entries in items and
 * tell the adapter. The presenter also fills the list through addItems, sets the header text or
 * picture, turns the Done style on or off, can show the unlocking dialog and can close the page.
 * Done hands the current order to saveOrder. Lifecycle calls are forwarded to the presenter, and
 * onDestroy detaches the adapter and drag callback before releasing everything.
 */
package com.mirabex.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mirabex.R;
import com.mirabex.data.impl.LockSettingsImpl;
import com.mirabex.data.impl.NoteRepositoryImpl;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.ui.view.SortingContract;
import com.mirabex.notes.editor.SortingPresenter;
import com.mirabex.view.contract.SortingView;
import com.mirabex.ui.adapter.ItemMoveListener;
import com.mirabex.ui.adapter.SortingItemTouchCallback;
import com.mirabex.ui.adapter.SortingRecyclerViewAdapter;
import com.mirabex.ui.dialog.UnlockingDialog;
import com.mirabex.ui.util.ActivityTransitions;
import com.mirabex.ui.util.ClickThrottle;
import com.mirabex.ui.util.TextViewStyles;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SortingActivity extends AppCompatActivity implements SortingView, ItemMoveListener {

  @BindView(R.id.btn_done)
  TextView mBtnDone;
  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;
  @BindView(R.id.tv_title)
  TextView mTvTitle;
  @BindView(R.id.icon_close)
  ImageView mIconClose;
  @BindView(R.id.tv_content)
  TextView mTvContent;
  @BindView(R.id.pic_content)
  ImageView mPicContent;

  /**
   * The list handed to the adapter in onCreate; addItems appends to it, moveItem swaps within it,
   * each followed by an adapter notification, and onDoneClick passes it to saveOrder.
   */
  private List<NoteBlock> items;

  private SortingRecyclerViewAdapter adapter;

  /**
   * Kept so onDestroy can clear its moveListener.
   */
  private SortingItemTouchCallback dragCallback;

  private SortingContract presenter;

  @Override public void close() {
    // 隱藏排序頁
    ActivityTransitions.finishActivityDown(this);
  }

  /**
   * Swaps just the two positions: with items A, B, C, moveItem(0, 2) gives C, B, A. Both indices
   * must be in range or Collections.swap throws IndexOutOfBoundsException.
   */
  @Override public void moveItem(int from, int to) {
    // 交換索引
    Collections.swap(items, from, to);
    // 改變位置
    adapter.notifyItemMoved(from, to);
  }

  /**
   * Sets the text and hides the picture; mTvContent's own visibility is not changed here.
   */
  @Override public void showTitle(String query) {
    mTvContent.setText(query);
    mPicContent.setVisibility(View.GONE);
  }

  /**
   * Appends rather than replaces, so each call grows the list; the whole list is then redrawn.
   */
  @Override public void addItems(List<NoteBlock> notes) {
    // 新增列表資料
    items.addAll(notes);
    // 更新畫面
    adapter.notifyDataSetChanged();
  }

  @Override
  public void showUnlockingDialog() {
    // 尚未顯示解鎖對話框時才顯示
    if (getSupportFragmentManager().findFragmentByTag("unlocking_dialog") == null) {
      new UnlockingDialog().show(getSupportFragmentManager(), "unlocking_dialog");
    }
  }

  /**
   * A drag only reports the move. The presenter decides, and the swap itself happens in
   * moveItem.
   */
  @Override public void onItemMove(int from, int to) {
    presenter.moveNote(items, from, to);
  }

  /**
   * The image replaces the text content. showTitle does the reverse.
   */
  @Override public void showTitlePicture(String url) {
    mTvContent.setVisibility(View.GONE);

    // Only the text view is hidden above; mPicContent's visibility is left as it is. The image is
    // cached from its source and center-cropped.
    Glide.with(this)
        .load(url)
        .asBitmap()
        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
        .priority(com.bumptech.glide.Priority.IMMEDIATE)
        .centerCrop()
        .into(mPicContent);
  }

  /**
   * Only the button's style changes; onDoneClick does not check it before calling saveOrder.
   */
  @Override public void enableDone() {
    TextViewStyles.applyEnabledStyle(mBtnDone);
  }

  @Override public void disableDone() {
    TextViewStyles.applyDisabledStyle(mBtnDone);
  }

  @Override public void onBackPressed() {
    ActivityTransitions.finishActivityDown(this);
  }

  /**
   * Like back, the close tap finishes the page directly without going to the presenter.
   */
  @OnClick
  public void onCloseClick() {
    // 如果點擊事件沒有被過濾
    if (ClickThrottle.isClickAllowed()) {
      // 隱藏排序頁
      ActivityTransitions.finishActivityDown(this);
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_sorting);

    // Must follow setContentView so the bound views exist.
    ButterKnife.bind(this);

    Glide.with(this)
        .load(R.drawable.cancel)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .priority(com.bumptech.glide.Priority.IMMEDIATE)
        .into(mIconClose);

    mTvTitle.setText(R.string.bm_note_sorting);

    // Created before the adapter, which receives this list.
    items = new ArrayList<>();

    adapter = new SortingRecyclerViewAdapter(items);
    // This activity is the move listener, so drags reach onItemMove.
    dragCallback = new SortingItemTouchCallback(this);
    ItemTouchHelper touchHelper = new ItemTouchHelper(dragCallback);

    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mRecyclerView.setAdapter(adapter);
    // The helper is attached after the adapter is set.
    touchHelper.attachToRecyclerView(mRecyclerView);

    // Done starts disabled until enableDone enables it.
    TextViewStyles.applyDisabledStyle(mBtnDone);

    // Created after the list, adapter and Done style are ready. getStringExtra returns null when
    // the intent has no "id" extra.
    presenter = new SortingPresenter(
        this,
        getIntent().getStringExtra("id"),
        new NoteRepositoryImpl(),
        new LockSettingsImpl());
  }

  @Override protected void onDestroy() {
    // Clears the adapter's list and the callback's listener so those objects no longer reach this
    // activity's list or this activity.
    adapter.notes = null;
    dragCallback.moveListener = null;

    presenter.destroy();

    items = null;
    adapter = null;
    dragCallback = null;
    presenter = null;

    super.onDestroy();
  }

  @OnClick
  public void onDoneClick() {
    // 如果點擊事件沒有被過濾
    if (ClickThrottle.isClickAllowed()) {
      // Passes the list in its current on-screen order, after any swaps made by moveItem.
      presenter.saveOrder(items);
    }
  }

  @Override public void onPause() {
    // Pause runs before super.onPause; resume below runs after super.onResume.
    presenter.pause();

    super.onPause();
  }

  @Override public void onResume() {
    super.onResume();

    presenter.resume();
  }

  /**
   * Only delegates to super.
   */
  @SuppressWarnings("EmptyMethod") @Override public void onStop() {
    super.onStop();
  }
}
