/*
 * A full-screen dialog that searches topics as the user types. Each text change is sent to a
 * ListPresenter through search(). Results come back through clearItems and addItems on the one
 * list that the UncheckableTopicRecyclerViewAdapter shows. A tapped row goes to the presenter's
 * selectItem, and openTopic starts TopicActivity for a topic. The list, adapter and presenter live
 * from onViewCreated until onDestroyView, which empties them and drops them.
 */
package com.mirabex.ui.dialog;

import android.content.Intent;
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
import com.mirabex.ui.presenter.choice.ListPresenter;
import com.mirabex.ui.view.choice.SearchTopicView;
import com.mirabex.ui.activity.TopicActivity;
import com.mirabex.ui.adapter.UncheckableTopicRecyclerViewAdapter;
import com.mirabex.ui.adapter.callback.TopicActionListener;
import com.mirabex.ui.util.ActivityTransitions;
import com.mirabex.ui.util.ClickThrottle;
import com.mirabex.ui.util.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchTopicDialog extends FullScreenDialogFragment implements TextWatcher, SearchTopicView, TopicActionListener {

    /**
     * Null before onViewCreated and after onDestroyView; the adapter holds this same instance.
     */
    private List<Topic> topics;
    /**
     * Receives each keystroke and tapped topic. It is destroyed in onDestroyView before the list
     * it fills is dropped.
     */
    private SearchPresenter presenter;
    @BindView(R.id.et_content)
    EditText mEditText;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.icon_close)
    ImageView mIconClose;

    private UncheckableTopicRecyclerViewAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view takes container's layout params but is not attached; the fragment attaches what
        // is returned.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_search, container, false);
        // This fills the @BindView fields and wires btn_close to onCloseClick before onViewCreated
        // uses them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void close() {
        // The keyboard is hidden before dismiss(), while mEditText still has a window token.
        KeyboardUtil.hideKeyboard(mEditText.getWindowToken());
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The close icon loads at immediate priority and is never stored in Glide's disk cache.
        Glide.with(view.getContext()).load(R.drawable.cancel).diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(com.bumptech.glide.Priority.IMMEDIATE).into(mIconClose);

        // This one list is handed to the adapter below. addItems then fills it and
        // clearItems empties it.
        topics = new ArrayList<>();

        // The presenter gets this dialog as its SearchTopicView, so its results arrive in
        // clearItems and addItems here.
        presenter = new ListPresenter(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new UncheckableTopicRecyclerViewAdapter(topics, this);
        mRecyclerView.setAdapter(adapter);

        mEditText.setHint(R.string.bm_topic_content);
        // The watcher goes on last, once presenter exists, since onTextChanged calls
        // presenter.search.
        mEditText.addTextChangedListener(this);
    }

    @Override
    public void openTopic(Topic object) {
        Intent intent = new Intent(getActivity(), TopicActivity.class);
        // The topic's topicId is passed under the "id" extra, and TopicActivity slides in from the
        // right.
        intent.putExtra("id", object.topicId);
        ActivityTransitions.startActivityFromRight(getActivity(), intent);
    }

    @Override
    public void addItems(List<Topic> list) {
        // This appends rather than replaces, so old results stay until clearItems runs.
        this.topics.addAll(list);
        // A full refresh, since an unknown number of rows was appended at the end.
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
        // The dialog only forwards the topic; the presenter decides what selecting it does.
        presenter.selectItem(object);
    }

    /**
     * Deleting, copying and editing a topic are not offered from this dialog, so these callbacks
     * are empty.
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
        // A tap that ClickThrottle rejects is ignored, and the dialog stays open.
        if (ClickThrottle.isClickAllowed()) {
            close();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every change searches the whole current text. Typing "ab" sends "a" and then "ab", and
        // an emptied field sends "".
        presenter.search(s.toString());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posting defers the keyboard task to a later pass of the main loop, after onStart returns.
        new Handler(Looper.getMainLooper()).post(new SearchTopicKeyboardTask(this));
    }

    @Override
    public void clearItems() {
        // Clearing in place keeps the adapter on the same instance that addItems refills.
        topics.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // The presenter is destroyed first, before the list and adapter it reports into are torn
        // down.
        presenter.destroy();
        // The adapter shares the topic list: empty it and drop its references
        // Notify must come while items is still set; it is nulled only afterwards.
        adapter.topics.clear();
        adapter.notifyDataSetChanged();
        adapter.topics = null;
        adapter.listener = null;
        topics = null;
        this.adapter = null;
        presenter = null;
        // The parent teardown runs only after all of this dialog's references are released.
        super.onDestroyView();
    }
}
