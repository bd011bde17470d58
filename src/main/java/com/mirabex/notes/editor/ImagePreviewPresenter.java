/*
 * Shows one picture note, read from NoteBlock by id during construction, and deletes it through a
 * DeleteNoteTask once the view has asked for confirmation. Lock handling matches the other
 * presenters: resume checks the lock with this presenter as the callback, and pause starts
 * LockStartTask with the current time.
 */
package com.mirabex.notes.editor;

import com.mirabex.data.local.ImageFiles;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.domain.base.Presenter;
import com.mirabex.domain.base.Task;
import com.mirabex.domain.base.task.LockCheckTask;
import com.mirabex.domain.base.task.LockStartTask;
import com.mirabex.domain.interactor.task.DeleteNoteTask;
import com.mirabex.contract.NoteRepository;
import com.mirabex.contract.LockSettings;
import com.mirabex.ui.view.PictureContract;
import com.mirabex.view.contract.PictureView;

/**
 * Presenter that shows one picture note and deletes it on request.
 */
public final class ImagePreviewPresenter
        implements Presenter, PictureContract {

    private PictureView view;
    private String imageId;
    private NoteRepository noteStore;
    private LockSettings lockStore;
    private Task currentTask;

    public ImagePreviewPresenter(
            PictureView v,
            String id,
            NoteRepository noteStore,
            LockSettings lockStore
    ) {

        this.view = v;
        this.imageId = id;
        this.noteStore = noteStore;
        this.lockStore = lockStore;

        NoteBlock block = NoteBlock.findById(this.imageId);
        // The block's stored width and height are scaled with orientation fixed at 0, and the
        // first two entries of the result become the display size.
        int[] size = ImageFiles.computeScaledSize(block.width, block.height, 0);
        // The picture is shown during construction, before resume runs.
        this.view.showPicture(block.content, size[0], size[1]);
    }

    @Override
    public final void onLockOpen() {
        this.currentTask = new LockStartTask(0, this.lockStore);
        this.currentTask.execute();
    }

    @Override
    public final void onLockExpired() {
        this.view.showUnlockingDialog();
    }

    @Override
    public final void confirmDelete() {
        this.view.showDeleteConfirm();
    }

    @Override
    public final void deleteNote() {
        // The view is closed first, and then the delete task for imageId is started.
        this.view.close();
        (new DeleteNoteTask(this.imageId, this.noteStore)).execute();
    }

    @Override
    public final void destroy() {
        // Only references are cleared; this presenter never registers with the event bus, so there
        // is nothing to unregister.
        this.view = null;
        this.imageId = null;
        this.noteStore = null;
    }

    @Override
    public final void resume() {
        this.currentTask = new LockCheckTask(this.lockStore, this);
        this.currentTask.execute();
    }

    @Override
    public final void pause() {
        this.currentTask = new LockStartTask(System.currentTimeMillis(), this.lockStore);
        this.currentTask.execute();
    }
}
