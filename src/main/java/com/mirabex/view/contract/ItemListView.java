package com.mirabex.view.contract;

import com.mirabex.data.notes.SyncRecord;
import com.mirabex.data.notes.Topic;

import java.util.List;

/**
 * Item list screen. Items can be shown alone or paired with a Topic label.
 */
public interface ItemListView extends ListView {

    void showLoadingItems();

    void showItems(List<SyncRecord> itemlist);

    void showItem(SyncRecord todoItem);

    void showItemWithLabel(SyncRecord record, Topic label);

    void showLabels(List<Topic> labels);

    void showEmptyItems();

    void hideItems();

    void showItemError();

    void refreshItems();
}
