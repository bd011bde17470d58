package com.mirabex.mvp.view.callback;

import com.mirabex.data.notes.NoteBlock;
import com.mirabex.mvp.view.BaseView;
import com.mirabex.ui.adapter.callback.ItemActionListener;
import com.mirabex.ui.dialog.part.ButtonListener;
import com.mirabex.ui.fragment.NoteFormView;
import com.mirabex.ui.loadmore.OnLoadMoreListener;
import com.mirabex.view.contract.UnlockingDialogHost;

import java.util.List;

/**
 * The note list as the tag and topic screens (TagActivity, TopicActivity) implement it, together
 * with the row, form, scroll, button and lock calls that reach them. The abstract members are the
 * screens' own names for the row and form actions, which they pass on to their presenters; each
 * default answers a name that a caller uses (the shared com.mirabex.ui.view.edit.NoteListCallback,
 * ItemActionListener or NoteFormView) with the screen's method that does that job. What differs
 * between the two screens is in TagView and TopicView.
 */
public interface NoteListCallback extends com.mirabex.ui.view.edit.NoteListCallback, BaseView,
        UnlockingDialogHost, ItemActionListener, NoteFormView, OnLoadMoreListener, ButtonListener {

    void enableLoadMore();

    void showErrorMessage(String errorMessage);

    void onNoteSubmit(String content);

    void onEditRequested(NoteBlock item);

    void onTopicRequested(NoteBlock item);

    void onSortChildrenRequested(NoteBlock item);

    void onCopyRequested(NoteBlock item);

    void onDeleteRequested(NoteBlock item);

    void onAddChildRequested(NoteBlock item);

    void onTagsRequested(NoteBlock item);

    void onItemEdit(NoteBlock item);

    void onCompletionToggleRequested(NoteBlock item);

    void closeDialog();

    void onNoteFormShown();

    void onNoteFormHidden();

    void disableLoadMore();

    /**
     * The presenters' name for the screen's showErrorMessage.
     */
    default void showMessage(String message) {
        showErrorMessage(message);
    }

    /**
     * The presenters' name for the screen's closeDialog.
     */
    default void dismissDestroyDialog() {
        closeDialog();
    }

    /**
     * BaseView's name for the screen's disableLoadMore.
     */
    default void showLoading() {
        disableLoadMore();
    }

    /**
     * The note form's (NoteFormView) name for the screen's onNoteSubmit.
     */
    default void onSubmit(String id) {
        onNoteSubmit(id);
    }

    /**
     * The note form's (NoteFormView) name for the screen's onNoteFormHidden.
     */
    default void onEditorHidden() {
        onNoteFormHidden();
    }

    /**
     * The note form's (NoteFormView) name for the screen's onNoteFormShown.
     */
    default void onEditorShown() {
        onNoteFormShown();
    }

    /**
     * The row listeners' (ItemActionListener) name for the screen's onEditRequested.
     */
    default void onSwipeEdit(NoteBlock noteBlock) {
        onEditRequested(noteBlock);
    }

    /**
     * The row listeners' (ItemActionListener) name for the screen's onTopicRequested.
     */
    default void onMoveToTopic(NoteBlock noteBlock) {
        onTopicRequested(noteBlock);
    }

    /**
     * The row listeners' (ItemActionListener) name for the screen's onSortChildrenRequested.
     */
    default void onSortChildren(NoteBlock noteBlock) {
        onSortChildrenRequested(noteBlock);
    }

    /**
     * The row listeners' (ItemActionListener) name for the screen's onCopyRequested.
     */
    default void onItemLongPress(NoteBlock noteBlock) {
        onCopyRequested(noteBlock);
    }

    /**
     * The row listeners' (ItemActionListener) name for the screen's onDeleteRequested.
     */
    default void onSwipeDelete(NoteBlock noteBlock) {
        onDeleteRequested(noteBlock);
    }

    /**
     * The row listeners' (ItemActionListener) name for the screen's onItemEdit.
     */
    default void onItemOpen(NoteBlock noteBlock) {
        onItemEdit(noteBlock);
    }

    /**
     * The row listeners' (ItemActionListener) name for the screen's onTagsRequested.
     */
    default void onEditTags(NoteBlock noteBlock) {
        onTagsRequested(noteBlock);
    }

    /**
     * The row listeners' (ItemActionListener) name for the screen's onCompletionToggleRequested.
     */
    default void onTaskCheck(NoteBlock noteBlock) {
        onCompletionToggleRequested(noteBlock);
    }

    /**
     * The row listeners' (ItemActionListener) name for the screen's onAddChildRequested.
     */
    default void onAddChild(NoteBlock noteBlock) {
        onAddChildRequested(noteBlock);
    }
}
