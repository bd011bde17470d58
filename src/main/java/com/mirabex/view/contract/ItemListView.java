package com.mirabex.view.contract;

import com.mirabex.data.notes.Picture;
import com.mirabex.data.notes.Album;

import java.util.List;

/**
 * The picture picker: the chosen album's pictures, the album list and preview dialogs, the Done
 * button, the camera and closing.
 */
public interface ItemListView extends UnlockingDialogHost {

    void clearShownPictures();

    void addPictures(List<Picture> pictures);

    void updatePicture(Picture picture);

    void showPreview(Picture picture, Album album);

    void showAlbums(List<Album> albums);

    void enableDone();

    void disableDone();

    void checkCameraPermission();

    void close();
}
