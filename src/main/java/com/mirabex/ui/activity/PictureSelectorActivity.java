/*
 * Lets the user pick pictures from device albums in a three-column grid, or take a new photo.
 * onCreate sets up a CameraPermissionRequest, an empty pictures list shared with a
 * PictureRecyclerViewAdapter, a disabled-looking done label, and an AlbumPresenter fed by a
 * picture loader and lock settings. The presenter fills the grid through clearShownPictures,
 * addPictures and updatePicture, and opens the album and preview dialogs, which report back here
 * as listeners. The camera path runs through the permission check, the capture intent,
 * onActivityResult setting cameraCaptured, and onResume calling onPhotoTaken before resume.
 * Glide's memory cache is cleared on destroy and low memory, and trimmed on trim requests.
 */
package com.mirabex.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mirabex.R;
import com.mirabex.data.impl.LockSettingsImpl;
import com.mirabex.data.impl.PictureLoaderImpl;
import com.mirabex.data.notes.Album;
import com.mirabex.data.notes.Picture;
import com.mirabex.ui.view.PictureSelectorContract;
import com.mirabex.notes.editor.AlbumPresenter;
import com.mirabex.view.contract.ItemListView;
import com.mirabex.ui.adapter.PictureRecyclerViewAdapter;
import com.mirabex.ui.adapter.callback.AlbumSelectListener;
import com.mirabex.ui.adapter.callback.PictureActionListener;
import com.mirabex.ui.dialog.AlbumListDialog;
import com.mirabex.ui.dialog.OnPictureSelectedListener;
import com.mirabex.ui.dialog.PicturePreviewDialog;
import com.mirabex.ui.dialog.UnlockingDialog;
import com.mirabex.ui.permission.CameraPermissionRequest;
import com.mirabex.ui.permission.PermissionCallback;
import com.mirabex.ui.permission.PermissionRequest;
import com.mirabex.ui.util.ActivityTransitions;
import com.mirabex.ui.util.ClickThrottle;
import com.mirabex.ui.util.DialogFactory;
import com.mirabex.ui.util.TextViewStyles;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片列表页面
 */
public class PictureSelectorActivity extends AppCompatActivity implements
        ItemListView, AlbumSelectListener, PictureActionListener, PermissionCallback, OnPictureSelectedListener {

    @BindView(R.id.icon_camera)
    ImageView mIconCamera;
    @BindView(R.id.icon_close)
    ImageView mIconClose;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_done)
    TextView mTvDone;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    private PictureRecyclerViewAdapter adapter;
    /**
     * Set in onActivityResult, which the platform delivers before onResume. onResume clears it and
     * reports the photo, so the presenter hears of the photo once and before its own resume.
     */
    private boolean cameraCaptured;
    /**
     * Built with this activity as both host and PermissionCallback. Its request code is matched in
     * onRequestPermissionsResult, and it is released in onDestroy.
     */
    private PermissionRequest permissionHelper;
    private PictureSelectorContract presenter;
    /**
     * The same list instance the adapter renders; it is mutated in place, and each change is
     * followed by a notify call.
     */
    private List<Picture> pictures;

    @Override
    public void clearShownPictures() {
        // Clears before a reload. addPictures only appends, so without this, rows would repeat.
        this.pictures.clear();
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void updatePicture(Picture entity) {
        // Updates for pictures not in the list are ignored. For present ones only the selected flag is
        // copied and that row is redrawn.
        if (this.pictures.indexOf(entity) >= 0) {
            int position = this.pictures.indexOf(entity);
            this.pictures.get(position).selected = entity.selected;
            this.adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void checkCameraPermission() {
        // This re-runs the camera permission check. That check ends in the rationale, a
        // new request or onPermissionGranted.
        this.permissionHelper.check();
    }

    @Override
    public void addPictures(List<Picture> entities) {
        this.pictures.addAll(entities);
        // Appends to whatever is already shown, so a reload relies on clearShownPictures running
        // first.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void showUnlockingDialog() {
        if (getSupportFragmentManager().findFragmentByTag("unlocking_dialog") == null) {
            new UnlockingDialog().show(getSupportFragmentManager(), "unlocking_dialog");
        }
    }

    @Override
    public void showPreview(Picture entity, Album album) {
        // The dialog gets this activity as its OnPictureSelectedListener, so a choice made in the
        // preview arrives at onPictureSelected.
        PicturePreviewDialog.newInstance(entity, album, this).show(getSupportFragmentManager(), "picture_preview_dialog");
    }

    @Override
    public void showAlbums(List<Album> albums) {
        // This activity is the dialog's AlbumSelectListener, and a chosen album goes to the
        // presenter via onAlbumSelected.
        AlbumListDialog.newInstance(albums, this).show(getSupportFragmentManager(), "album_list_dialog");
    }

    @Override
    public void enableDone() {
        TextViewStyles.applyEnabledStyle(this.mTvDone);
    }

    @Override
    public void disableDone() {
        TextViewStyles.applyDisabledStyle(this.mTvDone);
    }

    @Override
    public void close() {
        // Uses the plain finishActivity variant rather than finishActivityDown.
        ActivityTransitions.finishActivity(this);
    }

    @Override
    public void onAlbumSelected(Album album) {
        this.presenter.selectAlbum(album);
    }

    @Override
    public void onShowRationale(PermissionRequest helper) {
        // The rationale dialog's confirm listener gets this activity and the helper that asked for
        // the rationale.
        DialogFactory.createConfirmDialog(
                getString(R.string.message_permission_camera),
                getString(R.string.label_ok),
                new PictureSelectorConfirmListener(this, helper)).show(getSupportFragmentManager(), "permission_dialog");
    }

    @Override
    public void onPermissionNeeded(PermissionRequest helper) {
        // When no explanation is needed, the permission is requested at once.
        helper.request();
    }

    @Override
    public void onPermissionGranted() {
        // The action string is the platform's image-capture action, and "output" is its extra for
        // where the camera writes the full-size photo.
        Intent openCameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");

        File captureFile = this.presenter.createPhotoFile();
        // If the presenter cannot provide a file, the camera is not launched and nothing is shown.
        if (captureFile != null) {
            Uri uri = Uri.fromFile(captureFile);
            openCameraIntent.putExtra("output", uri);
            // Request code 1 is the value onActivityResult checks for.
            startActivityForResult(openCameraIntent, 1);
        }
    }

    @Override
    public void onPictureSelected(Picture entity) {
        presenter.usePicture(entity);
    }

    @Override
    public void onPicturePreview(Picture entity) {
        presenter.previewPicture(entity);
    }

    @Override
    public void onPictureCheck(Picture entity) {
        presenter.togglePicture(entity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed capture leaves cameraCaptured false, so onPhotoTaken is not
        // called.
        if ((resultCode == RESULT_OK) && (requestCode == 1)) {
            this.cameraCaptured = true;
        }
    }

    @OnClick
    public void onAlbumClick() {
        if (ClickThrottle.isClickAllowed()) {
            this.presenter.showAlbums();
        }
    }

    @Override
    public void onBackPressed() {
        this.presenter.onBackPressed();
    }

    @OnClick
    public void onCameraClick() {
        if (ClickThrottle.isClickAllowed()) {
            this.presenter.takePhoto();
        }
    }

    @OnClick
    public void onCloseClick() {
        if (ClickThrottle.isClickAllowed()) {
            this.presenter.onClose();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_selector);

        ButterKnife.bind(this);

        // 图标
        Glide.with(this)
                .load(R.drawable.left)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(Priority.IMMEDIATE)
                .into(this.mIconClose);
        Glide.with(this)
                .load(R.drawable.camera)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(Priority.IMMEDIATE)
                .into(this.mIconCamera);

        // 标题
        this.mTvTitle.setText(R.string.label_picture_select);

        // Permission Request
        this.permissionHelper = new CameraPermissionRequest(this, this);

        // 图片列表
        this.pictures = new ArrayList<>();

        // RecyclerView
        this.mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Three columns. The adapter field is assigned inside the setAdapter call, and the adapter
        // receives this activity as its PictureActionListener for check and preview taps.
        this.mRecyclerView.setAdapter(this.adapter = new PictureRecyclerViewAdapter(this.pictures, this));

        // 初始化
        TextViewStyles.applyDisabledStyle(this.mTvDone);

        // Presenter
        this.presenter = new AlbumPresenter(this,
                new PictureLoaderImpl(),
                new LockSettingsImpl());
    }

    @Override
    public void onDestroy() {
        // The list is emptied and the adapter notified before adapter.release. Then the presenter
        // and permission helper are released and the references nulled, and Glide's memory cache
        // is cleared just before super.onDestroy.
        clearPictures();
        this.adapter.release();
        this.presenter.destroy();
        this.permissionHelper.release();
        this.pictures = null;
        this.adapter = null;
        this.presenter = null;
        Glide.get(this).clearMemory();
        super.onDestroy();
    }

    @OnClick
    public void onDoneClick() {
        if (ClickThrottle.isClickAllowed()) {
            this.presenter.useSelectedPicture();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(this).clearMemory();
    }

    @Override
    public void onPause() {
        this.presenter.pause();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // Only a grant in the first result re-runs check, so the helper can evaluate the new
        // permission state. A denial, or an empty result array as when the request is interrupted,
        // does nothing.
        if ((requestCode == this.permissionHelper.getRequestCode())
                && (grantResults.length != 0)
                && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            this.permissionHelper.check();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is reset before onPhotoTaken so that a later resume does not report the same
        // photo again.
        if (this.cameraCaptured) {
            this.cameraCaptured = false;
            this.presenter.onPhotoTaken();
        }
        this.presenter.resume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不保存实例状态
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Passes the platform's trim level straight to Glide so it can shrink its memory cache for
        // that level.
        Glide.get(this).trimMemory(level);
    }

    /**
     * Does the same clearing as clearShownPictures, and is used from onDestroy.
     */
    private void clearPictures() {
        this.pictures.clear();
        this.adapter.notifyDataSetChanged();
    }
}
