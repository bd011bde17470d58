/*
 * Drives a picture picker: loaded pictures are grouped into albums, one album is shown at a time,
 * and a single picture can be chosen and handed to a background cache job. Loading starts in the
 * constructor, and its result arrives as a PicturesLoadedEvent on the main thread, which rebuilds
 * the albums and selects the first one. A camera capture goes through createPhotoFile and then
 * onPhotoTaken, which reads the photo's size and rotation and previews it in a one-picture album.
 * Each resume runs a lock check with this presenter as the callback, and each pause runs
 * LockStartTask with the current time.
 */
package com.mirabex.notes.editor;

import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import com.mirabex.Mirabex;
import com.mirabex.R;
import com.mirabex.data.event.loaded.PicturesLoadedEvent;
import com.mirabex.data.job.ImageCacheJob;
import com.mirabex.data.local.ImageFiles;
import com.mirabex.data.notes.Picture;
import com.mirabex.data.notes.Album;
import com.mirabex.domain.base.Presenter;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.base.task.LockCheckTask;
import com.mirabex.domain.base.task.LoadAlbumsTask;
import com.mirabex.domain.base.task.LockStartTask;
import com.mirabex.contract.Action;
import com.mirabex.contract.LockSettings;
import com.mirabex.ui.view.PictureSelectorContract;
import com.mirabex.view.contract.ItemListView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

public final class AlbumPresenter
        implements Presenter, PictureSelectorContract {

    private ItemListView view;
    private LockSettings lockStore;
    /**
     * Holds the most recently started lock task and is replaced on every resume, pause and
     * onLockOpen.
     */
    private Task currentTask;
    /**
     * Replaced as a whole by each PicturesLoadedEvent and empty until the first one arrives, so
     * showAlbums before then shows an empty list.
     */
    private List<Album> albums;
    /**
     * Null until the first album is selected, and compared by reference in selectAlbum.
     */
    private Album selectedAlbum;
    /**
     * selectedImage is null when no image is chosen. The chosen picture is the only one with
     * selected set by this presenter.
     */
    private Picture selectedImage;
    /**
     * Set by createPhotoFile and read by onPhotoTaken; it stays null on a newly created instance.
     */
    private File photoFile;

    public AlbumPresenter(
            ItemListView v,
            Action action,
            LockSettings lockStore
    ) {

        this.view = v;
        this.albums = new ArrayList<>();
        this.lockStore = lockStore;

        // Registration comes before the load task runs, so an event posted as its result finds
        // this subscriber.
        EventBus.getDefault().register(this);
        (new LoadAlbumsTask(action)).execute();
    }

    @Override
    public final void onLockOpen() {
        this.currentTask = new LockStartTask(0, this.lockStore);
        this.currentTask.execute();
    }

    @Override
    public final void selectAlbum(Album item) {
        // The reference check means that re-selecting the current album does nothing and the
        // picture list is not rebuilt. A different album clears its predecessor's flag and
        // replaces the shown pictures with its own.
        if (this.selectedAlbum == null || this.selectedAlbum != item) {
            if (this.selectedAlbum != null)
                this.selectedAlbum.selected = false;
            this.selectedAlbum = item;
            this.selectedAlbum.selected = true;
            this.view.clearShownPictures();
            this.view.addPictures(this.selectedAlbum.pictures);
        }
    }

    @Override
    public final void usePicture(Picture item) {
        // Unlike togglePicture, this sets the choice without touching any selected flag or the
        // done button, and goes straight to useSelectedPicture.
        this.selectedImage = item;
        this.useSelectedPicture();
    }

    @Override
    public final void onLockExpired() {
        this.view.showUnlockingDialog();
    }

    @Override
    public final void previewPicture(Picture item) {
        this.view.showPreview(item, this.selectedAlbum);
    }

    @Override
    public final void onClose() {
        this.view.close();
    }

    @Override
    public final void togglePicture(Picture item) {
        // This toggles the selection. The first pick selects, picking the same picture again
        // deselects, and picking another one moves the selection.
        if (this.selectedImage == null) {
            this.selectedImage = item;
            this.selectedImage.selected = true;
            this.view.updatePicture(this.selectedImage);
            this.view.enableDone();
        } else {
            if (this.selectedImage.equals(item)) {
                this.selectedImage.selected = false;
                this.view.updatePicture(this.selectedImage);
                this.view.disableDone();
                this.selectedImage = null;
            } else {
                this.selectedImage.selected = false;
                this.view.updatePicture(this.selectedImage);
                this.selectedImage = item;
                this.selectedImage.selected = true;
                this.view.updatePicture(this.selectedImage);
                this.view.enableDone();
            }
        }
    }

    @Override
    public final void takePhoto() {
        this.view.checkCameraPermission();
    }

    @Override
    public final void destroy() {
        this.view = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void resume() {
        // LockCheckTask gets this presenter, which supplies the onLockOpen and onLockExpired
        // callbacks.
        this.currentTask = new LockCheckTask(this.lockStore, this);
        this.currentTask.execute();
    }

    @Override
    public final void pause() {
        // pause passes the current time where onLockOpen passes 0.
        this.currentTask = new LockStartTask(System.currentTimeMillis(), this.lockStore);
        this.currentTask.execute();
    }

    @Override
    public final void showAlbums() {
        this.view.showAlbums(this.albums);
    }

    @Override
    public final void useSelectedPicture() {
        // With nothing selected this does nothing, not even closing the view.
        if (this.selectedImage != null) {
            this.view.close();

            // A camera photo's width, height and rotation are set in onPhotoTaken.
            int[] size = ImageFiles.computeScaledSize(
                    this.selectedImage.width,
                    this.selectedImage.height,
                    this.selectedImage.orientation
            );
            // The first two entries of the scaled size go to the job, which is queued on the
            // application's shared job manager after the view has already closed.
            ImageCacheJob cacheJob = new ImageCacheJob(this.selectedImage, size[0], size[1]);
            Mirabex.getInstance().jobManager.addJob(cacheJob);
        }
    }

    @Override
    public final File createPhotoFile() {
        // onPhotoTaken reads photoFile, so createPhotoFile must be called before it.
        this.photoFile = ImageFiles.createImageFile();
        return this.photoFile;
    }

    @Override
    public final void onPhotoTaken() {
        // A screen recreated while the camera was open (turned, or killed for memory) keeps no
        // state, so the photo's file is unknown and the capture is passed over.
        if (this.photoFile == null) return;
        Picture item = new Picture();
        item.path = this.photoFile.getAbsolutePath();
        item.name = this.photoFile.getName();
        item.mimeType = "image/jpeg";

        // decode only the bounds to get the image dimensions
        String path = item.path;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int[] size = {options.outWidth, options.outHeight};
        item.width = size[0];
        item.height = size[1];

        try {
            ExifInterface exifInterface = new ExifInterface(item.path);
            int orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED
            );

            // Only the three plain rotation tags map to degrees; undefined, normal and any other
            // orientation value keep 0. For example, ORIENTATION_ROTATE_270 gives 270.
            int rotation = 0;
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
                default:
                    break;
            }

            item.orientation = rotation;
        } catch (IOException e) {
            // A file whose EXIF data cannot be read is treated as unrotated, and the preview still
            // shows.
            item.orientation = 0;
        }

        // The captured photo gets its own throwaway album holding just this picture, and that
        // album is not added to albums.
        Album album = new Album();
        album.pictures.add(item);

        this.view.showPreview(item, album);
    }

    @Override
    public final void onBackPressed() {
        this.view.close();
    }

    /**
     * Builds a fresh album list: first an album of every picture, labelled with the all-pictures
     * string, then one album per existing parent folder in first-seen order. For example,
     * /s/a/x.jpg, /s/b/y.jpg and /s/a/z.jpg give all(3), a(x, z) and b(y).
     */
    public final void onEventMainThread(PicturesLoadedEvent event) {
        List<Picture> images = event.pictures;
        List<Album> items = new ArrayList<>();

        if (images != null && !images.isEmpty()) {
            Album album = new Album();
            album.id = Mirabex.getInstance().getString(R.string.label_picture_all);
            album.pictures.addAll(images);
            items.add(album);

            // group the images by their parent folder
            for (Picture image : images) {
                File dir = new File(image.path).getParentFile();
                // A picture with no parent, or whose folder no longer exists, appears only in the
                // all-pictures album.
                if (dir != null && dir.exists()) {
                    album = new Album();
                    album.id = dir.getName();

                    // The lookup uses Album.equals against the new album, which carries only an
                    // id. When a match exists, the image joins it and the new album is dropped.
                    if (items.contains(album))
                        items.get(items.indexOf(album)).pictures.add(image);
                    else {
                        album.pictures.add(image);
                        items.add(album);
                    }
                }
            }

        }

        // A null or empty picture list leaves albums empty, so nothing is selected and the view is
        // not touched.
        this.albums = items;

        if (!this.albums.isEmpty()) {
            // The first album is marked selected before selectAlbum runs. With no prior
            // selection, selectAlbum then selects and shows it.
            this.albums.get(0).selected = true;
            this.selectAlbum(this.albums.get(0));
        }
    }
}
