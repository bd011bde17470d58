package com.mirabex.view.contract;

import com.mirabex.data.notes.Tag;

import java.util.List;

/**
 * Tag list screen. It can show all tags, a filtered subset, a count or names.
 */
public interface TagListView extends UnlockingDialogHost {

    void showLoadingTags();

    void showTags(List<Tag> topics);

    void showTagCount(int tagCount);

    void showTag(Tag tag);

    void showNames(List<String> values);

    void showEmptyTags();

    void showFilteredTags(List<Tag> currentList);

    void hideTags();
}
