package com.mirabex.view.contract;

import com.mirabex.data.notes.Tag;

import java.util.List;

/**
 * The screen that picks a note's tags (MarkActivity): the tags, a row's update, the search and
 * checked-tags dialogs, the Done button, toasts and closing.
 */
public interface TagListView extends UnlockingDialogHost {

    void enableDone();

    void addTags(List<Tag> tags);

    void showMessage(int messageRes);

    void updateTag(Tag tag);

    void openSearch(List<String> selectedTagIds);

    void disableDone();

    void showCheckedTags(List<Tag> tags);

    void close();
}
