/*
 * Shows a note's picture, for the note named by the "id" extra, in a zoomable PhotoView, and
 * offers to delete it. onCreate loads the close and trash icons, sets the title and creates an
 * ImagePreviewPresenter with the id, a note repository and lock settings. The path and size to
 * display arrive through showPicture. A trash tap only calls confirmDelete on the presenter.
 * deleteNote is called solely from onClicked, the listener of the button in the dialog that
 * showDeleteConfirm builds, while back and close finish the screen without the presenter.
 */
package com.mirabex.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.URLUtil;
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
import com.mirabex.data.impl.NoteRepositoryImpl;
import com.mirabex.ui.view.PictureContract;
import com.mirabex.notes.editor.ImagePreviewPresenter;
import com.mirabex.view.contract.PictureView;
import com.mirabex.ui.dialog.DialogOptions;
import com.mirabex.ui.dialog.MirabexDialog;
import com.mirabex.ui.dialog.UnlockingDialog;
import com.mirabex.ui.dialog.part.ButtonListener;
import com.mirabex.ui.dialog.part.ButtonPartBuilder;
import com.mirabex.ui.dialog.part.DividerPartBuilder;
import com.mirabex.ui.dialog.part.PartBuilder;
import com.mirabex.ui.dialog.part.TextBodyPartBuilder;
import com.mirabex.ui.util.ActivityTransitions;
import com.mirabex.ui.util.ClickThrottle;

import uk.co.senab.photoview.PhotoView;

/**
 * 图片页面
 */
public class PictureActivity extends AppCompatActivity implements PictureView, ButtonListener {

    @BindView(R.id.icon_close)
    ImageView mIconClose;
    @BindView(R.id.icon_trash)
    ImageView mIconTrash;
    @BindView(R.id.pic_preview)
    PhotoView mPhotoView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Set each time showDeleteConfirm runs, and only dropped, not dismissed, in onDestroy.
     */
    private MirabexDialog confirmDialog;
    private PictureContract presenter;

    @Override
    public void showPicture(String attachmentPath, int width, int height) {
        // Multiplying by 1.0f forces float division. For 600 by 1000 this gives 0.6, below 0.75,
        // so a tall image fills the view with CENTER_CROP. For 1000 by 600 it gives about 1.67,
        // and the image is shown whole with CENTER_INSIDE. A height of 0 yields Infinity, or NaN
        // if width is 0 too; both fall to CENTER_INSIDE without an exception.
        float ratio = 1.0f * width / height;
        if (ratio < 3.0f / 4.0f) {
            this.mPhotoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            this.mPhotoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
        // Network URLs keep their source data in Glide's disk cache, while local paths skip the
        // disk cache; both decode at the given width and height.
        if (URLUtil.isNetworkUrl(attachmentPath)) {
            Glide.with(this)
                    .load(attachmentPath)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .priority(Priority.HIGH)
                    .override(width, height)
                    .into(this.mPhotoView);
        } else {
            Glide.with(this)
                    .load(attachmentPath)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .priority(Priority.HIGH)
                    .override(width, height)
                    .into(this.mPhotoView);
        }
    }

    @Override
    public void showUnlockingDialog() {
        if (getSupportFragmentManager().findFragmentByTag("unlocking_dialog") == null) {
            new UnlockingDialog().show(getSupportFragmentManager(), "unlocking_dialog");
        }
    }

    @Override
    public void close() {
        ActivityTransitions.finishActivityDown(this);
    }

    @Override
    public void showDeleteConfirm() {
        DialogOptions options = new DialogOptions();
        options.windowAnimations = R.style.CustomAnimation_Slide;
        options.widthMode = 4;
        options.cancelable = true;
        options.verticalPosition = 4;
        // Holds the body text, a divider and a single destroy button. The button gets this
        // activity as its ButtonListener, so its tap comes back as onClicked.
        options.parts = new PartBuilder[]{
                new TextBodyPartBuilder(getString(R.string.bm_note_destroy)),
                new DividerPartBuilder(1, 3),
                new ButtonPartBuilder(getString(R.string.label_destroy), this)
        };
        this.confirmDialog = MirabexDialog.newInstance(options);
        this.confirmDialog.show(getSupportFragmentManager(), "confirm_dialog");
    }

    @Override
    public void onClicked() {
        presenter.deleteNote();
    }

    @Override
    public void onBackPressed() {
        // Back bypasses the presenter and finishes at once, the same as the close icon.
        ActivityTransitions.finishActivityDown(this);
    }

    @OnClick
    public void onCloseClick() {
        if (ClickThrottle.isClickAllowed()) {
            ActivityTransitions.finishActivityDown(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture);

        // Must follow setContentView, because the icon ImageViews used just below come from this
        // binding.
        ButterKnife.bind(this);

        // 图标
        Glide.with(this)
                .load(R.drawable.cancel)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(Priority.IMMEDIATE)
                .into(this.mIconClose);
        Glide.with(this)
                .load(R.drawable.trash)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(Priority.IMMEDIATE)
                .into(this.mIconTrash);

        // 标题
        this.mTvTitle.setText(R.string.label_picture);

        // Presenter
        this.presenter = new ImagePreviewPresenter(this,
                getIntent().getExtras().getString("id"),
                new NoteRepositoryImpl(),
                new LockSettingsImpl());
    }

    @Override
    protected void onDestroy() {
        this.presenter.destroy();
        this.confirmDialog = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The presenter's pause precedes super.onPause and its resume follows super.onResume, so
        // it is active only while the screen is resumed.
        this.presenter.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.presenter.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @OnClick
    public void onTrashClick() {
        if (ClickThrottle.isClickAllowed()) {
            // Throttled like the close icon; this starts the confirm step rather than deleting
            // anything.
            this.presenter.confirmDelete();
        }
    }
}
