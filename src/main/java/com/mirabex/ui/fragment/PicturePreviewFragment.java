package com.mirabex.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mirabex.R;
import com.mirabex.data.notes.Picture;
import com.mirabex.ui.util.DeviceUtil;

import uk.co.senab.photoview.PhotoView;

public class PicturePreviewFragment extends android.support.v4.app.Fragment {

    @BindView(R.id.pic_preview)      PhotoView mPhotoView;

    private Picture pictureData;

    /**
     * The picture is kept only in this field, and onViewCreated requires it to be non-null.
     */
    public static PicturePreviewFragment newInstance(Picture pictureData) {
        PicturePreviewFragment fragment = new PicturePreviewFragment();
        fragment.pictureData = pictureData;

        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.fragment_picture_preview, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        mPhotoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        // scale the picture's height to the screen width
        int screenWidth = DeviceUtil.getScreenWidth();
        int pictureHeight;

        // An orientation of 0 or 180 uses height/width, and any other value uses the inverse. For
        // example, screen width 1080, height 1600 and width 1200 give a height of 1440.
        if (pictureData.orientation == 0 ||
                pictureData.orientation == 180) {
            // Integer math with the multiplication done first. width and height must both be
            // nonzero.
            pictureHeight = pictureData.height * screenWidth / pictureData.width;
        }
        else {
            pictureHeight = pictureData.width * screenWidth / pictureData.height;
        }

        float imageRatio = 1.0f * screenWidth / pictureHeight;
        // Images taller than 3:4 are cropped. 1080/1440 is exactly 0.75, so that example keeps
        // CENTER_INSIDE.
        if (imageRatio < 0.75f) {
            mPhotoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        // The computed width and height go into the request that targets mPhotoView.
        Glide.with(this)
                .load(pictureData.path)
                .asBitmap()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .override(screenWidth, pictureHeight)
                .priority(com.bumptech.glide.Priority.HIGH)
                .into(mPhotoView);
    }

    @Override
    public final void onDestroy() {
        // After this, onViewCreated(View, Bundle) must not run again on this instance.
        pictureData = null;
        mPhotoView = null;

        super.onDestroy();
    }
}
