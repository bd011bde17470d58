/*
 * Lets the user check tags for one note, identified by the launching intent's "id" extra. onCreate
 * wires an empty tags list into a CheckableTagRecyclerViewAdapter and styles done as disabled. It
 * then builds a TagPickerPresenter from the note id, a note repository, a tag service and lock
 * settings. The presenter drives the screen through the TagListView methods. Row taps,
 * checked-dialog picks, button taps, back, and the pause, resume and destroy steps are all handed
 * back to it.
 */
package com.mirabex.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mirabex.R;
import com.mirabex.data.impl.LockSettingsImpl;
import com.mirabex.data.impl.NoteRepositoryImpl;
import com.mirabex.data.impl.TagServiceImpl;
import com.mirabex.data.notes.Tag;
import com.mirabex.ui.view.MarkContract;
import com.mirabex.notes.editor.TagPickerPresenter;
import com.mirabex.view.contract.TagListView;
import com.mirabex.ui.adapter.CheckableTagRecyclerViewAdapter;
import com.mirabex.ui.adapter.callback.TagActionListener;
import com.mirabex.ui.dialog.OnTagSelectedListener;
import com.mirabex.ui.dialog.CheckedTagDialog;
import com.mirabex.ui.dialog.SearchTagForNoteDialog;
import com.mirabex.ui.dialog.UnlockingDialog;
import com.mirabex.ui.util.ActivityTransitions;
import com.mirabex.ui.util.ClickThrottle;
import com.mirabex.ui.util.TextViewStyles;
import com.mirabex.ui.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MarkActivity extends AppCompatActivity implements TagListView, TagActionListener, OnTagSelectedListener {

    @BindView(R.id.btn_done)
    TextView mBtnDone;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Holds the same list as tags, so each change to that list is followed by a notify call for
     * the rows it touches.
     */
    private CheckableTagRecyclerViewAdapter adapter;
    /**
     * Set at the end of onCreate and nulled in onDestroy, so view callbacks and clicks must arrive
     * in between.
     */
    private MarkContract presenter;
    /**
     * Owned here and shared with the adapter; it is appended to or edited in place, never swapped
     * for another list.
     */
    private List<Tag> tags;

    @Override
    public void enableDone() {
        // The done button's style follows the presenter. It is enabled here and disabled in
        // disableDone and at creation.
        TextViewStyles.applyEnabledStyle(this.mBtnDone);
    }

    @Override
    public void updateTag(Tag entity) {
        // The entity is looked up in tags by equals. Only its checked flag is copied
        // onto the held instance, then just that row is redrawn.
        int position = this.tags.indexOf(entity);
        // A tag deleted offline is out of the list while the note still names it: no row to redraw.
        if (position < 0) return;
        this.tags.get(position).checked = entity.checked;
        this.adapter.notifyItemChanged(position);
    }

    @Override
    public void showMessage(int messageRes) {
        // messageRes is used as a string resource id, not as a number to format.
        ToastUtil.showToast(this, getString(messageRes));
    }

    @Override
    public void addTags(List<Tag> tags) {
        // Appends after any rows already shown and clears nothing first, so passing tags already
        // in the list would list them twice.
        this.tags.addAll(tags);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void showUnlockingDialog() {
        // Looking the fragment up by its tag keeps a repeated request from stacking a second
        // unlock dialog over one still showing.
        if (getSupportFragmentManager().findFragmentByTag("unlocking_dialog") == null) {
            new UnlockingDialog().show(getSupportFragmentManager(), "unlocking_dialog");
        }
    }

    @Override
    public void onTagClick(Tag entity) {
        // Goes to the same toggle as onTagSelected, so a row tap and a pick in the checked-tags
        // dialog have one outcome.
        presenter.toggleTag(entity);
    }

    @Override
    public void openSearch(List<String> selectedTagIds) {
        // The search dialog receives only the ids of the currently selected tags, not the Tag
        // objects.
        SearchTagForNoteDialog.newInstance(selectedTagIds).show(getSupportFragmentManager(), "search_dialog");
    }

    @Override
    public void disableDone() {
        TextViewStyles.applyDisabledStyle(this.mBtnDone);
    }

    @Override
    public void showCheckedTags(List<Tag> tags) {
        // This activity is passed as the dialog's listener, which is how a pick in it returns
        // through onTagSelected.
        CheckedTagDialog.newInstance(tags, this).show(getSupportFragmentManager(), "checked_tag_dialog");
    }

    @Override
    public void close() {
        ActivityTransitions.finishActivityDown(this);
    }

    @Override
    public void onTagCopy(Tag entity) {
    }

    @Override
    public void onTagEdit(Tag entity) {
    }

    @Override
    public void onTagDelete(Tag entity) {
    }

    @Override
    public void onTagSelected(Tag entity) {
        presenter.toggleTag(entity);
    }

    @Override
    public void onBackPressed() {
        // Back goes to the presenter instead of the default finish. The screen closes through
        // close.
        presenter.onBackPressed();
    }

    @OnClick
    public void onCheckedClick() {
        // ClickThrottle decides whether a tap goes through, and a refused tap is dropped silently.
        // The close, done and search buttons use the same gate.
        if (ClickThrottle.isClickAllowed()) {
            presenter.showChecked();
        }
    }

    @OnClick
    public void onCloseClick() {
        if (ClickThrottle.isClickAllowed()) {
            presenter.onClose();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mark);

        // Binding must come after setContentView, because the annotated views are looked up in
        // that layout; the fields stay null before it.
        ButterKnife.bind(this);

        // 图标
        Glide.with(this)
                .load(R.drawable.cancel)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(Priority.IMMEDIATE)
                .into((ImageView)findViewById(R.id.icon_close));
        // The search icon loads like the close icon: from a drawable, with the disk cache off, at
        // immediate priority.
        Glide.with(this)
                .load(R.drawable.search)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(Priority.IMMEDIATE)
                .into((ImageView)findViewById(R.id.icon_search));

        // 标题
        this.mTvTitle.setText(R.string.bm_mark_create);

        // 列表
        this.tags = new ArrayList<>();

        // Adapter
        this.adapter = new CheckableTagRecyclerViewAdapter(this.tags, this);

        // RecyclerView
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list and adapter exist before the presenter is built, so any view callback it makes
        // finds them ready.
        this.mRecyclerView.setAdapter(this.adapter);

        // 初始化
        TextViewStyles.applyDisabledStyle(this.mBtnDone);

        // Presenter
        this.presenter = new TagPickerPresenter(
                this,
                getIntent().getExtras().getString("id"),
                new NoteRepositoryImpl(),
                new TagServiceImpl(),
                new LockSettingsImpl());
    }

    @Override
    protected void onDestroy() {
        // The presenter is torn down before the adapter is released and the fields are nulled, and
        // super.onDestroy comes last.
        this.presenter.destroy();
        this.adapter.release();
        this.presenter = null;
        this.tags = null;
        this.adapter = null;
        super.onDestroy();
    }

    @OnClick
    public void onDoneClick() {
        if (ClickThrottle.isClickAllowed()) {
            this.presenter.save();
        }
    }

    @Override
    public void onPause() {
        // Paused before super.onPause and, in onResume, resumed after super.onResume, so the
        // presenter runs only while the activity is resumed.
        this.presenter.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.presenter.resume();
    }

    @OnClick
    public void onSearchClick() {
        if (ClickThrottle.isClickAllowed()) {
            this.presenter.showSearch();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
