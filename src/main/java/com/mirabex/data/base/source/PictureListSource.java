/*
 * Queries MediaStore for external images on each getItems call, sorted by DATE_MODIFIED
 * descending. Each cursor row becomes a Picture that is appended to the inherited items list, and
 * that list is returned.
 */
package com.mirabex.data.base.source;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.mirabex.data.base.ListSource;
import com.mirabex.data.notes.Picture;

import java.util.List;

/**
 * The pictures on the device, newest first, as the MediaStore lists them. Each picture is filled
 * the way AlbumPresenter fills a camera picture: its file path, name, MIME type, width, height and
 * rotation in degrees.
 */
public final class PictureListSource extends ListSource<Picture> {

    private final Context context;

    public PictureListSource(Context context) {
        this.context = context;
    }

    @Override
    public List<Picture> getItems() {
        // The getters below read columns by position, so indexes 0 to 5 must follow this array's
        // order. Reordering or inserting a column here means renumbering them too.
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT, MediaStore.Images.Media.ORIENTATION};
        // A null selection and null arguments select every image row.
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");
        // A null cursor (no provider, no permission) leaves the list empty.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    Picture picture = new Picture();
                    picture.path = cursor.getString(0);
                    picture.name = cursor.getString(1);
                    picture.mimeType = cursor.getString(2);
                    picture.width = cursor.getInt(3);
                    picture.height = cursor.getInt(4);
                    picture.orientation = cursor.getInt(5);
                    items.add(picture);
                }
            } finally {
                // Closed in finally so the cursor is released even when a getter throws partway
                // through a row.
                cursor.close();
            }
        }
        return items;
    }
}
