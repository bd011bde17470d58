package com.mirabex.data.job.load;

import a.a.a.c_2;
import com.a.a.a.b_2;
import com.a.a.a.j;
import com.mirabex.data.event.loaded.TopicRootsLoadedEvent;
import com.mirabex.data.job.CacheLimits;
import com.mirabex.data.notes.NoteBlock;

/**
 * Posts the topic roots for the stored key. The key passes through unchanged, along with fixed
 * null, null, true arguments.
 */
public final class LoadKeyJob extends b_2 {
    private String key;

    public LoadKeyJob(final String key) {
        super(new j(CacheLimits.maxDelayMs));
        this.key = key;
    }

    @Override
    public final void a() { }

    @Override
    public final void b() throws Throwable {
        c_2.a().c(new TopicRootsLoadedEvent(NoteBlock.listTopicRoots(key, null, null, true)));
    }

    @Override
    protected final void c() { }

    @Override
    protected final int d() {
        return 0;
    }
}
