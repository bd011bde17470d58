package com.mirabex.presenter.edit;

import com.mirabex.data.notes.Topic;
import com.mirabex.ui.page.ShareView;

/**
 * ShareView as TopicEditPresenter implements it.
 */
public interface TopicShareView extends ShareView {

    void deleteTopic();

    void selectTopic(Topic topic);

    void confirmDeleteTopic(Topic topic);

    void saveTopic(String title);

    void startCreatingTopic();

    void editTopic(Topic topic);

    void copyTopic(Topic topic);
}
