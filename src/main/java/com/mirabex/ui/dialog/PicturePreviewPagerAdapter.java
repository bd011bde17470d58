package com.mirabex.ui.dialog;

import android.support.v4.app.FragmentStatePagerAdapter;

import com.mirabex.data.notes.Album;
import com.mirabex.ui.fragment.PicturePreviewFragment;

final class PicturePreviewPagerAdapter extends FragmentStatePagerAdapter {
    private final Album album;

    public PicturePreviewPagerAdapter(android.support.v4.app.FragmentManager fm, Album album) {
        super(fm);
        this.album = album;
    }

    @Override
    public final android.support.v4.app.Fragment getItem(int position) {
        // A new fragment is built on each call from the picture at that position.
        return PicturePreviewFragment.newInstance(this.album.pictures.get(position));
    }

    @Override
    public final int getCount() {
        // Read on every call, so an empty pictures list yields zero.
        return this.album.pictures.size();
    }
}
