/*
 * Shows a full-screen grid of albums, three columns wide, and reports the album the user picks to
 * a caller-supplied listener. newInstance stores the list and the listener. onViewCreated builds
 * an AlbumRecyclerViewAdapter with the dialog itself as the adapter's listener. A tap on an album
 * reaches onAlbumSelected, which forwards the album and then closes the dialog. onDestroyView
 * breaks the links between the adapter, the dialog and the caller's objects.
 */
package com.mirabex.ui.dialog;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.mirabex.data.notes.Album;
import com.mirabex.ui.adapter.AlbumRecyclerViewAdapter;
import com.mirabex.ui.adapter.callback.AlbumSelectListener;
import com.mirabex.ui.util.ClickThrottle;

import java.util.List;

public class AlbumListDialog extends FullScreenDialogFragment implements AlbumSelectListener {
    /**
     * Span count for the GridLayoutManager: seven albums lay out as rows of 3, 3 and 1.
     */
    private static final int COLUMN = 3;

    @BindView(R.id.icon_close) ImageView mIconClose;
    @BindView(R.id.tv_title) TextView mTvTitle;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;

    private List<Album> albums;
    /**
     * The caller's listener, distinct from the adapter's listener, which is this dialog.
     */
    private AlbumSelectListener selectListener;
    private AlbumRecyclerViewAdapter adapter;

    /**
     * The list and listener are held by reference, not copied, and onDestroyView() clears them.
     */
    public static AlbumListDialog newInstance(List<Album> albums, AlbumSelectListener selectListener) {
        // Nothing goes into the fragment's arguments Bundle; the list and listener exist only in
        // these fields of this instance.
        AlbumListDialog dialog = new AlbumListDialog();
        dialog.albums = albums;
        dialog.selectListener = selectListener;
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_album_list, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The close icon is a drawable resource loaded with disk caching off and immediate
        // priority.
        Glide.with(this).load(R.drawable.cancel).diskCacheStrategy(DiskCacheStrategy.NONE).priority(Priority.IMMEDIATE)
            .into(mIconClose);

        mTvTitle.setText(R.string.label_album_select);

        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), COLUMN));
        // This dialog is the adapter's listener, so album taps arrive in onAlbumSelected.
        adapter = new AlbumRecyclerViewAdapter(albums, this);
        mRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onAlbumSelected(Album album) {
        // The chosen album is forwarded first, and then every pick runs dismiss().
        selectListener.onAlbumSelected(album);
        dismiss();
    }

    @OnClick
    public void onCloseClick() {
        // lastClickTime in ClickThrottle is static, so a tap is ignored if any throttled click
        // anywhere came less than 600 ms before it.
        if (ClickThrottle.isClickAllowed()) {
            dismiss();
        }
    }

    @Override
    public final void onDestroyView() {
        // adapter is set only in onViewCreated, so this assumes that ran. Its fields are cleared
        // before the adapter reference is dropped.
        adapter.albums = null;
        // The adapter's fields are set directly, so the adapter no longer points at the list or
        // back at this dialog.
        adapter.listener = null;
        albums = null;
        adapter = null;
        selectListener = null;
        super.onDestroyView();
    }
}
