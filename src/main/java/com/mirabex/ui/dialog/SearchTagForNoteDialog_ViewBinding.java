/*
 * Binds the close icon, text field and result list of the note tag search dialog to its fields,
 * and attaches a SearchTagForNoteDialogClickListener to the close button. unbind clears the
 * fields, the handler and the target.
 */
package com.mirabex.ui.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mirabex.R;

public final class SearchTagForNoteDialog_ViewBinding<T extends SearchTagForNoteDialog> implements Unbinder {
    private View closeView;
    protected T target;

    public SearchTagForNoteDialog_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.mIconClose = finder.findRequiredViewAsType(source, R.id.icon_close, "field 'mIconClose'", ImageView.class);
        target.mEditText = finder.findRequiredViewAsType(source, R.id.et_content, "field 'mEditText'", EditText.class);
        target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // The description names onCloseClick and appears in the error thrown if btn_close is
        // absent.
        this.closeView = finder.findRequiredView(source, R.id.btn_close, "method 'onCloseClick'");
        this.closeView.setOnClickListener(new SearchTagForNoteDialogClickListener(this, target));
    }

    @Override
    public void unbind() {
        target.mIconClose = null;
        target.mEditText = null;
        target.mRecyclerView = null;
        // The handler is detached before the reference is dropped, so the button no longer holds
        // it.
        closeView.setOnClickListener(null);
        closeView = null;
        target = null;
    }
}
