/*
 * Each row action takes the Tag tapped. startCreatingTag, and saveTag with its title, serve the
 * form.
 */
package com.mirabex.ui.page;

import com.mirabex.data.notes.Tag;
import com.mirabex.ui.BaseView;

/**
 * What the tags tab asks of its presenter: its form, the rows' actions and the confirmed deletion,
 * without resume or pause.
 */
public interface TagListContract extends BaseView {

    /**
     * Takes no tag, unlike confirmDeleteTag.
     */
    void deleteTag();

    void saveTag(String title);

    void selectTag(Tag tag);

    void startCreatingTag();

    void confirmDeleteTag(Tag tag);

    void copyTag(Tag tag);

    void editTag(Tag tag);
}
