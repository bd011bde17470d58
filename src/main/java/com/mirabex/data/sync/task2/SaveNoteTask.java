package com.mirabex.data.sync.task2;

import com.a.a.a.b_2;
import com.a.a.a.j;
import com.mirabex.data.event.wrapper.IndexedWrapper;
import com.mirabex.data.job.CacheLimits;
import com.mirabex.data.local.TokenStore;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.data.service.sync.NoteSyncTask;
import com.mirabex.data.service.creation.NoteUploader;

public final class SaveNoteTask extends b_2 {

    private String noteId;

    public SaveNoteTask(String noteId) {
        super(requestOptions());
        this.noteId = noteId;
    }

    /**
     * Uses the same "put_note" string and the same a and c flags as ReadNoteTask.
     */
    private static j requestOptions() {
        j reqOpt = new j(CacheLimits.midDelayMs);
        reqOpt.a = true;
        reqOpt.c = true;
        reqOpt.b = "put_note";
        return reqOpt;
    }

    @Override
    public final void a() {
        NoteBlock noteBlock = NoteBlock.findById(noteId);
        // Wraps the note with index 2. ReadNoteTask uses 1 for the same wrapper type.
        IndexedWrapper indexedWrapper = new IndexedWrapper(noteBlock, 2);
        a.a.a.c_2.a().c(indexedWrapper);
    }

    @Override
    public final void b() throws Throwable {
        // With a missing token nothing is sent and no exception is thrown. A note matching
        // existsFor(noteId, true, null, null) goes through NoteSyncTask; any other note is
        // uploaded.
        if (!TokenStore.isTokenMissing()) {
            if (NoteBlock.existsFor(noteId, true, null, null))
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
