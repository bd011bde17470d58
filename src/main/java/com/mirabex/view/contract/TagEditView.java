package com.mirabex.view.contract;

/**
 * Tag editing screen: saving progress, errors, the empty state and deletion.
 */
public interface TagEditView extends UnlockingDialogHost {

    void showSaving();

    void hideSaving();

    void showError();

    void clearError();

    void showEmpty();

    void finishView();

    void showDeleted();
}
