package com.mirabex.ui.page;

import com.mirabex.data.notes.NoteBlock;
import com.mirabex.ui.BaseView;

/**
 * Each item action takes the NoteBlock it concerns. It extends BaseView directly, so it has no
 * start or stop callbacks.
 */
public interface ItemActionView extends BaseView {

    void onShow();

    void showItemTitle(String itemTitle);

    void showItem(NoteBlock item);

    void onHide();

    void removeItem(NoteBlock item);

    void onDone();

    void selectItem(NoteBlock item);

    void onRefresh();

    void editItem(NoteBlock item);

    void pinItem(NoteBlock item);

    void onEmpty();

    void hideItem(NoteBlock item);

    void showDetail(NoteBlock item);

    void reportItem(NoteBlock item);

    void shareItem(NoteBlock item);

    /**
     * The note tab's name for onError.
     */
    default void release() {
        onError();
    }
}
