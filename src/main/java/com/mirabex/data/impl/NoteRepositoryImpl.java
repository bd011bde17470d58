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
import com.mirabex.data.sync.task2.NoteStateTask;
import com.mirabex.data.sync.task2.ReadNoteTask;
import com.mirabex.data.sync.task2.SaveNoteTask;
import com.mirabex.data.sync.task2.SyncNotesTask;
import com.mirabex.data.notes.Mark;
import com.mirabex.data.notes.NoteBlock;
import com.mirabex.data.notes.Topic;
import com.mirabex.contract.NoteRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import de.greenrobot.event.EventBus;

import org.joda.time.DateTime;

/**
 * Implementation of NoteRepository: each change is written to the local store first, then a job or
 * task is queued through the host.
 */
public final class NoteRepositoryImpl implements NoteRepository {
    //<editor-fold desc="Interface implementation">
    @Override
    public void deleteNote(String noteId) {
        // With created set, the note is kept with its last flag cleared, and the queued jobs carry
        // the deletion. Otherwise it is removed at once and the result of delete2 goes out in a
        // NoteDeletedEvent.
        NoteBlock note = NoteBlock.findById(noteId);
        if (note.created) {
            NoteBlock.setFlags(noteId, note.created, note.updated, false);
            List<Mark> marks = Mark.listByNote(noteId, null, null);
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
            DeleteNoteJob job = new DeleteNoteJob(noteId);
            Mirabex.getInstance().jobManager.addJob(job);
            DeleteMarksJob marksJob = new DeleteMarksJob(noteId);
            Mirabex.getInstance().jobManager.addJob(marksJob);
        } else {
            NoteDeletedEvent event = new NoteDeletedEvent(NoteBlock.deleteWithChildren(noteId));
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void loadTopLevelNotes(int offset) {
        // Counts local children against offset. For example, with 30 children and offset 20,
        // LoadPositionJob(20) runs; with offset 30, NotesTask runs instead.
        if (NoteBlock.countChildren("", true) > offset) {
            LoadPositionJob job = new LoadPositionJob(offset);
            Mirabex.getInstance().jobManager.addJob(job);
        } else {
            NotesTask task = new NotesTask();
            Mirabex.getInstance().jobManager.addJob(task);
        }
    }

    @Override
    public void loadTagNotes(String tagId, int offset) {
        // Same rule as loadTopLevelNotes, using the marked count for this tagId.
        if (NoteBlock.countMarked(tagId, true) > offset) {
            LoadKeyedIndexJob job = new LoadKeyedIndexJob(tagId, offset);
            Mirabex.getInstance().jobManager.addJob(job);
        } else {
            TagsTask task = new TagsTask(tagId);
            Mirabex.getInstance().jobManager.addJob(task);
        }
    }

    @Override
    public void updateContent(String noteId, String content) {
        NoteBlock.updateField(noteId, content, 1);
        ReadNoteTask task = new ReadNoteTask(noteId);
        Mirabex.getInstance().jobManager.addJob(task);
    }

    @Override
    public void reorderNotes(String parentId, List<String> noteIds) {
        // Notes take order i. If the parentId is also a Topic id, the second loop runs too. Rows
        // already at their target order are skipped.
        if (NoteBlock.existsById(parentId)) {
            for (int i = 0, size = noteIds.size(); i < size; i++) {
                if (NoteBlock.findById(noteIds.get(i)).order == i) continue;
                NoteBlock.updateField(noteIds.get(i), i, 8);
            }
        }
        if (Topic.existsById(parentId)) {
            for (int i = 0, size = noteIds.size(); i < size; i++) {
                // Topic order is reversed from 1000: a list of three gets 1000, 999, 998.
                if (NoteBlock.findById(noteIds.get(i)).order == 1000 - i) continue;
                NoteBlock.updateField(noteIds.get(i), 1000 - i, 8);
            }
        }
        SyncNotesTask task = new SyncNotesTask(parentId);
        Mirabex.getInstance().jobManager.addJob(task);
    }

    @Override
    public void updateTags(String noteId, List<String> addedTagIds, List<String> removedTagIds) {
        // The upload is queued only if at least one mark was actually created. Tags that already
        // have a mark are not counted.
        int changeCount = 0;
        for (String tagId : addedTagIds) {
            if (!Mark.existsForNoteAndTag(noteId, tagId, null)) {
                Mark.create(noteId, tagId);
                changeCount++;
            }
        }
        if (changeCount != 0) {
            MarkUploadTask task = new MarkUploadTask(noteId);
            Mirabex.getInstance().jobManager.addJob(task);
        }
        // removedTagIds is changed in place, so callers must pass a modifiable list or removeAll
        // throws. Only values that were restored stay in it. The delete job is queued only if any
        // remain.
        List<String> deletedTagIds = new ArrayList<>();
        for (String tagId : removedTagIds) {
            if (Mark.existsForNoteAndTag(noteId, tagId, true)) {
                Mark.markForDeletion(noteId, tagId);
            } else {
                // A mark never uploaded goes at once; its deletion is told as the delete job tells
                // it of the others, so a tag's screen drops the note.
                EventBus.getDefault().post(new MarksDeletedEvent(Collections.singletonList(Mark.deleteByNoteAndTag(noteId, tagId))));
                deletedTagIds.add(tagId);
            }
        }
        removedTagIds.removeAll(deletedTagIds);
        if (!removedTagIds.isEmpty()) {
            DeleteMarksJob job = new DeleteMarksJob(noteId);
            Mirabex.getInstance().jobManager.addJob(job);
        }
    }

    @Override
    public void setCompleted(String noteId, boolean completed) {
        // true stores the current time; false stores null.
        NoteBlock.updateField(noteId, completed ? new DateTime() : null, 2);
        SaveNoteTask task = new SaveNoteTask(noteId);
        Mirabex.getInstance().jobManager.addJob(task);
    }

    @Override
    public void createNote(String id, String topicId, String parentId, String content, Integer contentType,
            Integer width, Integer height, Integer order) {
        NoteBlock.create(id, topicId, parentId, content, contentType, width, height, order);
        NoteUploadTask task = new NoteUploadTask(id);
        Mirabex.getInstance().jobManager.addJob(task);
    }

    @Override
    public void loadTopicNotes(String topicId, int offset) {
        if (NoteBlock.countByTopic(topicId, true) > offset) {
            LoadIndexedJob job = new LoadIndexedJob(topicId, offset);
            Mirabex.getInstance().jobManager.addJob(job);
        } else {
            TopicsTask task = new TopicsTask(topicId);
            Mirabex.getInstance().jobManager.addJob(task);
        }
    }

    @Override
    public void loadTopicRoots(String topicId) {
        LoadKeyJob job = new LoadKeyJob(topicId);
        Mirabex.getInstance().jobManager.addJob(job);
    }

    @Override
    public NoteBlock getNote(String noteId) {
        NoteBlock note = NoteBlock.findById(noteId);
        // Fails fast when no note exists for the noteId. Fields are copied one by one, so a new
        // NoteBlock field needs its own line here.
        if (note == null) throw new RuntimeException("Data note can not be null.");
        NoteBlock copy = new NoteBlock();
        copy.id = note.id;
        copy.topicId = note.topicId;
        copy.parentId = note.parentId;
        copy.content = note.content;
        copy.contentType = note.contentType;
        copy.width = note.width;
        copy.height = note.height;
        copy.order = note.order;
        copy.flags = note.flags;
        copy.created = note.created;
        copy.updated = note.updated;
        copy.deleted = note.deleted;
        copy.createdAt = note.createdAt;
        copy.updatedAt = note.updatedAt;
        copy.completedAt = note.completedAt;
        return copy;
    }

    @Override
    public void moveToTopic(String noteId, String topicId) {
        NoteBlock.updateField(noteId, topicId, 4);
        NoteStateTask task = new NoteStateTask(noteId);
        Mirabex.getInstance().jobManager.addJob(task);
    }
    //</editor-fold>
}
