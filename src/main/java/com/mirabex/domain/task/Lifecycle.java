package com.mirabex.domain.task;

/**
 * The state of the app lock as AccountCheckTask finds it, after the lock dialog has closed.
 */
public interface Lifecycle {

    /**
     * A lock is set.
     */
    void onShowProgress();

    /**
     * No lock is set.
     */
    void hideEmptyView();
}
