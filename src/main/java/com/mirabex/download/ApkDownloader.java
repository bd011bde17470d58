/*
 * Queues a file download with the Android system download manager as an Android package archive,
 * shown with a notification that stays after completion. It implements BaseDownloader's enqueue,
 * using the context that class holds.
 */
package com.mirabex.download;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

public final class ApkDownloader extends BaseDownloader {

    public ApkDownloader(Context context) {
        super(context);
    }

    @Override
    public final long enqueue(Uri uri, Uri dest, CharSequence content) {
        final DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // Call before detach, which clears the context used here. Roaming is refused and only
        // mobile or Wi-Fi networks are allowed. The title is the destination's last path segment,
        // so a destination ending in app.apk shows app.apk.
        return manager.enqueue(new DownloadManager.Request(uri)
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI)
                .setAllowedOverRoaming(false).setTitle(dest.getLastPathSegment())
                .setDescription(content).setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationUri(dest).setMimeType("application/vnd.android.package-archive"));
    }
}
