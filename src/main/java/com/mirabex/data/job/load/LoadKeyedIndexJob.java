package com.mirabex.data.job.load;

import a.a.a.c_2;
import com.a.a.a.b_2;
import com.a.a.a.j;
import com.mirabex.data.event.loaded.TagNotesLoadedEvent;
import com.mirabex.data.job.CacheLimits;
import com.mirabex.data.notes.NoteBlock;

/**
 * Posts the notes for the stored tag key and index. Both values pass through unchanged, and the
 * query runs only in b().
 */
public final class LoadKeyedIndexJob extends b_2 {
    private String key;
    private int index;

    public LoadKeyedIndexJob(String key, int index) {
        super(new j(CacheLimits.maxDelayMs));
        this.key = key;
        this.index = index;
    }

    @Override
    public final void a() {
    }


    @Override
    public final void b() throws Throwable {
        c_2.a().c(new TagNotesLoadedEvent(NoteBlock.listByTag(key, index)));
    }

    @Override
    protected final void c() {}

    @Override
    protected final int d() {
        return 0;
    }
}
