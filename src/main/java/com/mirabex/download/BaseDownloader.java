/*
 * Base for downloaders that keep a Context for the system download manager. Subclasses implement
 * enqueue, which returns a download id. The static getStatus reads that id's status back, and
 * detach drops the held context.
 */
package com.mirabex.download;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public abstract class BaseDownloader {

    protected Context context;

    BaseDownloader(Context context) {
        this.context = context;
    }

    public final void detach() {
        context = null;
    }

    public abstract long enqueue(Uri uri, Uri dest, CharSequence content);

    /**
     * Returns -1 for an id of -1 or for a download the manager no longer lists. Otherwise it
     * returns the manager's status constant for that download.
     */
    public static int getStatus(Context context, long id) {
        if (id == -1) return -1;
        final DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        final Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id));
        try {
            // A download that is no longer in the system's list (removed there) is missing, as -1 is.
            if (cursor.getCount() == 0) return -1;
            // A new cursor sits before its first row, so it must be moved before reading.
            cursor.moveToFirst();
            return cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
        } finally {
            // Runs on the early return too, so the cursor is always closed.
            cursor.close();
        }
    }
}
