package com.mirabex.data.job.load;

import a.a.a.c_2;
import com.a.a.a.b_2;
import com.a.a.a.j;
import com.mirabex.data.event.loaded.TagsLoadedEvent;
import com.mirabex.data.job.CacheLimits;
import com.mirabex.data.notes.Topic2;

/**
 * Posts every tag that matches the flags below. No arguments are stored, so each run issues the
 * same query.
 */
public final class LoadDefaultJob extends b_2 {
    public LoadDefaultJob() {
        super(new j(CacheLimits.maxDelayMs));
    }

    @Override
    public final void a() {
    }


    @Override
    public final void b() throws Throwable {
        c_2.a().c(new TagsLoadedEvent(Topic2.findAllWithFlags(null, null, true)));
    }

    @Override
    protected final void c() {}

    @Override
    protected final int d() {
        return 0;
    }
}
