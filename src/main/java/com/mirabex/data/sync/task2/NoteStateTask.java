package com.mirabex.data.sync.task2;

import com.a.a.a.b_2;
import com.a.a.a.j;
import com.mirabex.data.event.wrapper.SimpleWrapper;
import com.mirabex.data.job.CacheLimits;
import com.mirabex.data.local.TokenStore;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.data.service.sync.NoteSyncTask;
import com.mirabex.data.service.creation.NoteUploader;

public final class NoteStateTask extends b_2 {

    private String noteId;

    public NoteStateTask(String noteId) {
        super(requestOptions());
        this.noteId = noteId;
    }

    /**
     * Only the a and c flags are set. Unlike the other note tasks, no string is assigned to b.
     */
    private static j requestOptions() {
        j reqOpt = new j(CacheLimits.midDelayMs);
        reqOpt.c = true;
        reqOpt.a = true;
        return reqOpt;
    }

    @Override
    public final void a() {
        NoteBlock note = NoteBlock.findById(noteId);
        SimpleWrapper wrapper = new SimpleWrapper(note);
        a.a.a.c_2.a().c(wrapper);
    }

    @Override
    public final void b() throws Throwable {
        // The else binds to the inner if. With a missing token, neither sync nor upload runs.
        if (!TokenStore.isTokenMissing())
            if (NoteBlock.findById(noteId).dirty)
                new NoteSyncTask(noteId).sync();
            else
                new NoteUploader(noteId).uploadNote();
    }

    @Override
    protected final void c() {
    }

    @Override
    public final int d() {
        return 2;
    }
}
