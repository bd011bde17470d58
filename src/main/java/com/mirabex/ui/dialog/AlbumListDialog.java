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

import com.bumptech.glide.i_2;
import com.mirabex.R;
import com.mirabex.data.notes.Topic;
import com.mirabex.ui.adapter.AlbumRecyclerViewAdapter;
import com.mirabex.ui.adapter.callback.NoteChangeListener;
import com.mirabex.ui.util.ClickThrottle;

import java.util.List;

public class AlbumListDialog extends FullScreenDialogFragment implements NoteChangeListener {
    private static final int COLUMN = 3;

    @BindView ImageView mIconClose;
    @BindView TextView mTvTitle;
    @BindView RecyclerView mRecyclerView;

    private List<Topic> albums;
    private NoteChangeListener selectListener;
    private AlbumRecyclerViewAdapter adapter;

    /**
     * The list and listener are held by reference, not copied, and r() clears them.
     */
    public static AlbumListDialog newInstance(List<Topic> albums, NoteChangeListener selectListener) {
        AlbumListDialog dialog = new AlbumListDialog();
        dialog.albums = albums;
        dialog.selectListener = selectListener;
        return dialog;
    }

    @Override
    public final View a(ViewGroup container) {
        final View rootView = LayoutInflater.from(f()).inflate(R.layout.dialog_album_list, container, false);
        ButterKnife.a(this, rootView);
        return rootView;
    }

    @Override
    public final void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        i_2.a(this).a(R.drawable.cancel).a(com.bumptech.glide.load.b.e_2.NONE).a(com.bumptech.glide.k.a)
            .a(mIconClose);

        mTvTitle.setText(R.string.label_album_select);

        mRecyclerView.setLayoutManager(new GridLayoutManager(g(), COLUMN));
        // This dialog is the adapter's listener, so album taps arrive in onGroupChanged.
        adapter = new AlbumRecyclerViewAdapter(albums, this);
        mRecyclerView.setAdapter(adapter);
        adapter.a.a();
    }

    @Override
    public final void onGroupChanged(Topic topic) {
        // The chosen topic is forwarded first, and then every pick runs a(false).
        selectListener.onGroupChanged(topic);
        a(false);
    }

    @OnClick
    public void onCloseClick() {
        if (ClickThrottle.isClickAllowed()) {
            a(false);
        }
    }

    @Override
    public final void r() {
        // adapter is set only in a(View, Bundle), so this assumes that ran. Its fields are cleared
        // before the adapter reference is dropped.
        adapter.albums = null;
        adapter.listener = null;
        albums = null;
        adapter = null;
        selectListener = null;
        super.r();
    }
}
