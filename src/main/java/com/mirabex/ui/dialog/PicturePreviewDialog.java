package com.mirabex.ui.dialog;

import android.os.Bundle;
import android.support.v4.i.cy;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.i_2;
import com.mirabex.R;
import com.mirabex.data.notes.SyncRecord;
import com.mirabex.data.notes.Topic;
import com.mirabex.ui.util.ClickThrottle;
import com.mirabex.ui.widget.CustomViewPager;

public class PicturePreviewDialog extends FullScreenDialogFragment implements cy {
    @BindView ImageView mIconClose;
    @BindView TextView mTvTitle;
    @BindView CustomViewPager mViewPager;

    private SyncRecord picture;
    private Topic album;
    private PictureSelectionListener listener;

    public static PicturePreviewDialog newInstance(SyncRecord picture, Topic album, PictureSelectionListener listener) {
        PicturePreviewDialog dialog = new PicturePreviewDialog();
        dialog.picture = picture;
        dialog.album = album;
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public final View a(ViewGroup container) {
        final View rootView = LayoutInflater.from(f()).inflate(R.layout.dialog_picture_preview, container, false);
        ButterKnife.a(this, rootView);
        return rootView;
    }

    @Override
    public final void a(View view, Bundle savedInstanceState) {
        i_2.a(this)
            .a(R.drawable.cancel)
            .a(com.bumptech.glide.load.b.e_2.NONE)
            .a(com.bumptech.glide.k.a)
            .a(mIconClose);

        mTvTitle.setText(R.string.label_picture_preview);

        // The pager pages over album, so picture is expected to be in album.blocks.
        mViewPager.setAdapter(new PicturePreviewPagerAdapter(i(), album));
        // indexOf gives -1 when picture is not in album.blocks.
        mViewPager.setCurrentItem(album.blocks.indexOf(picture));
        mViewPager.setEnableSwiping(true);
        mViewPager.a(this);
    }

    @OnClick
    public void onCloseClick() {
        if (ClickThrottle.isClickAllowed()) {
            a(false);
        }
    }

    @OnClick
    public void onDoneClick() {
        if (ClickThrottle.isClickAllowed()) {
            // Reports the picture currently shown. The dialog is not closed here.
            listener.onTagSelected(picture);
        }
    }

    @Override
    public final void r() {
        // Called before the fields are cleared and before super.r().
        mViewPager.a();
        picture = null;
        album = null;
        listener = null;
        super.r();
    }

    @Override
    public final void a(int state) { }

    @Override
    public final void a(int position, float positionOffset) { }

    @Override
    public final void b(int position) {
        // Keeps picture in step with the visible page, so onDoneClick reports what is on screen.
        picture = album.blocks.get(position);
    }
}
