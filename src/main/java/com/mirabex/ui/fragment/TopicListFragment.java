/*
 * Lists topics in a RecyclerView above a TopicFormFragment and acts as the view for
 * TopicEditPresenter. List clicks, dialog buttons and form events go to the presenter, which calls
 * back into the item methods that change the topics list and notify the adapter. topics is made in
 * onCreate, and form, adapter and presenter are set up in onViewCreated. All of them are dropped
 * in onDestroy, after the presenter is destroyed.
 */
package com.mirabex.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirabex.Mirabex;
import com.mirabex.R;
import com.mirabex.data.notes.Topic;
import com.mirabex.data.impl.TopicServiceImpl;
import com.mirabex.data.impl.ValidationMessagesImpl;
import com.mirabex.ui.page.TopicListContract;
import com.mirabex.presenter.edit.TopicEditPresenter;
import com.mirabex.mvp.view.callback.TopicEditCallback;
import com.mirabex.ui.activity.TopicActivity;
import com.mirabex.ui.adapter.TopicRecyclerViewAdapter;
import com.mirabex.ui.adapter.callback.TopicActionListener;
import com.mirabex.ui.dialog.DialogOptions;
import com.mirabex.ui.dialog.MirabexDialog;
import com.mirabex.ui.dialog.SearchTopicDialog;
import com.mirabex.ui.dialog.part.ButtonListener;
import com.mirabex.ui.dialog.part.ButtonPartBuilder;
import com.mirabex.ui.dialog.part.DividerPartBuilder;
import com.mirabex.ui.dialog.part.PartBuilder;
import com.mirabex.ui.dialog.part.TextBodyPartBuilder;
import com.mirabex.ui.util.ActivityTransitions;
import com.mirabex.ui.util.ClickThrottle;
import com.mirabex.ui.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public final class TopicListFragment extends Fragment implements TopicEditCallback, TopicActionListener, ButtonListener,
        TopicFormView {

    private MirabexDialog dialog;
    private TopicRecyclerViewAdapter adapter;
    /**
     * Package-private so TopicListTouchListener can hide the form through it.
     */
    TopicFormFragment form;
    private RecyclerView recyclerView;
    private List<Topic> topics;
    private TopicListContract presenter;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_topics, container, false);
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        topics = new ArrayList<>();
    }

    @Override
    public void onViewCreated(View root, Bundle state) {
        // If no child fragment has this id, setting form.view throws a NullPointerException.
        form = (TopicFormFragment) getChildFragmentManager().findFragmentById(R.id.fragment_topic_form);
        form.view = this;
        recyclerView = (RecyclerView) root.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setOnTouchListener(new TopicListTouchListener(this));

        // topics must already exist here, since it is created in onCreate(Bundle).
        adapter = new TopicRecyclerViewAdapter(topics, this);
        recyclerView.setAdapter(adapter);
        // Until this line presenter is null, so no click or form callback may arrive before the
        // view is created.
        presenter = new TopicEditPresenter(this, new TopicServiceImpl(), new ValidationMessagesImpl());
    }

    @Override
    public void clearForm() {
        form.clearNote();
    }

    @Override
    public void clearItems() {
        topics.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addItems(List<Topic> items) {
        topics.addAll(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void insertItem(Topic item) {
        // New items go on top: inserting C into [A, B] gives [C, A, B], and only position 0 is
        // announced.
        topics.add(0, item);
        adapter.notifyItemInserted(0);
    }

    @Override
    public void updateItem(Topic item) {
        // indexOf matches by equals, so item may be a different object, and the stored element is
        // kept with only its content copied over. For example, an equal item at position 2 gets
        // new content and position 2 is redrawn. An item not in the list gives -1, and get throws.
        int index = topics.indexOf(item);
        topics.get(index).content = item.content;
        adapter.notifyItemChanged(index);
    }

    @Override
    public void removeItem(Topic item) {
        // The index is read before removal, while indexOf can still find the item. Removing B from
        // [A, B, C] reads 1, and then position 1 is announced.
        int index = topics.indexOf(item);
        topics.remove(item);
        adapter.notifyItemRemoved(index);
    }

    @Override
    public void scrollToItem(Topic item) {
        // Scrolls to the position found by equals, so the item is expected to be in the list.
        recyclerView.scrollToPosition(topics.indexOf(item));
    }

    @Override
    public boolean containsItem(Topic item) {
        return topics.contains(item);
    }

    @Override
    public void onEditorShown() {
    }

    @Override
    public void onEditorHidden() {
    }

    /**
     * dialog is set only by showDeleteConfirm. Before that call, or after onDestroy(), it is null.
     */
    @Override
    public void dismissDialog() {
        dialog.dismiss();
    }

    @Override
    public void onAddTopic() {
        presenter.startCreatingTopic();
    }

    @Override
    public void onSubmit(String title) {
        presenter.saveTopic(title);
    }

    /**
     * Called by the destroy button of the confirm dialog. deleteTopic takes no topic, so the
     * presenter decides which one goes after confirmDeleteTopic.
     */
    @Override
    public void onClicked() {
        if (!ClickThrottle.isClickAllowed())
            return;
        presenter.deleteTopic();
    }

    @Override
    public void onTopicClick(Topic topic) {
        presenter.selectTopic(topic);
    }

    @Override
    public void onTopicCopy(Topic topic) {
        presenter.copyTopic(topic);
    }

    @Override
    public void onTopicDelete(Topic topic) {
        presenter.confirmDeleteTopic(topic);
    }

    @Override
    public void onTopicEdit(Topic topic) {
        presenter.editTopic(topic);
    }

    @Override
    public void showSearch() {
        // When the user-visible hint is false, nothing is shown.
        if (getUserVisibleHint()) {
            SearchTopicDialog dialog = new SearchTopicDialog();
            dialog.show(getActivity().getSupportFragmentManager(), "search_dialog");
        }
    }

    @Override
    public void showToastText(String message) {
        ToastUtil.showToast(getContext(), message);
    }

    @Override
    public void showCopied() {
        showToastText(getString(R.string.message_copy));
    }

    @Override
    public void showDeleteConfirm(String title) {
        // Builds a cancelable dialog of the title text, a divider and a destroy button whose
        // listener is this fragment, so pressing it calls onClicked. The dialog is kept so
        // dismissDialog can close it later.
        DialogOptions options = new DialogOptions();
        options.widthMode = 4;
        options.verticalPosition = 4;
        options.cancelable = true;
        options.windowAnimations = R.style.CustomAnimation_Slide;
        options.parts = new PartBuilder[]{
                new TextBodyPartBuilder(title),
                new DividerPartBuilder(1, 3),
                new ButtonPartBuilder(getString(R.string.label_destroy), this),
        };

        dialog = MirabexDialog.newInstance(options);
        dialog.show(getActivity().getSupportFragmentManager(), "confirm_dialog");
    }

    @Override
    public void hideForm() {
        form.hideForm();
    }

    @Override
    public void showForm(int hintRes, int buttonRes, String content) {
        // Even with zero delay the task is queued on the handler, so the form changes only after
        // showForm returns.
        Mirabex.getInstance().handler.postDelayed(new TopicFormShowTask(this, hintRes, buttonRes, content), 0L);
    }

    @Override
    public void openTopic(String id) {
        Intent intent = new Intent(getActivity(), TopicActivity.class);
        // The topic id travels in the intent's "id" extra.
        intent.putExtra("id", id);
        ActivityTransitions.startActivityFromRight(getActivity(), intent);
    }

    @Override
    public void onPause() {
        // The form is hidden whenever this fragment pauses.
        form.hideForm();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The presenter is destroyed first, while everything it may call back is still set. Then
        // the adapter's list is emptied and refreshed, and its list and listener are detached. The
        // fields are cleared last, before super.
        presenter.destroy();
        adapter.topics.clear();
        adapter.notifyDataSetChanged();
        adapter.topics = null;
        adapter.listener = null;
        form = null;
        presenter = null;
        this.adapter = null;
        topics = null;
        dialog = null;
        super.onDestroy();
    }

}
