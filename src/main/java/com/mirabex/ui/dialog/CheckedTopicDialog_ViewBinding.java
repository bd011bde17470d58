/*
 * Puts the layout's container view into the topic dialog's mContainer field when built, and clears
 * it again when unbind is called.
 */
package com.mirabex.ui.dialog;

import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mirabex.R;

public final class CheckedTopicDialog_ViewBinding<T extends CheckedTopicDialog> implements Unbinder {
    protected T target;

    public CheckedTopicDialog_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        // Throws if the source has no container view or if that view is not a ViewGroup.
        target.mContainer = finder.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        target.mContainer = null;
        target = null;
    }
}
