package com.mirabex.ui.presenter.choice;

import com.mirabex.R;
import com.mirabex.domain.interactor.LockListener;
import com.mirabex.domain.interactor.impl.LockTask;
import com.mirabex.contract.ValidationMessages;
import com.mirabex.contract.LockSettings;
import com.mirabex.ui.dialog2.LockSettingPresenter;
import com.mirabex.ui.view.choice.LockCreateView;

/**
 * Creates a lock from the duration form. It is also the listener that LockTask reports back to.
 */
public final class LockPresenter
        implements LockListener, LockSettingPresenter
{
    private LockCreateView view;
    private LockSettings lockStore;
    private ValidationMessages messages;

    public LockPresenter(LockCreateView view, LockSettings lockStore, ValidationMessages messages)
    {
        this.view = view;
        this.lockStore = lockStore;
        this.messages = messages;
    }

    public final void onSuccess()
    {
        this.view.showMessage(R.string.bm_lock_create_success);
        this.view.close();
    }

    public final void onFailure(String message)
    {
        this.view.showMessage(message);
    }

    /**
     * hours is the duration in hours. The first two strings go to LockTask unchanged, with
     * the current time as the start.
     */
    public final void createLock(String password, String confirmation, String hours)
    {
        // Only a non-empty positive number with no leading zero passes, so "0" and "05" are
        // rejected. "3" becomes 10,800,000 ms.
        try {
            if ((!hours.isEmpty()) && (!hours.substring(0, 1).equals("0")) && (Integer.parseInt(hours) > 0))
            {
                // the duration is entered in hours and passed on in milliseconds
                new LockTask(password, confirmation, System.currentTimeMillis(), Integer.parseInt(hours) * 60 * 60 * 1000L, this.lockStore, this.messages, this).execute();
                return;
            }
        } catch (NumberFormatException e) {
            // Text that is no int, such as ten or more digits, is an invalid duration too.
        }
        this.view.showMessage(R.string.bm_lock_duration_invalid);
    }

    public final void onRequestFailure(String message)
    {
        this.view.showMessage(message);
    }

    /**
     * Releases the view and both stores.
     */
    public final void destroy()
    {
        this.view = null;
        this.lockStore = null;
        this.messages = null;
    }
}
