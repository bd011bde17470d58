package com.mirabex.ui.dialog;

import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.a.c_2;

import com.mirabex.R;

public final class CheckedTopicDialog_ViewBinding<T extends CheckedTopicDialog> implements Unbinder {
    protected T target;

    public CheckedTopicDialog_ViewBinding(T target, c_2 finder, Object source) {
        this.target = target;
        // Binds only mContainer, so this dialog gets no click listeners from this binding.
        target.mContainer = finder.a(source, R.id.container, "field 'mContainer'", ViewGroup.class);
    }
}
