/*
 * Inflates a dialog part with an image that starts the rotate animation as soon as the view is
 * built, next to the text given at construction. release() drops only that text.
 */
package com.mirabex.ui.dialog.part;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirabex.R;
import com.mirabex.ui.dialog.MirabexDialog;
import com.mirabex.Mirabex;

public class LoadingPartBuilder implements PartBuilder {

    @BindView(R.id.img_loading)     ImageView mImgLoading;
    @BindView(R.id.tv_loading)      TextView  mTvLoading;

    private String text;

    public LoadingPartBuilder(String text) {
        this.text = text;
    }

    @Override
    public final View createView(MirabexDialog dialog) {
        View view = LayoutInflater.from(dialog.getContext()).inflate(
                R.layout.dialog_part_loading, null, false);
        ButterKnife.bind(this, view);

        // The animation is loaded with the application's context rather than the dialog's.
        mImgLoading.startAnimation(AnimationUtils.loadAnimation(
                Mirabex.getContext(), R.anim.rotate));

        // If release() ran before this, text is null, and TextView shows null as empty text.
        mTvLoading.setText(text);

        return view;
    }

    @Override
    public final void release() {
        // The bound views are left in place, so an animation that has already started is not
        // stopped here.
        text = null;
    }
}
