package com.mirabex.mvp.view.callback;

import com.mirabex.data.notes.NoteBlock;
import com.mirabex.mvp.view.BaseView;
import com.mirabex.ui.adapter.callback.ItemActionListener;
import com.mirabex.ui.dialog.part.ButtonListener;
import com.mirabex.ui.fragment.NoteFormView;
import com.mirabex.ui.loadmore.OnLoadMoreListener;
import com.mirabex.view.contract.ListView;

import java.util.List;

/**
 * The note list callback as the tag and topic screens (TagActivity, TopicActivity) implement it,
 * together with the row, form, scroll, button and lock calls that reach them. The abstract members
 * are the screens' own names; each default answers a name that a caller uses (the shared
 * com.mirabex.ui.view.edit.NoteListCallback, ItemActionListener, NoteFormView, OnLoadMoreListener,
 * ButtonListener, ListView, or the tag and topic presenters) with the screen's method that does that
 * job. What differs between the two screens is in MessageView and ErrorView.
 */
public interface NoteListCallback extends com.mirabex.ui.view.edit.NoteListCallback, BaseView,
        ListView, ItemActionListener, NoteFormView, OnLoadMoreListener, ButtonListener {

    void enableLoadMore();

    void postItemAction(int source, int target, String mode);

    void showError(int errorId);

    void showErrorMessage(String errorMessage);

    void onNoteSubmit(String content);

    void showUnlockingDialog();

    void onButtonClick();

    void onItemHide(NoteBlock item);

    void onItemSelect(NoteBlock item);

    void onItemDeselect(NoteBlock item);

    void onItemPin(NoteBlock item);

    void onItemUnpin(NoteBlock item);

    void onItemEdit(NoteBlock item);

    void onItemAdd(NoteBlock item);

    void onItemRemove(NoteBlock item);

    void onItemDetail(NoteBlock item);

    void onFormExit();

    void onFormShow();

    void onFormHide();

    void onFormDone();

    void closeDialog();

    void onClearRequested();

    void onResetRequested();

    void hideNoteForm();

    void clearNoteForm();

    void disableLoadMore();

    /**
     * The presenters' name for the screen's postItemAction.
     */
    default void showEditor(int hintRes, int buttonRes, String content) {
        postItemAction(hintRes, buttonRes, content);
    }

    /**
     * The presenters' name for the screen's showError.
     */
    default void showMessage(int messageRes) {
        showError(messageRes);
    }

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
     * The presenters' name for the screen's hideNoteForm.
     */
    default void hideEditor() {
        hideNoteForm();
    }

    /**
     * The presenters' name for the screen's clearNoteForm.
     */
    default void resetEditor() {
        clearNoteForm();
    }

    /**
     * The lock task's (ListView) name for the screen's showUnlockingDialog.
     */
    default void showList() {
        showUnlockingDialog();
    }

    /**
     * The note form's (NoteFormView) name for the screen's onNoteSubmit.
     */
    default void onSubmit(String id) {
        onNoteSubmit(id);
    }

    /**
     * The note form's (NoteFormView) name for the screen's onFormShow.
     */
    default void onAddList() {
        onFormShow();
    }

    /**
     * The note form's (NoteFormView) name for the screen's onResetRequested.
     */
    default void onEditorHidden() {
        onResetRequested();
    }

    /**
     * The note form's (NoteFormView) name for the screen's onClearRequested.
     */
    default void onEditorShown() {
        onClearRequested();
    }

    /**
     * The scroll listener's (OnLoadMoreListener) name for the screen's onFormExit.
     */
    default void onLoadMore() {
        onFormExit();
    }

    /**
     * The dialog button's (ButtonListener) name for the screen's onButtonClick.
     */
    default void onClicked() {
        onButtonClick();
    }

    /**
     * The row listeners' (ItemActionListener) name for the screen's onItemHide.
     */
    default void onSwipeEdit(NoteBlock noteBlock) {
        onItemHide(noteBlock);
    }

    /**
     * The row listeners' (ItemActionListener) name for the screen's onItemSelect.
     */
    default void onMoveToTopic(NoteBlock noteBlock) {
        onItemSelect(noteBlock);
    }

    /**
     * The row listeners' (ItemActionListener) name for the screen's onItemDeselect.
     */
    default void onSortChildren(NoteBlock noteBlock) {
        onItemDeselect(noteBlock);
    }

    /**
     * The row listeners' (ItemActionListener) name for the screen's onItemPin.
     */
    default void onItemLongPress(NoteBlock noteBlock) {
        onItemPin(noteBlock);
    }

    /**
     * The row listeners' (ItemActionListener) name for the screen's onItemUnpin.
     */
    default void onSwipeDelete(NoteBlock noteBlock) {
        onItemUnpin(noteBlock);
    }

    /**
     * The row listeners' (ItemActionListener) name for the screen's onItemEdit.
     */
    default void onItemOpen(NoteBlock noteBlock) {
        onItemEdit(noteBlock);
    }

    /**
     * The row listeners' (ItemActionListener) name for the screen's onItemRemove.
     */
    default void onEditTags(NoteBlock noteBlock) {
        onItemRemove(noteBlock);
    }

    /**
     * The row listeners' (ItemActionListener) name for the screen's onItemDetail.
     */
    default void onTaskCheck(NoteBlock noteBlock) {
        onItemDetail(noteBlock);
    }

    /**
     * The row listeners' (ItemActionListener) name for the screen's onItemAdd.
     */
    default void onAddChild(NoteBlock noteBlock) {
        onItemAdd(noteBlock);
    }

    /**
     * The name the tag and topic presenters call for resetEditor.
     */
    default void clearSelection() {
        resetEditor();
    }

    /**
     * The name the tag and topic presenters call for openMark.
     */
    default void confirmRemoval(String noteId) {
        openMark(noteId);
    }

    /**
     * The name the tag and topic presenters call for openNoteTopic.
     */
    default void showDetail(String noteId) {
        openNoteTopic(noteId);
    }

    /**
     * The name the tag and topic presenters call for openSorting.
     */
    default void showSorting(String noteId) {
        openSorting(noteId);
    }

    /**
     * The name the tag and topic presenters call for openPicture.
     */
    default void openItem(String noteId) {
        openPicture(noteId);
    }

    /**
     * The name the tag and topic presenters call for showDestroyDialog.
     */
    default void showActions(NoteBlock note) {
        showDestroyDialog(note);
    }

    /**
     * The name the tag and topic presenters call for openPictureSelector.
     */
    default void closeEditor() {
        openPictureSelector();
    }

    /**
     * The name the tag and topic presenters call for scrollToItem.
     */
    default void scrollTo(NoteBlock note) {
        scrollToItem(note);
    }

    /**
     * The name the tag and topic presenters call for moveChildren.
     */
    default void insertItem(NoteBlock note, List<NoteBlock> children) {
        moveChildren(note, children);
    }
}
