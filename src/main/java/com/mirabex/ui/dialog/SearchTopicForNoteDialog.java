/*
 * A full-screen topic search in which each row shows a checked state. Typing sends the text to a
 * SingleSelectPresenter through search(), and results come through clearItems and addItems on the
 * list shared with the CheckableTopicRecyclerViewAdapter. A tapped topic goes to selectItem, and
 * the presenter reports changed check states through updateItem, which redraws one row.
 * onDestroyView destroys the presenter, releases the adapter and drops all three references.
 */
package com.mirabex.ui.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mirabex.R;
import com.mirabex.data.notes.Topic;
import com.mirabex.mvp.presenter.base.SearchPresenter;
import com.mirabex.ui.presenter.choice.SingleSelectPresenter;
import com.mirabex.ui.view.choice.SearchTopicForNoteView;
import com.mirabex.ui.adapter.CheckableTopicRecyclerViewAdapter;
import com.mirabex.ui.adapter.callback.TopicActionListener;
import com.mirabex.ui.util.ClickThrottle;
import com.mirabex.ui.util.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Topic search with checkable rows. The topicId from newInstance goes to SingleSelectPresenter.
 */
public class SearchTopicForNoteDialog extends FullScreenDialogFragment implements TextWatcher, SearchTopicForNoteView,
        TopicActionListener {

    /**
     * Null before onViewCreated and after onDestroyView; the adapter shares this instance.
     */
    private List<Topic> topics;
    private String topicId;
    private SearchPresenter presenter;
    @BindView(R.id.et_content)
    EditText mEditText;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.icon_close)
    ImageView mIconClose;

    private CheckableTopicRecyclerViewAdapter adapter;

    /**
     * topicId is kept only in a field, so a dialog built any other way hands null to the presenter.
     */
    public static SearchTopicForNoteDialog newInstance(String topicId) {
        SearchTopicForNoteDialog dialog = new SearchTopicForNoteDialog();
        dialog.topicId = topicId;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system (rotation, a restored process), it has lost what newInstance
        // handed it, so it closes; the screen below opens it again on request.
        if (savedInstanceState != null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with container's layout params but left unattached for the fragment
        // to attach.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_search, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void clearItems() {
        // Emptying in place keeps the adapter on the same list that addItems refills.
        topics.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The close icon loads at immediate priority and bypasses Glide's disk cache.
        Glide.with(view.getContext()).load(R.drawable.cancel).diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(com.bumptech.glide.Priority.IMMEDIATE).into(mIconClose);

        topics = new ArrayList<>();

        // The presenter gets this dialog as its view and topicId as it stands at view creation.
        presenter = new SingleSelectPresenter(this, topicId);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CheckableTopicRecyclerViewAdapter(topics, this);
        mRecyclerView.setAdapter(adapter);

        mEditText.setHint(R.string.bm_topic_content);
        // Registered after presenter is set, because the first change calls presenter.search.
        mEditText.addTextChangedListener(this);
    }

    @Override
    public void updateItem(Topic topic) {
        // indexOf compares with equals, so topic can be another object equal to a listed one.
        int index = topics.indexOf(topic);
        // A topic that is not among the current results gives -1 and changes nothing. For example,
        // after clearItems every update is ignored until addItems refills the list.
        if (index != -1) {
            // Only checked is copied, onto the instance the adapter already holds.
            topics.get(index).checked = topic.checked;
            // Only that row is rebound, and the rest keep their state.
            adapter.notifyItemChanged(index);
        }
    }

    @Override
    public void addItems(List<Topic> list) {
        // This appends to the shared list, and only clearItems clears it.
        topics.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTopicClick(Topic object) {
        // The presenter decides the new checked state and reports it back through updateItem.
        presenter.selectItem(object);
    }

    /**
     * Deleting, copying and editing a topic are not offered here, so these callbacks do nothing.
     */
    @Override
    public void onTopicDelete(Topic object) {
    }

    @Override
    public void onTopicCopy(Topic object) {

    }

    @Override
    public void onTopicEdit(Topic object) {

    }

    @OnClick(R.id.btn_close)
    public void onCloseClick() {
        // A tap rejected by ClickThrottle is ignored and the dialog stays open.
        if (ClickThrottle.isClickAllowed()) {
            // The keyboard is hidden while mEditText still has a window token, before dismiss()
            // removes the view.
            KeyboardUtil.hideKeyboard(mEditText.getWindowToken());
            dismiss();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each change searches the full current text. Typing "ab" sends "a" and then "ab", and
        // clearing sends "".
        presenter.search(s.toString());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The keyboard task runs on a later main-loop pass, after onStart() returns.
        new Handler(Looper.getMainLooper()).post(new SearchTopicForNoteKeyboardTask(this));
    }

    @Override
    public void onDestroyView() {
        // The presenter is stopped before the list and adapter it reports into are released.
        presenter.destroy();
        // The adapter runs its own cleanup through release() before this dialog lets go of it and
        // of the list.
        adapter.release();
        topics = null;
        adapter = null;
        presenter = null;
        // The parent teardown runs last, after the dialog's own references are gone.
        super.onDestroyView();
    }
}
