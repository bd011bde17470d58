/*
 * Results come as lists after clearItems. openTag carries the tapped tag, and close ends the
 * search.
 */
package com.mirabex.ui.view.choice;

import com.mirabex.data.notes.Tag;

import java.util.List;

/**
 * The tag search as ItemPresenter drives it: its results, and the tag picked to open.
 */
public interface SearchTagView {

    void close();

    void openTag(Tag tag);

    void clearItems();

    void addItems(List<Tag> tags);
}
