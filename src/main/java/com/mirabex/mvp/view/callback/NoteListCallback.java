/*
 * Merges several interfaces into one type, so a single screen object can be handed to each caller
 * that needs one of them. The only member it adds is showLoading, which has a default.
 */
package com.mirabex.mvp.view.callback;

import com.mirabex.mvp.view.BaseView;
import com.mirabex.ui.adapter.callback.ItemActionListener;
import com.mirabex.ui.dialog.part.ButtonListener;
import com.mirabex.ui.fragment.NoteFormView;
import com.mirabex.ui.loadmore.OnLoadMoreListener;
import com.mirabex.view.contract.UnlockingDialogHost;

/**
 * The note list as the tag and topic screens (TagActivity, TopicActivity) implement it, together
 * with the row, form, scroll, button and lock calls that reach them, each under its caller's name
 * (the shared com.mirabex.ui.view.edit.NoteListCallback, ItemActionListener, NoteFormView). What
 * differs between the two screens is in TagView and TopicView.
 */
public interface NoteListCallback extends com.mirabex.ui.view.edit.NoteListCallback, BaseView,
        UnlockingDialogHost, ItemActionListener, NoteFormView, OnLoadMoreListener, ButtonListener {

    /**
     * BaseView's name for the screen's disableLoadMore.
     */
    default void showLoading() {
        // The default draws nothing itself and only calls disableLoadMore; a screen may override
        // it.
        disableLoadMore();
    }
}
