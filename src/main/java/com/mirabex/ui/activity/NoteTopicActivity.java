/*
 * Chooses a topic for one note, named by the "id" extra of the launching intent. onCreate puts an
 * empty topics list into a CheckableTopicRecyclerViewAdapter and gives done its disabled style. It
 * then creates a NotebookPickerPresenter with that id, a note repository, a topic service and lock
 * settings. The search and checked dialogs are handed a single topic id or Topic rather than a
 * list. An empty choice is reported with a toast through showNoTopicChosen.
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
import com.mirabex.data.impl.TopicServiceImpl;
import com.mirabex.data.notes.Topic;
import com.mirabex.ui.view.NoteTopicContract;
import com.mirabex.notes.editor.NotebookPickerPresenter;
import com.mirabex.view.contract.TopicListView;
import com.mirabex.ui.adapter.CheckableTopicRecyclerViewAdapter;
import com.mirabex.ui.adapter.callback.TopicActionListener;
import com.mirabex.ui.dialog.OnTopicSelectedListener;
import com.mirabex.ui.dialog.CheckedTopicDialog;
import com.mirabex.ui.dialog.SearchTopicForNoteDialog;
import com.mirabex.ui.dialog.UnlockingDialog;
import com.mirabex.ui.util.ActivityTransitions;
import com.mirabex.ui.util.ClickThrottle;
import com.mirabex.ui.util.TextViewStyles;
import com.mirabex.ui.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen listing topics as checkable rows, driven by the presenter through TopicListView. Row
 * clicks arrive as TopicActionListener callbacks.
 */
public class NoteTopicActivity extends AppCompatActivity implements TopicListView, TopicActionListener, OnTopicSelectedListener {

    @BindView(R.id.btn_done)
    TextView mBtnDone;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Reads the topics list directly, so every edit to that list is followed by a notify call.
     */
    private CheckableTopicRecyclerViewAdapter adapter;
    private NoteTopicContract presenter;
    /**
     * The single list shared with the adapter; it is only appended to or edited in place while the
     * screen lives.
     */
    private List<Topic> topics;

    @Override
    public void enableDone() {
        // The done button is enabled here and disabled in disableDone and at creation.
        TextViewStyles.applyEnabledStyle(this.mBtnDone);
    }

    @Override
    public void updateTopic(Topic entity) {
        // The entity is looked up in topics by equals. Only its checked flag is
        // copied onto the held instance before that single row is redrawn.
        int position = this.topics.indexOf(entity);
        // A topic deleted offline is out of the list while the note still names it: no row to redraw.
        if (position < 0) return;
        this.topics.get(position).checked = entity.checked;
        this.adapter.notifyItemChanged(position);
    }

    @Override
    public void showNoTopicChosen() {
        // Shows the fixed bm_topic_empty string; the presenter passes no text of its own here.
        ToastUtil.showToast(this, getString(R.string.bm_topic_empty));
    }

    @Override
    public void openSearch(String selectedTopicId) {
        // The search dialog is given just the id of the currently selected topic, as a string.
        SearchTopicForNoteDialog.newInstance(selectedTopicId).show(getSupportFragmentManager(), "search_dialog");
    }

    @Override
    public void addTopics(List<Topic> entities) {
        // Adds after the existing rows without clearing, so a repeated delivery of the same topics
        // would show duplicates; the full refresh redraws every row.
        this.topics.addAll(entities);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void showUnlockingDialog() {
        // The tag lookup keeps repeated lock requests from opening a second unlock dialog while
        // one is still attached.
        if (getSupportFragmentManager().findFragmentByTag("unlocking_dialog") == null) {
            new UnlockingDialog().show(getSupportFragmentManager(), "unlocking_dialog");
        }
    }

    @Override
    public void onTopicSelected(Topic entity) {
        // A pick from the checked-topic dialog lands here and takes the same toggle path as a row
        // tap in onTopicClick.
        presenter.toggleTopic(entity);
    }

    @Override
    public void onTopicCopy(Topic entity) {
    }

    @Override
    public void onTopicDelete(Topic entity) {
    }

    @Override
    public void onTopicEdit(Topic entity) {
    }

    @Override
    public void showCheckedTopic(Topic newNotebook) {
        // Passing this as the listener routes the dialog's pick back through onTopicSelected.
        CheckedTopicDialog.newInstance(newNotebook, this).show(getSupportFragmentManager(), "checked_topic_dialog");
    }

    @Override
    public void disableDone() {
        TextViewStyles.applyDisabledStyle(this.mBtnDone);
    }

    @Override
    public void onTopicClick(Topic entity) {
        presenter.toggleTopic(entity);
    }

    @Override
    public void close() {
        ActivityTransitions.finishActivityDown(this);
    }

    @Override
    public void onBackPressed() {
        // Back is handed to the presenter instead of finishing. The screen closes through
        // close.
        presenter.onBackPressed();
    }

    @OnClick
    public void onCheckedClick() {
        if (ClickThrottle.isClickAllowed()) {
            // A tap passes only when ClickThrottle allows it, and rapid repeats are dropped; the
            // close, done and search handlers below share this gate.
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
        setContentView(R.layout.activity_note_topic);

        // Must run after setContentView so the annotated views can be found in the inflated
        // layout.
        ButterKnife.bind(this);

        // 图标
        Glide.with(this)
                .load(R.drawable.cancel)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(Priority.IMMEDIATE)
                .into((ImageView)findViewById(R.id.icon_close));
        // Loaded the same way as the close icon: drawable source, no disk cache, immediate
        // priority.
        Glide.with(this)
                .load(R.drawable.search)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(Priority.IMMEDIATE)
                .into((ImageView)findViewById(R.id.icon_search));

        // 标题
        this.mTvTitle.setText(R.string.bm_note_topic_id_update);

        // 列表
        this.topics = new ArrayList<>();

        // Adapter
        this.adapter = new CheckableTopicRecyclerViewAdapter(this.topics, this);

        // RecyclerView
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached and done is styled disabled before the presenter is built, so
        // its first callbacks meet a ready view.
        this.mRecyclerView.setAdapter(this.adapter);

        // 初始化
        TextViewStyles.applyDisabledStyle(this.mBtnDone);

        // Presenter
        this.presenter = new NotebookPickerPresenter(
                this,
                getIntent().getExtras().getString("id"),
                new NoteRepositoryImpl(),
                new TopicServiceImpl(),
                new LockSettingsImpl());
    }

    @Override
    protected void onDestroy() {
        // Order matters: the presenter is destroyed before the adapter it reports into is released
        // and the fields are nulled, and super.onDestroy is last.
        this.presenter.destroy();
        this.adapter.release();
        this.presenter = null;
        this.topics = null;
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
        // The presenter pauses ahead of super.onPause and resumes after super.onResume, so it is
        // active only during the fully resumed period.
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
