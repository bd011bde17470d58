package com.mirabex.data.sync.task2;

import com.a.a.a.b_2;
import com.a.a.a.j;
import com.mirabex.data.event.wrapper.IndexedWrapper;
import com.mirabex.data.job.CacheLimits;
import com.mirabex.data.local.TokenStore;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.data.service.sync.NoteSyncTask;
import com.mirabex.data.service.creation.NoteUploader;

public final class ReadNoteTask extends b_2 {
    private String noteId;

    public ReadNoteTask(String noteId) {
        super(requestOptions());
        this.noteId = noteId;
    }

    private static j requestOptions() {
        j reqOpt = new j(CacheLimits.midDelayMs);
        reqOpt.a = true;
        reqOpt.c = true;
        // Uses the same "put_note" string as SaveNoteTask.
        reqOpt.b = "put_note";
        return reqOpt;
    }

    @Override
    public final void a() {
        NoteBlock note = NoteBlock.findById(noteId);
        // Wraps the note with index 1. SaveNoteTask uses 2 for the same wrapper type.
        IndexedWrapper indexedWrapper = new IndexedWrapper(note, 1);
        a.a.a.c_2.a().c(indexedWrapper);
    }

    @Override
    public final void b() throws Throwable {
        if (!TokenStore.isTokenMissing()) {
            // Branches on the dirty field. A dirty note goes through NoteSyncTask and a clean one
            // through NoteUploader. The note is looked up again here rather than reused from a().
            if (NoteBlock.findById(noteId).dirty)
                new NoteSyncTask(noteId).sync();
            else
                new NoteUploader(noteId).uploadNote();
        }
    }

    @Override
    protected final void c() {
    }

    @Override
    protected final int d() {
        return 2;
    }
}
