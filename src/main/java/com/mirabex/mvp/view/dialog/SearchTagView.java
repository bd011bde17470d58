package com.mirabex.mvp.view.dialog;

import com.mirabex.data.notes.Tag;

/**
 * The tag search as SearchTagDialog implements it: the tag picked is opened with openTag, which
 * the presenter calls selectTopic.
 */
public interface SearchTagView extends com.mirabex.ui.view.choice.SearchTagView {

    void openTag(Tag tag);
}
