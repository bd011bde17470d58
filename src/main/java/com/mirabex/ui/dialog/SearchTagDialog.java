/*
 * A full-screen dialog that searches tags as the user types. Each text change goes to an
 * ItemPresenter through search(). Results come back through clearItems and addItems, which change
 * the one list that the UncheckableTagRecyclerViewAdapter shows. A tapped row goes to the
 * presenter's selectItem, and openTag starts TagActivity for a tag. The list, adapter and
 * presenter exist only from onViewCreated to onDestroyView, which empties and drops them.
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
import com.mirabex.data.notes.Tag;
import com.mirabex.mvp.presenter.base.SearchPresenter;
import com.mirabex.ui.presenter.choice.ItemPresenter;
import com.mirabex.ui.view.choice.SearchTagView;
import com.mirabex.ui.activity.TagActivity;
import com.mirabex.ui.adapter.UncheckableTagRecyclerViewAdapter;
import com.mirabex.ui.adapter.callback.TagActionListener;
import com.mirabex.ui.util.ActivityTransitions;
import com.mirabex.ui.util.ClickThrottle;
import com.mirabex.ui.util.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchTagDialog extends FullScreenDialogFragment implements TextWatcher, SearchTagView, TagActionListener {

    /**
     * Null before onViewCreated and after onDestroyView; the adapter holds this same list
     * instance.
     */
    private List<Tag> tags;
    /**
     * Receives every keystroke and every tapped tag. It is destroyed in onDestroyView before the
     * list it reports into is dropped.
     */
    private SearchPresenter presenter;
    @BindView(R.id.et_content)
    EditText mEditText;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.icon_close)
    ImageView mIconClose;

    private UncheckableTagRecyclerViewAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout gets container's layout params but is not attached to it; the fragment
        // attaches the returned view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_search, container, false);
        // This fills the @BindView fields and wires btn_close to onCloseClick, so the views are
        // usable from onViewCreated on.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void close() {
        // The keyboard is hidden before dismiss(), while mEditText still has a window token to
        // pass.
        KeyboardUtil.hideKeyboard(mEditText.getWindowToken());
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The close icon is loaded at immediate priority and is never written to Glide's disk
        // cache.
        Glide.with(view.getContext()).load(R.drawable.cancel).diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(com.bumptech.glide.Priority.IMMEDIATE).into(mIconClose);

        // This one list is handed to the adapter below. addItems then fills it and
        // clearItems empties it.
        tags = new ArrayList<>();

        // The presenter gets this dialog as its SearchTagView, so its results land in clearItems
        // and addItems here.
        presenter = new ItemPresenter(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new UncheckableTagRecyclerViewAdapter(tags, this);
        mRecyclerView.setAdapter(adapter);

        mEditText.setHint(R.string.bm_tag_name);
        // The watcher is added last, once presenter exists, because onTextChanged calls
        // presenter.search right away.
        mEditText.addTextChangedListener(this);
    }

    @Override
    public void openTag(Tag object) {
        // The tag's uniqueId travels under the "id" extra, and TagActivity slides in from the
        // right.
        Intent intent = new Intent(getActivity(), TagActivity.class);
        intent.putExtra("id", object.uniqueId);
        ActivityTransitions.startActivityFromRight(getActivity(), intent);
    }

    @Override
    public void addItems(List<Tag> list) {
        // This appends rather than replaces, so earlier results stay until clearItems runs.
        this.tags.addAll(list);
        // A full refresh, because any number of rows may have been appended at the end.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTagClick(Tag object) {
        // The dialog only forwards the tag; what selection means is decided by the presenter.
        presenter.selectItem(object);
    }

    /**
     * Deleting, copying and editing a tag are not offered from this dialog, so these callbacks do
     * nothing.
     */
    @Override
    public void onTagDelete(Tag object) {
    }

    @Override
    public void onTagCopy(Tag object) {

    }

    @Override
    public void onTagEdit(Tag object) {

    }

    @OnClick(R.id.btn_close)
    public void onCloseClick() {
        // A tap rejected by ClickThrottle is dropped, and the dialog stays open.
        if (ClickThrottle.isClickAllowed()) {
            close();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every change starts a search with the whole current text, deletions included. Typing
        // "ab" one letter at a time searches "a" and then "ab"; clearing the field searches "".
        presenter.search(s.toString());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posting defers the keyboard task to a later pass of the main loop, after onStart() has
        // returned.
        new Handler(Looper.getMainLooper()).post(new SearchTagKeyboardTask(this));
    }

    @Override
    public void clearItems() {
        // Emptying the list in place keeps the adapter pointed at the same instance, which
        // addItems later refills.
        tags.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // The presenter is destroyed first, before the list and adapter it reports into are
        // emptied and dropped.
        presenter.destroy();
        // The adapter shares the tag list: empty it and drop its references
        // Notify must come while items is still set; it is nulled only afterwards.
        adapter.tags.clear();
        adapter.notifyDataSetChanged();
        adapter.tags = null;
        adapter.listener = null;
        tags = null;
        this.adapter = null;
        presenter = null;
        // The parent teardown runs last, after every reference this dialog created has been
        // released.
        super.onDestroyView();
    }
}
