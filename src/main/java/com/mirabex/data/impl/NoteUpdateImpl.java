package com.mirabex.data.impl;

import com.a.a.a.d_2;
import com.a.a.a.e_2;
import com.mirabex.Mirabex;
import com.mirabex.data.auth.task.MarkUploadTask;
import com.mirabex.data.notes.Mark;
import com.mirabex.contract.ResultCallback;

public final class NoteUpdateImpl implements ResultCallback {
    //<editor-fold desc="Interface implementation">
    @Override
    public void onResult(String id, String note) {
        // The mark is stored locally first. The upload task is then built from the same id.
        Mark.create(id, note);
        MarkUploadTask task = new MarkUploadTask(id);
        // Hands the upload to the host's executor
        d_2 host = Mirabex.getInstance().taskHost;
        host.g.execute(new e_2(host, task));
    }
    //</editor-fold>
}
