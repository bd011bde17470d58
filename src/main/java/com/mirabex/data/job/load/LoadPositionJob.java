package com.mirabex.data.job.load;

import a.a.a.c_2;
import com.a.a.a.b_2;
import com.a.a.a.j;
import com.mirabex.data.event.loaded.TopLevelNotesLoadedEvent;
import com.mirabex.data.job.CacheLimits;
import com.mirabex.data.notes.NoteBlock;

/**
 * Posts the top-level notes for the stored position. The query runs in b(), not at construction,
 * so it reads data as it is then.
 */
public final class LoadPositionJob extends b_2 {
    private int position;

    public LoadPositionJob(final int position) {
        super(new j(CacheLimits.maxDelayMs));
        this.position = position;
    }

    @Override
    public final void a() {
    }


    @Override
    public final void b() throws Throwable {
        c_2.a().c(new TopLevelNotesLoadedEvent(NoteBlock.listTopLevel(position)));
    }

    @Override
    protected final void c() {}

    @Override
    protected final int d() {
        return 0;
    }
}
