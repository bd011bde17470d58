package com.mirabex.data.job;

import android.graphics.Bitmap;

import c.i;
import c.r;

import com.a.a.a.j;
import com.bumptech.glide.i_2;
import com.bumptech.glide.k;
import com.bumptech.glide.load.b.e_2;
import com.bumptech.glide.load.c.s;
import com.bumptech.glide.p;
import com.mirabex.Mirabex;
import com.mirabex.data.event.NoteCreatedEvent;
import com.mirabex.data.local.ImageFiles;
import com.mirabex.data.notes.SyncRecord;

import java.io.File;

import a.a.a.c_2;

public final class ImageCacheJob extends com.a.a.a.b_2 {

    private SyncRecord photo;
    private int width, height;

    public ImageCacheJob(SyncRecord photo, int width, int height) {
        super(new j(CacheLimits.maxDelayMs));
        this.photo = photo;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void a() {

    }

    @Override
    public final void b() throws Throwable {

        SyncRecord record = photo;
        // recordId is used as the url for the request below.
        String url = photo.recordId;
        int width = this.width;
        int height = this.height;

        // get offline image cache
        File file = ImageFiles.createImageFile();
        // The target file is created before the image is fetched.
        i sink = r.a(r.b(file));

        // load to jpeg and get buffer
        com.bumptech.glide.d_2 request = i_2.b(Mirabex.getInstance()).a(url);
        s streamLoader = request.a;
        s fileLoader = request.b;
        p optionsApplier = request.c;
        Bitmap bitmap = (Bitmap) ((com.bumptech.glide.b_2) new com.bumptech.glide.b_2<>(request, streamLoader, fileLoader, optionsApplier))
                .b()
                .a(e_2.NONE)
                .a(k.a)
                .a()
                .c(width, height)
                .get();

        // JPEG at quality 75 out of 100 gives up some detail for a smaller cached file.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, sink.b());

        // Close the file before its path goes out in the event, so the bytes are finished when it
        // is read.
        sink.close();

        String fileUri = file.getAbsolutePath();

        NoteCreatedEvent event = new NoteCreatedEvent(record, fileUri);
        c_2.a().c(event);
    }

    @Override
    protected final void c() {

        // A null path here, against an absolute path on success, marks that no cached file was
        // made.
        NoteCreatedEvent event = new NoteCreatedEvent(photo, null);
        c_2.a().c(event);
    }

    @Override
    protected final int d() { return 2; }
}
