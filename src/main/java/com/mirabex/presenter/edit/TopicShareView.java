package com.mirabex.presenter.edit;

import com.mirabex.data.notes.Topic;
import com.mirabex.ui.page.ShareView;

/**
 * ShareView as TopicEditPresenter implements it: the presenter's own names, with the names the
 * topics tab (TopicListFragment) calls as defaults.
 */
public interface TopicShareView extends ShareView {

    void deleteTopic();

    void selectTopic(Topic topic);

    void confirmDeleteTopic(Topic topic);

    void saveTopic(String title);

    void startCreatingTopic();

    void editTopic(Topic topic);

    void copyTopic(Topic topic);

    /**
     * The tab's name for deleteTopic.
     */
    default void onShow() {
        deleteTopic();
    }

    /**
     * The tab's name for selectTopic.
     */
    default void showShare(Topic order) {
        selectTopic(order);
    }

    /**
     * The tab's name for confirmDeleteTopic.
     */
    default void editShare(Topic order) {
        confirmDeleteTopic(order);
    }

    /**
     * The tab's name for saveTopic.
     */
    default void showShareTitle(String orderTitle) {
        saveTopic(orderTitle);
    }

    /**
     * The tab's name for startCreatingTopic.
     */
    default void onHide() {
        startCreatingTopic();
    }

    /**
     * The tab's name for editTopic.
     */
    default void sendShare(Topic order) {
        editTopic(order);
    }

    /**
     * The tab's name for copyTopic.
     */
    default void deleteShare(Topic order) {
        copyTopic(order);
    }
}
