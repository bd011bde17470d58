/*
 * Adds only openTag, taking an id, to the shared list form contract.
 */
package com.mirabex.mvp.view.callback;

import com.mirabex.data.notes.Tag;

/**
 * The tags tab (TagListFragment) as TagEditPresenter drives it.
 */
public interface TagEditCallback extends ListFormCallback<Tag> {

    void openTag(String id);
}
