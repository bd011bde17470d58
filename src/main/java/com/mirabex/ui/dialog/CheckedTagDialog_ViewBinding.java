/*
 * Stores the layout's container view in the dialog's mContainer field on construction and clears
 * it on unbind.
 */
package com.mirabex.ui.dialog;

import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mirabex.R;

public final class CheckedTagDialog_ViewBinding<T extends CheckedTagDialog> implements Unbinder {
    protected T target;

    public CheckedTagDialog_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.mContainer = finder.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        // Unbind runs only once: a second call finds target null and throws.
        target.mContainer = null;
        target = null;
    }
}
