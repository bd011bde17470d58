/*
 * Background job that wipes local cached data but keeps the login session. onRun saves the token,
 * email and stored version name, clears the "api_account" preferences, deletes the files in the
 * app's external pictures directory, and deletes all rows of four database tables. It then writes
 * the saved values back and posts a RefreshEvent. Any throwable reruns the job, at most twice.
 */
package com.mirabex.data.job;

import android.os.Environment;

import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;
import com.mirabex.Mirabex;
import com.mirabex.util2.EventPublisher;
import com.mirabex.data.event.RefreshEvent;
import com.mirabex.data.local.EmailStore;
import com.mirabex.data.local.SharedPrefs;
import com.mirabex.data.local.TokenStore;
import com.mirabex.data.notes.Mark;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.data.notes.Tag;
import com.mirabex.data.notes.Topic;

import java.io.File;

public final class CacheClearJob extends Job {

    public CacheClearJob() {
        // Passes JobPriority.high, 1000 by default, to Params.
        super(new Params(JobPriority.high));
    }

    @Override
    public final void onAdded() {

    }

    @Override
    public final void onRun() throws Throwable {

        // do not clear session keys
        String token = TokenStore.getToken();
        String email = EmailStore.getEmail();
        // These values are read before the clear below, which removes every key in "api_account",
        // version_name included.
        String version = SharedPrefs.getString("api_account", "version_name");

        // clear shared prefs
        SharedPrefs.getPrefs("api_account").edit().clear().apply();

        // clear images
        File path = Mirabex.getInstance()
                .getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir can return null when external storage is unavailable; the image step
        // is then skipped.
        if (path != null && path.isDirectory()) {
            for (String file: path.list())
                new File(path, file).delete();
        }

        // clear db
        com.raizlabs.android.dbflow.sql.language.Delete.tables(NoteBlock.class, Topic.class, Tag.class, Mark.class);

        // restore session keys
        TokenStore.setToken(token);
        EmailStore.setEmail(email);
        // Restoring happens only after both clears, so the saved values are not wiped again.
        SharedPrefs.putString("api_account", "version_name", version);

        // post refresh event
        EventPublisher.post(new RefreshEvent());
    }

    @Override
    protected final void onCancel() {

    }

    @Override
    protected final int getRetryLimit() { return 2; }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        // Every failure is retried, bounded by the retry limit of 2, and a rerun repeats the whole
        // sequence.
        return true;
    }
}
