package com.mirabex.data.job.load;

import a.a.a.c_2;
import com.a.a.a.b_2;
import com.a.a.a.j;
import com.mirabex.data.base.ListSource;
import com.mirabex.data.base.source.SyncRecordListSource;
import com.mirabex.data.event.loaded.AlbumsLoadedEvent;
import com.mirabex.data.notes.SyncRecord;

/**
 * Posts the sync records as an AlbumsLoadedEvent. Unlike the other load jobs, it takes no delay
 * from CacheLimits.
 */
public final class LoadProviderJob extends b_2 {

    public LoadProviderJob() {
        super(new j(1));
    }

    @Override
    public final void a() {
    }


    @Override
    public final void b() throws Throwable {
        // A new source is built on every run, so no item list carries over between runs.
        ListSource<SyncRecord> source = new SyncRecordListSource(h);
        AlbumsLoadedEvent event = new AlbumsLoadedEvent(source.getItems());
        c_2.a().c(event);
    }

    @Override
    protected final void c() {

    }

    @Override
    protected final int d() {
        return 2;
    }
}
