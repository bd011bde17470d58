package com.mirabex.ui.view;

import com.mirabex.data.notes.Picture;
import com.mirabex.data.notes.Album;
import java.io.File;

/**
 * Shows lessons and attachments and marks or unmarks lessons. getFile is the only method that
 * returns a value.
 */
public interface DownloadView extends ContentView {

    void showLesson(Picture lesson);

    void onShow();

    void showAttachment(Album topic);

    void onHide();

    void onDone();

    void onRefresh();

    void onSave();

    void onCancel();

    void markLesson(Picture lesson);

    void unmarkLesson(Picture lesson);

    File getFile();
}
