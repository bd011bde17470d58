/*
 * showPicture takes a file path along with the width and height to draw it at.
 */
package com.mirabex.view.contract;

/**
 * The picture screen: the picture at its scaled size, the delete confirmation and closing.
 */
public interface PictureView extends UnlockingDialogHost {

    void showPicture(String path, int width, int height);

    void close();

    void showDeleteConfirm();
}
