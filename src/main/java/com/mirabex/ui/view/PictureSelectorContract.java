/*
 * Album and picture calls take the item tapped, and the buttons take nothing. onPhotoTaken carries
 * no File, so any file it needs is the one createPhotoFile returned, held by the implementer.
 */
package com.mirabex.ui.view;

import com.mirabex.data.notes.Picture;
import com.mirabex.data.notes.Album;
import java.io.File;

/**
 * What the picture selector asks of its presenter: the album and picture taps, the preview, the
 * camera and the buttons. createPhotoFile is the only method that returns a value.
 */
public interface PictureSelectorContract extends ScreenContract {

    void usePicture(Picture picture);

    void onClose();

    void selectAlbum(Album album);

    void takePhoto();

    void showAlbums();

    void useSelectedPicture();

    void onPhotoTaken();

    void onBackPressed();

    void previewPicture(Picture picture);

    void togglePicture(Picture picture);

    File createPhotoFile();
}
