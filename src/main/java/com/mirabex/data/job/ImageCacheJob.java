/*
 * Background job that downloads one picture, scales it and writes it as a JPEG into a new local
 * image file. onRun asks Glide for a centre-cropped bitmap at the given size with disk caching
 * off, compresses it into the file and posts a PictureCachedEvent with the file's absolute path. A
 * failure removes the partial file and rethrows, so the queue can rerun the job. When the job is
 * cancelled, the same event is posted with a null path.
 */
package com.mirabex.data.job;

import android.graphics.Bitmap;

import okio.BufferedSink;
import okio.Okio;

import com.path.android.jobqueue.Params;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mirabex.Mirabex;
import com.mirabex.data.event.PictureCachedEvent;
import com.mirabex.data.local.ImageFiles;
import com.mirabex.data.notes.Picture;

import java.io.File;

import de.greenrobot.event.EventBus;

public final class ImageCacheJob extends com.path.android.jobqueue.Job {

    /**
     * The picture is kept so that both success and cancel events can name it; width and height set
     * the crop target.
     */
    private Picture photo;
    private int width, height;

    public ImageCacheJob(Picture photo, int width, int height) {
        super(new Params(JobPriority.high));
        this.photo = photo;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void onAdded() {

    }

    @Override
    public final void onRun() throws Throwable {

        // path is used as the url for the request below.
        String url = photo.path;

        // get offline image cache
        File file = ImageFiles.createImageFile();
        // The target file is created and opened before the fetch, which is why the failure path
        // must close and delete it.
        BufferedSink sink = Okio.buffer(Okio.sink(file));

        try {
            // load to jpeg and get buffer
            Bitmap bitmap = Glide.with(Mirabex.getInstance()).load(url).asBitmap()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .priority(Priority.IMMEDIATE)
                    .centerCrop()
                    .into(width, height)
                    .get();

            // Quality 75 of 100; the bitmap is written through the okio buffer, not straight to
            // disk.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, sink.outputStream());
        } catch (Throwable failure) {
            // A failed, timed-out or cancelled fetch leaves no open file and no part of one.
            sink.close();
            file.delete();
            throw failure;
        }

        // Closing flushes the buffered bytes, so the file is complete before its path is
        // published.
        sink.close();

        String fileUri = file.getAbsolutePath();

        PictureCachedEvent event = new PictureCachedEvent(photo, fileUri);
        EventBus.getDefault().post(event);
    }

    @Override
    protected final void onCancel() {

        // A null path tells subscribers that no local copy was made for this picture.
        PictureCachedEvent event = new PictureCachedEvent(photo, null);
        EventBus.getDefault().post(event);
    }

    @Override
    protected final int getRetryLimit() { return 2; }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        // Any throwable causes a rerun, up to the retry limit of 2.
        return true;
    }
}
