/*
 * Drives the app lock through its tasks against one LockSettingsImpl store. A single Recorder
 * takes every callback as a string in calls. takeCalls returns the calls and clears them, so each
 * block checks only its own sequence. The order of tasks matters: state, set the lock, leave and
 * return (LockStartTask stamps a time, LockCheckTask compares it), unlock with a password, then
 * remove.
 */
package com.mirabex.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.LockSettings;
import com.mirabex.data.impl.LockSettingsImpl;
import com.mirabex.data.impl.ValidationMessagesImpl;
import com.mirabex.domain.base.Presenter;
import com.mirabex.domain.base.task.LockCheckTask;
import com.mirabex.domain.base.task.LockStartTask;
import com.mirabex.domain.interactor.UnlockListener;
import com.mirabex.domain.interactor.LockListener;
import com.mirabex.domain.interactor.impl.UnlockTask;
import com.mirabex.domain.interactor.impl.LockTask;
import com.mirabex.domain.task.LockStateListener;
import com.mirabex.domain.task.impl.LockStateTask;
import com.mirabex.domain.task.impl.RemoveLockTask;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app lock as the lock dialogs, the settings screen and every screen's resume and pause drive
 * it through its tasks.
 */
@RunWith(RobolectricTestRunner.class)
public class LockTasksTest {
    /**
     * One hour in milliseconds, 3,600,000, used both as the lock's timeout and to age the start
     * times.
     */
    private static final int HOUR = 60 * 60 * 1000;

    private final LockSettings store = new LockSettingsImpl();
    private final ValidationMessages messages = new ValidationMessagesImpl();
    private final List<String> calls = new ArrayList<>();

    /** Records what a task reports, as the presenters that implement these callbacks receive it. */
    private final class Recorder implements LockListener, UnlockListener, Presenter, LockStateListener {
        @Override public void onSuccess() { calls.add("success"); }
        @Override public void onFailure(String message) { calls.add(message); }
        @Override public void onRequestFailure(String message) { calls.add(message); }
        @Override public void onLockOpen() { calls.add("unlocked"); }
        @Override public void onLockExpired() { calls.add("locked"); }
        @Override public void onLockSet() { calls.add("lock set"); }
        @Override public void onNoLock() { calls.add("no lock"); }
    }

    private final Recorder recorder = new Recorder();

    private List<String> takeCalls() {
        List<String> taken = new ArrayList<>(calls);
        calls.clear();
        return taken;
    }

    @Test
    public void lockIsSetCheckedAfterItsTimeOutAndRemoved() {
        // The state is "no lock" before LockTask and "lock set" after it.
        new LockStateTask(store, recorder).execute();
        new LockTask("secret1", "secret1", System.currentTimeMillis(), HOUR, store, messages, recorder).execute();
        new LockStateTask(store, recorder).execute();
        assertEquals(List.of("no lock", "success", "lock set"), takeCalls());

        // The screen leaves the front and comes back within the hour, then after it.
        new LockStartTask(System.currentTimeMillis(), store).execute();
        new LockCheckTask(store, recorder).execute();
        new LockStartTask(System.currentTimeMillis() - 2 * HOUR, store).execute();
        new LockCheckTask(store, recorder).execute();
        assertEquals(List.of("unlocked", "locked"), takeCalls());

        new UnlockTask("secret2", store, messages, recorder).execute();
        // The wrong password gets lockPasswordIncorrect, and the right one gets success.
        new UnlockTask("secret1", store, messages, recorder).execute();
        assertEquals(List.of(messages.lockPasswordIncorrect(), "success"), takeCalls());
        // Unlocked, the lock does not run out while the screen is in front.
        new LockStartTask(0, store).execute();
        new LockCheckTask(store, recorder).execute();
        assertEquals(List.of("unlocked"), takeCalls());

        // Once the lock is removed, the stored token is null and even a two-hour-old start reports
        // unlocked.
        new RemoveLockTask(store).execute();
        assertNull(store.getToken());
        new LockStartTask(System.currentTimeMillis() - 2 * HOUR, store).execute();
        new LockCheckTask(store, recorder).execute();
        assertEquals(List.of("unlocked"), takeCalls());
    }
}
