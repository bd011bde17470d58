/*
 * Binds the tag search dialog's close icon, text field and result list to its fields, and hooks
 * the close button to onCloseClick through a debouncing handler. unbind reverses this, leaving the
 * fields, the handler and the target null.
 */
package com.mirabex.ui.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mirabex.R;

public final class SearchTagDialog_ViewBinding<T extends SearchTagDialog> implements Unbinder {
    private View closeView;
    protected T target;

    public SearchTagDialog_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.mIconClose = finder.findRequiredViewAsType(source, R.id.icon_close, "field 'mIconClose'", ImageView.class);
        // The text field has id et_content; SearchTagKeyboardTask later shows the keyboard on it
        // through mEditText.
        target.mEditText = finder.findRequiredViewAsType(source, R.id.et_content, "field 'mEditText'", EditText.class);
        target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        this.closeView = finder.findRequiredView(source, R.id.btn_close, "method 'onCloseClick'");
        this.closeView.setOnClickListener(new SearchTagCloseListener(this, target));
    }

    @Override
    public void unbind() {
        target.mIconClose = null;
        target.mEditText = null;
        target.mRecyclerView = null;
        // Removing the handler keeps clicks from reaching the dialog after its fields are cleared.
        closeView.setOnClickListener(null);
        closeView = null;
        target = null;
    }
}
