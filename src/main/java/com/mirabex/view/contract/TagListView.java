package com.mirabex.view.contract;

import com.mirabex.data.notes.Topic2;

import java.util.List;

/**
 * Tag list screen. It can show all tags, a filtered subset, a count or names.
 */
public interface TagListView extends ListView {

    void showLoadingTags();

    void showTags(List<Topic2> topics);

    void showTagCount(int tagCount);

    void showTag(Topic2 topic2);

    void showNames(List<String> values);

    void showEmptyTags();

    void showFilteredTags(List<Topic2> currentList);

    void hideTags();
}
