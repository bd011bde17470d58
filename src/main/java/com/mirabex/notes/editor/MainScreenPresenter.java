/*
 * Drives the main editor screen. It starts tasks for update checks, lock timing and picture notes,
 * updates the view directly, and posts tab and search events on the default EventBus. The event
 * handlers below see only events posted between resume and pause. Events posted while paused are
 * missed, which is why resume refreshes the version notice itself.
 */
package com.mirabex.notes.editor;

import com.mirabex.data.event.TabChangedEvent;
import com.mirabex.data.event.PictureCachedEvent;
import com.mirabex.data.event.SearchClickedEvent;
import com.mirabex.data.event.result.VersionCheckEvent;
import com.mirabex.data.local.AppVersion;
import com.mirabex.data.local.ImageFiles;
import com.mirabex.data.notes.Picture;
import com.mirabex.domain.base.Presenter;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.base.task.LockCheckTask;
import com.mirabex.domain.base.task.CheckUpdateTask;
import com.mirabex.domain.interactor.task.CreateNoteTask;
import com.mirabex.domain.base.task.LockStartTask;
import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.Refreshable;
import com.mirabex.contract.ResultCallback;
import com.mirabex.contract.NoteRepository;
import com.mirabex.contract.LockSettings;
import com.mirabex.ui.view.MainContract;
import com.mirabex.view.contract.MainScreenView;

import java.util.UUID;

import org.joda.time.DateTime;

import de.greenrobot.event.EventBus;

/**
 * Presenter for the note editor. It subscribes to EventBus only between resume and pause, so the
 * onEventMainThread handlers run only while started.
 */
public final class MainScreenPresenter
        implements Presenter, MainContract {

    /**
     * Set to null by destroy, like the other collaborators; currentTask and lastClickTime are left
     * as they are.
     */
    private MainScreenView view;
    private NoteRepository noteStore;
    private ResultCallback tagger;
    private Refreshable versionChecker;
    private LockSettings lockStore;
    private ValidationMessages messages;
    /**
     * Holds only the most recently started task. Each start overwrites it, and nothing else reads
     * or cancels it.
     */
    private Task currentTask;
    /**
     * Time in milliseconds of the last back press that did not close the view.
     */
    private long lastClickTime;

    public MainScreenPresenter(
            MainScreenView v,
            NoteRepository noteStore,
            ResultCallback tagger,
            Refreshable versionChecker,
            LockSettings lockStore,
            ValidationMessages messages
    ) {

        this.view = v;
        // With 0 here, the first back press never closes, since 0 + 1000 is far below the current
        // time.
        this.lastClickTime = 0;
        this.noteStore = noteStore;
        this.tagger = tagger;
        this.versionChecker = versionChecker;
        this.lockStore = lockStore;
        this.messages = messages;

        // The update check task runs only when AppVersion reports no update available. Otherwise
        // no task is started here and currentTask stays null.
        if (!AppVersion.isUpdateAvailable()) {
            this.currentTask = new CheckUpdateTask(this.versionChecker);
            this.currentTask.execute();
        }
    }

    @Override
    public final void onLockOpen() {
        // Unlike pause, which passes the current time, this passes 0 as the first argument.
        this.currentTask = new LockStartTask(0, this.lockStore);
        this.currentTask.execute();
    }

    @Override
    public final void onPageSelected(int page) {
        // Page 0 hides the search button and any other page shows it. Either way the same
        // value is then posted as a TabChangedEvent.
        if (page == 0)
            this.view.hideSearchButton();
        else
            this.view.showSearchButton();

        TabChangedEvent modeChangedEvent = new TabChangedEvent(page);
        EventBus.getDefault().post(modeChangedEvent);
    }

    @Override
    public final void onLockExpired() {
        this.view.showUnlockingDialog();
    }

    @Override
    public final void openSettings() {
        this.view.openSettings();
    }

    @Override
    public final void openSearch() {
        // The event carries no data; subscribers only learn that search was asked for.
        SearchClickedEvent refreshEvent2 = new SearchClickedEvent();
        EventBus.getDefault().post(refreshEvent2);
    }

    @Override
    public final void destroy() {
        // References are dropped so the view is no longer held. The presenter must not be used
        // after this.
        this.view = null;
        this.noteStore = null;
        this.tagger = null;
        this.versionChecker = null;
        this.lockStore = null;
        this.messages = null;
    }

    @Override
    public final void resume() {
        // Done on every resume because a VersionCheckEvent that arrived while paused was missed.
        // Reading AppVersion here still shows its outcome.
        if (AppVersion.isUpdateAvailable())
            this.view.showVersionNotice();
        else
            this.view.hideVersionNotice();

        this.currentTask = new LockCheckTask(this.lockStore, this);
        this.currentTask.execute();
        // Registration comes after the bind task is started. It is undone in pause, so the two
        // calls must stay paired.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void pause() {
        // The current time in milliseconds is passed before unregistering, mirroring resume, which
        // runs its lock task before registering.
        this.currentTask = new LockStartTask(System.currentTimeMillis(), this.lockStore);
        this.currentTask.execute();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onBackPressed() {
        // a second press within one second closes the view
        if (this.lastClickTime + 1000L > new DateTime().getMillis()) {
            // Closing leaves lastClickTime unchanged.
            this.view.close();
        } else {
            // Only a press that doesn't finish records its time. Example: presses at 5000 and 5800
            // ms finish (6000 > 5800). A second press at exactly 6000 or later instead restarts
            // the window.
            this.lastClickTime = new DateTime().getMillis();
        }
    }

    /**
     * Only a successful check that also leaves AppVersion reporting an update shows the notice.
     * This handler never hides it; resume does that.
     */
    public final void onEventMainThread(VersionCheckEvent result) {
        if (result.success && AppVersion.isUpdateAvailable())
            this.view.showVersionNotice();
    }

    public final void onEventMainThread(PictureCachedEvent event) {
        // A null path shows the picture error and starts no task.
        if (event.path == null) {
            this.view.showPictureError();
        } else {
            // The picture is read only for its width, height and orientation.
            Picture picture = event.picture;
            // The picture's width, height and EXIF rotation are passed in that order. size[0] and
            // size[1] go to the task in the same order.
            int[] size = ImageFiles.computeScaledSize(picture.width, picture.height, picture.orientation);
            // Every created note gets a fresh random UUID string as its first argument.
            this.currentTask = new CreateNoteTask(
                    UUID.randomUUID().toString(),
                    null,
                    "",
                    event.path,
                    3,
                    size[0],
                    size[1],
                    0,
                    null,

                    this.noteStore,
                    this.tagger,
                    this.messages,
                    null
            );
            // The path becomes the note's content and the tag id is null, so CreateNoteTask stores
            // the note but never calls the tagger here. Every picture note gets a null topic id,
            // an empty parent id and order 0.
            this.currentTask.execute();
        }
    }
}
