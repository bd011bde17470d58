package com.mirabex.view.contract;

import com.mirabex.data.notes.Picture;
import com.mirabex.data.notes.Album;

import java.util.List;

/**
 * Item list screen. Items can be shown alone or paired with a Topic label.
 */
public interface ItemListView extends UnlockingDialogHost {

    void showLoadingItems();

    void showItems(List<Picture> itemlist);

    void showItem(Picture todoItem);

    void showItemWithLabel(Picture record, Album label);

    void showLabels(List<Album> labels);

    void showEmptyItems();

    void hideItems();

    void showItemError();

    void refreshItems();
}
