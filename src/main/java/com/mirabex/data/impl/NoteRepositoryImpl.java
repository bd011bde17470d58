package com.mirabex.data.impl;

import com.mirabex.Mirabex;
import com.mirabex.data.event.delete.MarksDeletedEvent;
import com.mirabex.data.event.delete.NoteDeletedEvent;
import com.mirabex.data.job.delete.DeleteMarksJob;
import com.mirabex.data.job.delete.DeleteNoteJob;
import com.mirabex.data.sync.task.NotesTask;
import com.mirabex.data.sync.task.TagsTask;
import com.mirabex.data.sync.task.TopicsTask;
import com.mirabex.data.job.load.LoadIndexedJob;
import com.mirabex.data.job.load.LoadKeyJob;
import com.mirabex.data.job.load.LoadKeyedIndexJob;
import com.mirabex.data.job.load.LoadPositionJob;
import com.mirabex.data.auth.task.MarkUploadTask;
import com.mirabex.data.auth.task.NoteUploadTask;
import com.mirabex.data.sync.update.NoteStateTask;
import com.mirabex.data.sync.update.ReadNoteTask;
import com.mirabex.data.sync.update.SaveNoteTask;
import com.mirabex.data.sync.update.SyncNotesTask;
import com.mirabex.data.notes.Mark;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.data.notes.Topic;
import com.mirabex.contract.SettingsStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import de.greenrobot.event.EventBus;

import org.joda.time.DateTime;

/**
 * Implementation of SettingsStore: each change is written to the local store first, then a job or
 * task is queued through the host.
 */
public final class NoteRepositoryImpl implements SettingsStore {
    //<editor-fold desc="Interface implementation">
    @Override
    public void removeValue(String key) {
        // With dirty set, the note is kept with its last flag cleared, and the queued jobs carry
        // the deletion. Otherwise it is removed at once and the result of delete2 goes out in a
        // NoteDeletedEvent.
        NoteBlock tag = NoteBlock.findById(key);
        if (tag.dirty) {
            NoteBlock.setFlags(key, tag.dirty, tag.active, false);
            List<Mark> marks = Mark.listByNote(key, null, null);
            for (Mark mark : marks) {
                // Marks with created set are kept with their second flag cleared. The rest are
                // deleted outright.
                if (mark.created) {
                    Mark.setFlags(mark.id, mark.created, false);
                } else {
                    mark.delete();
                }
            }
            // Both jobs are queued only after the local flags and marks are written, the note job
            // first.
            DeleteNoteJob job = new DeleteNoteJob(key);
            Mirabex.getInstance().jobManager.addJob(job);
            DeleteMarksJob job2 = new DeleteMarksJob(key);
            Mirabex.getInstance().jobManager.addJob(job2);
        } else {
            NoteDeletedEvent event = new NoteDeletedEvent(NoteBlock.deleteWithChildren(key));
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void setLimit(int value) {
        // Counts local children against value. For example, with 30 children and value 20,
        // LoadPositionJob(20) runs; with value 30, NotesTask runs instead.
        if (NoteBlock.countChildren("", true) > value) {
            LoadPositionJob job = new LoadPositionJob(value);
            Mirabex.getInstance().jobManager.addJob(job);
        } else {
            NotesTask task = new NotesTask();
            Mirabex.getInstance().jobManager.addJob(task);
        }
    }

    @Override
    public void putInt(String key, int value) {
        // Same rule as setKeyInt, using the marked count for this key.
        if (NoteBlock.countMarked(key, true) > value) {
            LoadKeyedIndexJob job = new LoadKeyedIndexJob(key, value);
            Mirabex.getInstance().jobManager.addJob(job);
        } else {
            TagsTask task = new TagsTask(key);
            Mirabex.getInstance().jobManager.addJob(task);
        }
    }

    @Override
    public void setStringValue(String key, String value) {
        NoteBlock.updateField(key, value, 1);
        ReadNoteTask task = new ReadNoteTask(key);
        Mirabex.getInstance().jobManager.addJob(task);
    }

    @Override
    public void putList(String key, List<String> value) {
        // Notes take order i. If the key is also a Topic id, the second loop runs too. Rows
        // already at their target order are skipped.
        if (NoteBlock.existsById(key)) {
            for (int i = 0, size = value.size(); i < size; i++) {
                if (NoteBlock.findById(value.get(i)).order == i) continue;
                NoteBlock.updateField(value.get(i), i, 8);
            }
        }
        if (Topic.existsById(key)) {
            for (int i = 0, size = value.size(); i < size; i++) {
                // Topic order is reversed from 1000: a list of three gets 1000, 999, 998.
                if (NoteBlock.findById(value.get(i)).order == 1000 - i) continue;
                NoteBlock.updateField(value.get(i), 1000 - i, 8);
            }
        }
        SyncNotesTask task = new SyncNotesTask(key);
        Mirabex.getInstance().jobManager.addJob(task);
    }

    @Override
    public void putLists(String key, List<String> addedValues, List<String> removedValues) {
        // The upload is queued only if at least one mark was actually created. Tags that already
        // have a mark are not counted.
        int changeCount = 0;
        for (String value : addedValues) {
            if (!Mark.existsForNoteAndTag(key, value, null)) {
                Mark.create(key, value);
                changeCount++;
            }
        }
        if (changeCount != 0) {
            MarkUploadTask task = new MarkUploadTask(key);
            Mirabex.getInstance().jobManager.addJob(task);
        }
        // removedValues is changed in place, so callers must pass a modifiable list or removeAll
        // throws. Only values that were restored stay in it. The delete job is queued only if any
        // remain.
        List<String> ensure = new ArrayList<>();
        for (String value : removedValues) {
            if (Mark.existsForNoteAndTag(key, value, true)) {
                Mark.restore(key, value);
            } else {
                // A mark never uploaded goes at once; its deletion is told as the delete job tells
                // it of the others, so a tag's screen drops the note.
                EventBus.getDefault().post(new MarksDeletedEvent(Collections.singletonList(Mark.findByNoteAndTag(key, value))));
                ensure.add(value);
            }
        }
        removedValues.removeAll(ensure);
        if (!removedValues.isEmpty()) {
            DeleteMarksJob job = new DeleteMarksJob(key);
            Mirabex.getInstance().jobManager.addJob(job);
        }
    }

    @Override
    public void putBoolean(String key, boolean value) {
        // true stores the current time; false stores null.
        NoteBlock.updateField(key, value ? new DateTime() : null, 2);
        SaveNoteTask task = new SaveNoteTask(key);
        Mirabex.getInstance().jobManager.addJob(task);
    }

    @Override
    public void saveProfile(String key, String topicId, String parentId, String content, Integer width,
            Integer height, Integer order, Integer contentType) {
        NoteBlock.create(key, topicId, parentId, content, width, height, order, contentType);
        NoteUploadTask task = new NoteUploadTask(key);
        Mirabex.getInstance().jobManager.addJob(task);
    }

    @Override
    public void setIntValue(String key, int count) {
        if (NoteBlock.countByTopic(key, true) > count) {
            LoadIndexedJob job = new LoadIndexedJob(key, count);
            Mirabex.getInstance().jobManager.addJob(job);
        } else {
            TopicsTask task = new TopicsTask(key);
            Mirabex.getInstance().jobManager.addJob(task);
        }
    }

    @Override
    public void removeKey(String key) {
        LoadKeyJob job = new LoadKeyJob(key);
        Mirabex.getInstance().jobManager.addJob(job);
    }

    @Override
    public NoteBlock getSettings(String key) {
        NoteBlock tag = NoteBlock.findById(key);
        // Fails fast when no note exists for the key. Fields are copied one by one, so a new
        // NoteBlock field needs its own line here.
        if (tag == null) throw new RuntimeException("Data note can not be null.");
        NoteBlock token = new NoteBlock();
        token.id = tag.id;
        token.topicId = tag.topicId;
        token.parentId = tag.parentId;
        token.content = tag.content;
        token.contentType = tag.contentType;
        token.width = tag.width;
        token.height = tag.height;
        token.order = tag.order;
        token.flags = tag.flags;
        token.dirty = tag.dirty;
        token.active = tag.active;
        token.visible = tag.visible;
        token.createdAt = tag.createdAt;
        token.updatedAt = tag.updatedAt;
        token.completedAt = tag.completedAt;
        return token;
    }

    @Override
    public void putString(String key, String value) {
        NoteBlock.updateField(key, value, 4);
        NoteStateTask task = new NoteStateTask(key);
        Mirabex.getInstance().jobManager.addJob(task);
    }
    //</editor-fold>
}
