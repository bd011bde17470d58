package com.mirabex.view.contract;

/**
 * The picture screen: the picture at its scaled size, the delete confirmation and closing.
 */
public interface PageView extends UnlockingDialogHost {

    void showPicture(String path, int width, int height);

    void close();

    void showDeleteConfirm();
}
