/*
 * A full-screen dialog for choosing a note's tags, with checkable rows. newInstance stores the
 * strings of the tags already chosen, and onViewCreated hands them to an ItemSelectPresenter.
 * Typing sends the text to search(), and results arrive through clearItems and addItems on the
 * list shared with the CheckableTagRecyclerViewAdapter. A tapped row goes to selectItem, and the
 * new checked state comes back through updateItem, which redraws only that row. onDestroyView
 * destroys the presenter, releases the adapter and drops all three references.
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
import com.mirabex.data.notes.Tag;
import com.mirabex.mvp.presenter.base.SearchPresenter;
import com.mirabex.ui.presenter.choice.ItemSelectPresenter;
import com.mirabex.ui.view.choice.SearchTagForNoteView;
import com.mirabex.ui.adapter.CheckableTagRecyclerViewAdapter;
import com.mirabex.ui.adapter.callback.TagActionListener;
import com.mirabex.ui.util.ClickThrottle;
import com.mirabex.ui.util.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchTagForNoteDialog extends FullScreenDialogFragment implements TextWatcher, SearchTagForNoteView,
        TagActionListener {

    private List<Tag> tags;
    /**
     * Set only by newInstance and passed to the presenter without a copy; null when the dialog is
     * built any other way.
     */
    private List<String> selectedTags;
    private SearchPresenter presenter;
    @BindView(R.id.et_content)
    EditText mEditText;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.icon_close)
    ImageView mIconClose;

    private CheckableTagRecyclerViewAdapter adapter;

    /**
     * The caller's list object itself is stored, so the presenter sees it as it stands when
     * onViewCreated runs.
     */
    public static SearchTagForNoteDialog newInstance(List<String> selectedTags) {
        SearchTagForNoteDialog dialog = new SearchTagForNoteDialog();
        dialog.selectedTags = selectedTags;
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
        // The view is inflated without attaching it to container; the fragment attaches the
        // returned view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_search, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void clearItems() {
        // Emptying in place keeps the adapter on the same list instance that addItems later
        // refills.
        tags.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The close icon is loaded at immediate priority and skips Glide's disk cache.
        Glide.with(view.getContext()).load(R.drawable.cancel).diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(com.bumptech.glide.Priority.IMMEDIATE).into(mIconClose);

        tags = new ArrayList<>();

        // The presenter gets this dialog as its view and the preselected tags, so its callbacks
        // land in this class.
        presenter = new ItemSelectPresenter(this, selectedTags);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CheckableTagRecyclerViewAdapter(tags, this);
        mRecyclerView.setAdapter(adapter);

        mEditText.setHint(R.string.bm_tag_name);
        // Registered after presenter is set, because the first text change calls presenter.search.
        mEditText.addTextChangedListener(this);
    }

    @Override
    public void updateItem(Tag tag) {
        // indexOf compares with equals, so the tag passed in need not be the very object stored in
        // the list.
        int index = tags.indexOf(tag);
        // Only checked is copied, onto the instance already in the list, so the adapter keeps its
        // own object.
        tags.get(index).checked = tag.checked;
        // Only the one row is rebound; the others keep their state.
        adapter.notifyItemChanged(index);
    }

    @Override
    public void addItems(List<Tag> list) {
        // This appends to the shared list, and only clearItems clears it.
        tags.addAll(list);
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
        // The presenter decides the new checked state and reports it through updateItem.
        presenter.selectItem(object);
    }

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
        // Taps rejected by ClickThrottle are ignored and the dialog stays open.
        if (ClickThrottle.isClickAllowed()) {
            // The keyboard is hidden while mEditText is still attached and has a window token.
            KeyboardUtil.hideKeyboard(mEditText.getWindowToken());
            dismiss();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each change searches the full current text. Typing "ab" searches "a" and then "ab", and
        // clearing the field searches "".
        presenter.search(s.toString());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The keyboard task runs on a later main-loop pass, after onStart() returns.
        new Handler(Looper.getMainLooper()).post(new SearchTagForNoteKeyboardTask(this));
    }

    @Override
    public void onDestroyView() {
        // The presenter is stopped before the list and adapter it reports into are released.
        presenter.destroy();
        // The adapter does its own cleanup through release() before this dialog drops its
        // references to it and to the list.
        adapter.release();
        tags = null;
        adapter = null;
        presenter = null;
        // The parent teardown comes last, after the dialog's own references are gone.
        super.onDestroyView();
    }
}
