package com.mirabex.ui.dialog;

import android.support.v4.app.FragmentStatePagerAdapter;

import com.mirabex.data.notes.Album;
import com.mirabex.ui.fragment.PicturePreviewFragment;

final class PicturePreviewPagerAdapter extends FragmentStatePagerAdapter {
    private final Album items;

    public PicturePreviewPagerAdapter(android.support.v4.app.FragmentManager fm, Album items) {
        super(fm);
        this.items = items;
    }

    @Override
    public final android.support.v4.app.Fragment getItem(int position) {
        // A new fragment is built on each call from the block at that position.
        return PicturePreviewFragment.newInstance(this.items.pictures.get(position));
    }

    @Override
    public final int getCount() {
        // Read on every call, so an empty blocks list yields zero.
        return this.items.pictures.size();
    }
}
