/*
 * Connects the picture preview dialog to its layout. The close icon, title and pager are stored in
 * its fields, and the close and done buttons get handlers that call onCloseClick and onDoneClick.
 * unbind nulls those fields, detaches both handlers and drops the target.
 */
package com.mirabex.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.mirabex.R;
import com.mirabex.ui.widget.CustomViewPager;

public final class PicturePreviewDialog_ViewBinding<T extends PicturePreviewDialog> implements Unbinder {
    /**
     * Kept so unbind can remove the handlers set on these buttons.
     */
    private View closeView;
    private View doneView;
    protected T target;

    public PicturePreviewDialog_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.mIconClose = finder.findRequiredViewAsType(source, R.id.icon_close, "field 'mIconClose'", ImageView.class);
        target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // The pager view must be a CustomViewPager; any other type at view_pager makes the lookup
        // throw.
        target.mViewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", CustomViewPager.class);
        this.closeView = finder.findRequiredView(source, R.id.btn_close, "method 'onCloseClick'");
        this.closeView.setOnClickListener(new PicturePreviewCloseListener(this, target));
        this.doneView = finder.findRequiredView(source, R.id.btn_done, "method 'onDoneClick'");
        this.doneView.setOnClickListener(new PicturePreviewDoneListener(this, target));
    }

    @Override
    public void unbind() {
        target.mIconClose = null;
        target.mTvTitle = null;
        target.mViewPager = null;
        closeView.setOnClickListener(null);
        closeView = null;
        doneView.setOnClickListener(null);
        doneView = null;
        target = null;
    }
}
