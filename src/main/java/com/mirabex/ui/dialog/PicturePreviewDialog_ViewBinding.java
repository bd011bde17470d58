package com.mirabex.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.c_2;

import com.mirabex.R;
import com.mirabex.ui.widget.CustomViewPager;

public final class PicturePreviewDialog_ViewBinding<T extends PicturePreviewDialog> implements Unbinder {
    private View closeView;
    private View doneView;
    protected T target;

    /**
     * Binds the three fields, then wires btn_close and btn_done. Both listeners hold this target
     * dialog.
     */
    public PicturePreviewDialog_ViewBinding(T target, c_2 finder, Object source) {
        this.target = target;
        target.mIconClose = finder.a(source, R.id.icon_close, "field 'mIconClose'", ImageView.class);
        target.mTvTitle = finder.a(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mViewPager = finder.a(source, R.id.view_pager, "field 'mViewPager'", CustomViewPager.class);
        this.closeView = finder.a(source, R.id.btn_close, "method 'onCloseClick'");
        this.closeView.setOnClickListener(new PicturePreviewCloseListener(this, target));
        // btn_done and btn_close are separate views from icon_close, which gets no listener here.
        this.doneView = finder.a(source, R.id.btn_done, "method 'onDoneClick'");
        this.doneView.setOnClickListener(new PicturePreviewDoneListener(this, target));
    }
}
