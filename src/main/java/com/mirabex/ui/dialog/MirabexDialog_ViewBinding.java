/*
 * Binds the dialog's outer container and its parts container, and makes taps on the outer
 * container call onBackgroundClick. unbind clears both fields and detaches the listener.
 */
package com.mirabex.ui.dialog;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mirabex.R;

public final class MirabexDialog_ViewBinding<T extends MirabexDialog> implements Unbinder {
    private View containerView;
    protected T target;

    public MirabexDialog_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        // One view serves as both the field and the click target, so it is found once and kept for
        // unbind.
        this.containerView = finder.findRequiredView(source, R.id.ctn_container, "field 'mCtnContainer' and method 'onBackgroundClick'");
        target.mCtnContainer = this.containerView;
        this.containerView.setOnClickListener(new MirabexDialogBackgroundListener(this, target));
        target.mCtnParts = finder.findRequiredViewAsType(source, R.id.ctn_parts, "field 'mCtnParts'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        target.mCtnContainer = null;
        target.mCtnParts = null;
        containerView.setOnClickListener(null);
        containerView = null;
        target = null;
    }
}
