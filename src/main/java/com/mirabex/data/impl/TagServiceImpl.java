package com.mirabex.data.impl;

import com.mirabex.Mirabex;
import com.mirabex.data.event.delete.TagDeletedEvent;
import com.mirabex.data.job.delete.DeleteTagJob;
import com.mirabex.data.job.load.LoadDefaultJob;
import com.mirabex.data.auth.task.TagUploadTask;
import com.mirabex.data.sync.task2.SyncTagTask;
import com.mirabex.data.notes.Tag;
import com.mirabex.contract.TagRepository;

import de.greenrobot.event.EventBus;

/**
 * Implementation of {@link TagRepository} using {@link Mirabex}
 */

public final class TagServiceImpl implements TagRepository {
    //<editor-fold desc="Interface implementation">
    @Override
    public void createTag(String tagId, String title) {
        // The tag is stored locally before its upload task is queued.
        Tag.create(tagId, title);
        TagUploadTask task = new TagUploadTask(tagId);
        Mirabex.getInstance().jobManager.addJob(task);
    }

    @Override
    public void renameTag(String tagId, String title) {
        // The rename is written locally first, then a SyncTagTask is queued for the same tag.
        Tag.rename(tagId, title);
        SyncTagTask task = new SyncTagTask(tagId);
        Mirabex.getInstance().jobManager.addJob(task);
    }

    @Override
    public void deleteTag(String tagId) {
        Tag tag = Tag.findById(tagId);
        // With created set, the tag is kept with its last flag cleared and DeleteTagJob carries
        // the deletion. Otherwise it is removed at once and the result of delete goes out in a
        // TagDeletedEvent.
        if (tag.created) {
            Tag.findAndSetFlags(tagId, tag.created, tag.updated, false);
            DeleteTagJob job = new DeleteTagJob(tagId);
            Mirabex.getInstance().jobManager.addJob(job);
        } else {
            TagDeletedEvent event = new TagDeletedEvent(Tag.delete(tagId));
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public Tag getTag(String tagId) {
        Tag tag = Tag.findById(tagId);
        // Fails fast for an unknown id. Fields are copied one by one, so a new Tag field needs
        // a line here.
        if (tag == null) throw new RuntimeException("Data tag can not be null.");
        Tag copy = new Tag();
        copy.uniqueId = tag.uniqueId;
        copy.title = tag.title;
        copy.created = tag.created;
        copy.updated = tag.updated;
        copy.deleted = tag.deleted;
        copy.clientCreatedAt = tag.clientCreatedAt;
        copy.clientUpdatedAt = tag.clientUpdatedAt;
        copy.checked = tag.checked;
        return copy;
    }

    @Override
    public void loadTags() {
        // Only queues a LoadDefaultJob.
        LoadDefaultJob job = new LoadDefaultJob();
        Mirabex.getInstance().jobManager.addJob(job);
    }
    //</editor-fold>
}
