/*
 * Checks the status of the download named in the broadcast. Only when that download succeeded does
 * it start a view of the apk path from AppVersion, typed as a package archive, in a new task.
 */
package com.mirabex.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.mirabex.data.local.AppVersion;

/**
 * Receives DownloadManager's download-complete broadcast (MainActivity registers it) and, when the
 * download succeeded, opens the downloaded update (the apk at AppVersion.getApkPath()) for
 * installing. A failed or cancelled download is left alone.
 */
public class DownloadReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing id gives -1, which matches no download, so moveToFirst fails and nothing
        // opens.
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id));
        boolean successful = cursor.moveToFirst() && cursor.getInt(
                cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
        // The cursor is closed before the status decides anything, so both outcomes release it.
        cursor.close();
        if (!successful) return;

        // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an Activity.
        context.startActivity(new Intent(Intent.ACTION_VIEW)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setDataAndType(
                        Uri.parse("file://" + AppVersion.getApkPath()),
                        "application/vnd.android.package-archive"));
    }
}
