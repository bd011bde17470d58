/*
 * Lets the user page through an album's pictures in a full-screen dialog and confirm one. The
 * pager's adapter covers the album, and it starts at the index of the given picture. Through
 * onPageSelected, the picture field then tracks whichever page is shown. Done sends that current
 * picture to the listener without closing, while the close icon closes. onDestroyView detaches the
 * page listener before dropping the fields.
 */
package com.mirabex.ui.dialog;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mirabex.R;
import com.mirabex.data.notes.Picture;
import com.mirabex.data.notes.Album;
import com.mirabex.ui.util.ClickThrottle;
import com.mirabex.ui.widget.CustomViewPager;

public class PicturePreviewDialog extends FullScreenDialogFragment implements ViewPager.OnPageChangeListener {
    @BindView(R.id.icon_close) ImageView mIconClose;
    @BindView(R.id.tv_title) TextView mTvTitle;
    @BindView(R.id.view_pager) CustomViewPager mViewPager;

    /**
     * Starts as the picture passed to newInstance and is replaced on every page change.
     */
    private Picture picture;
    private Album album;
    private OnPictureSelectedListener listener;

    public static PicturePreviewDialog newInstance(Picture picture, Album album, OnPictureSelectedListener listener) {
        PicturePreviewDialog dialog = new PicturePreviewDialog();
        dialog.picture = picture;
        dialog.album = album;
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_picture_preview, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Glide.with(this)
            .load(R.drawable.cancel)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .priority(Priority.IMMEDIATE)
            .into(mIconClose);

        mTvTitle.setText(R.string.label_picture_preview);

        // The pager pages over album, so picture is expected to be in album.pictures.
        mViewPager.setAdapter(new PicturePreviewPagerAdapter(getChildFragmentManager(), album));
        // indexOf gives -1 when picture is not in album.pictures.
        mViewPager.setCurrentItem(album.pictures.indexOf(picture));
        mViewPager.setEnableSwiping(true);
        // With this listener registered, onPageSelected keeps picture in step with the visible
        // page.
        mViewPager.addOnPageChangeListener(this);
    }

    @OnClick
    public void onCloseClick() {
        if (ClickThrottle.isClickAllowed()) {
            // Closing sends nothing to the listener.
            dismiss();
        }
    }

    @OnClick
    public void onDoneClick() {
        if (ClickThrottle.isClickAllowed()) {
            // Sends the picture on the current page, not necessarily the one passed in. This
            // method does not close the dialog.
            listener.onPictureSelected(picture);
        }
    }

    @Override
    public final void onDestroyView() {
        // Called before the fields are cleared and before super.onDestroyView().
        mViewPager.clearOnPageChangeListeners();
        // The page listener was detached just above, so onPageSelected can no longer run against
        // the nulled album.
        picture = null;
        album = null;
        listener = null;
        super.onDestroyView();
    }

    @Override
    public final void onPageScrollStateChanged(int state) { }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override
    public final void onPageSelected(int position) {
        // position indexes the same album.pictures list the adapter pages over: swiping to page 2
        // sets picture to album.pictures.get(2).
        picture = album.pictures.get(position);
    }
}
