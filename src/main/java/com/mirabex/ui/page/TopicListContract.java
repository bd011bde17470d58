/*
 * Row actions take the Topic tapped, while startCreatingTopic and saveTopic, which gets the form's
 * text, serve the form.
 */
package com.mirabex.ui.page;

import com.mirabex.data.notes.Topic;
import com.mirabex.ui.BaseView;

/**
 * What the topics tab asks of its presenter: its form, the rows' actions and the confirmed
 * deletion, without resume or pause.
 */
public interface TopicListContract extends BaseView {

    /**
     * Takes no topic; only confirmDeleteTopic names one.
     */
    void deleteTopic();

    void saveTopic(String content);

    void selectTopic(Topic topic);

    void startCreatingTopic();

    void confirmDeleteTopic(Topic topic);

    void copyTopic(Topic topic);

    void editTopic(Topic topic);
}
