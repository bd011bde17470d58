/*
 * Runs the create and rename tasks for tags and topics through TagServiceImpl and
 * TopicServiceImpl. A valid name is confirmed by awaiting the event the task posts. A refused name
 * is confirmed by its message in refusals and by the stored row staying as it was.
 */
package com.mirabex.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.mirabex.contract.ValidationMessages;
import com.mirabex.data.event.message.TopicAddedEvent;
import com.mirabex.data.event.message.TagAddedEvent;
import com.mirabex.data.event.wrapper.TopicUpdatedEvent;
import com.mirabex.data.event.wrapper.TagUpdatedEvent;
import com.mirabex.data.impl.ServerTestBase;
import com.mirabex.data.impl.TagServiceImpl;
import com.mirabex.data.impl.TopicServiceImpl;
import com.mirabex.data.impl.ValidationMessagesImpl;
import com.mirabex.data.notes.Tag;
import com.mirabex.data.notes.Topic;
import com.mirabex.domain.task.impl.CreateTagTask;
import com.mirabex.domain.task.impl.CreateTopicTask;
import com.mirabex.domain.task.impl.UpdateTagTask;
import com.mirabex.domain.task.impl.UpdateTopicTask;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The tag and topic tasks as the tabs' presenters start them: a name of 1 to 16 characters is
 * stored and its event posted, any other name is refused with its message.
 */
@RunWith(RobolectricTestRunner.class)
public class TagTopicTasksTest extends ServerTestBase {
    private final ValidationMessages messages = new ValidationMessagesImpl();
    private final List<String> refusals = new ArrayList<>();

    @Test
    public void tagIsCreatedAndRenamedUnlessItsNameIsEmptyOrTooLong() throws Exception {
        TagServiceImpl tags = new TagServiceImpl();
        new CreateTagTask("t1", "Work", tags, messages, refusals::add).execute();
        assertEquals("Work", await(TagAddedEvent.class).tag.title);
        new UpdateTagTask("t1", "Home", tags, messages, refusals::add).execute();
        assertEquals("Home", await(TagUpdatedEvent.class).tag.title);
        // Both valid names went through without any refusal.
        assertEquals(List.of(), refusals);

        new CreateTagTask("t2", "", tags, messages, refusals::add).execute();
        // "seventeen letters" is 17 characters, one over the limit, and "" on the line before is
        // zero, under it; each yields tagNameInvalid once.
        new UpdateTagTask("t1", "seventeen letters", tags, messages, refusals::add).execute();
        assertEquals(List.of(messages.tagNameInvalid(), messages.tagNameInvalid()), refusals);
        // The refused create leaves no row, and the refused rename keeps "Home".
        assertNull(Tag.findById("t2"));
        assertEquals("Home", Tag.findById("t1").title);
    }

    @Test
    public void topicIsCreatedAndRenamedUnlessItsNameIsEmptyOrTooLong() throws Exception {
        TopicServiceImpl topics = new TopicServiceImpl();
        new CreateTopicTask("p1", "Plans", topics, messages, refusals::add).execute();
        assertEquals("Plans", await(TopicAddedEvent.class).topic.content);
        new UpdateTopicTask("p1", "Trips", topics, messages, refusals::add).execute();
        assertEquals("Trips", await(TopicUpdatedEvent.class).topic.content);
        assertEquals(List.of(), refusals);

        new CreateTopicTask("p2", "", topics, messages, refusals::add).execute();
        // The same limits apply to topics, so the empty and the 17-character names each yield
        // topicContentInvalid.
        new UpdateTopicTask("p1", "seventeen letters", topics, messages, refusals::add).execute();
        assertEquals(List.of(messages.topicContentInvalid(), messages.topicContentInvalid()), refusals);
        // No row exists for p2, and p1 keeps "Trips" after the refused rename.
        assertNull(Topic.findById("p2"));
        assertEquals("Trips", Topic.findById("p1").content);
    }
}
