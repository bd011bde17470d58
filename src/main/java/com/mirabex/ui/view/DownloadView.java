package com.mirabex.ui.view;

import com.mirabex.data.notes.SyncRecord;
import com.mirabex.data.notes.Topic;
import java.io.File;

/**
 * Shows lessons and attachments and marks or unmarks lessons. getFile is the only method that
 * returns a value.
 */
public interface DownloadView extends ContentView {

    void showLesson(SyncRecord lesson);

    void onShow();

    void showAttachment(Topic topic);

    void onHide();

    void onDone();

    void onRefresh();

    void onSave();

    void onCancel();

    void markLesson(SyncRecord lesson);

    void unmarkLesson(SyncRecord lesson);

    File getFile();
}
