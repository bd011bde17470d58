package com.mirabex.view.contract;

/**
 * Detail pane with title, loading, error and close states.
 */
public interface DetailView extends ListView {

    void showDetailTitle(String title);

    void showDetail();

    void hideDetail();

    void showDetailError();

    void close();

    void closeDetail();
}
