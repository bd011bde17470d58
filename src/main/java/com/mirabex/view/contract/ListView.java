package com.mirabex.view.contract;

/**
 * Common parent of the view contracts. Every one of them can be told to refresh.
 */
public interface ListView {

    void refresh();
}
