/*
 * Renders a dialog described by a DialogOptions object. onCreate applies cancelable and a
 * frameless style. onViewCreated stacks the view that each PartBuilder creates into the parts
 * container. onStart stretches the window over the screen and then sizes and places the container
 * inside it. onDestroyView releases every builder. The config must come through newInstance,
 * because an instance without one dismisses itself in onCreate. A background tap closes the dialog
 * only when it is cancelable, and only once.
 */
package com.mirabex.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mirabex.R;
import com.mirabex.ui.dialog.part.PartBuilder;

/**
 * Dialog built from DialogOptions. Content comes from config.parts, and layout comes from
 * widthMode, heightMode and verticalPosition.
 */
public class MirabexDialog extends android.support.v4.app.DialogFragment {
    @BindView(R.id.ctn_container) View mCtnContainer;
    @BindView(R.id.ctn_parts) ViewGroup mCtnParts;

    private DialogOptions config;
    /**
     * Set on the first accepted background tap and never reset, so further taps while closing do
     * not call dismiss() again.
     */
    private boolean dismissing;


    /**
     * config is kept by reference, and onDestroyView() releases its parts and clears its tag.
     */
    public static MirabexDialog newInstance(DialogOptions config) {
        MirabexDialog dialog = new MirabexDialog();
        dialog.config = config;
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_mirabex, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // config is set through newInstance. One that the system recreates (rotation, a restored
        // process) has none, as its parts hold views and listeners, so it closes.
        if (config == null) {
            dismiss();
            return;
        }
        // Non-cancelable also blocks onBackgroundClick, which checks isCancelable().
        setCancelable(config.cancelable);

        // Theme 0 lets DialogFragment pick its default theme for STYLE_NO_FRAME.
        setStyle(STYLE_NO_FRAME, 0);
    }

    @Override
    public final void show(android.support.v4.app.FragmentManager transaction, String name) {
        // Only delegates; marking it final keeps subclasses from changing how the dialog is shown.
        super.show(transaction, name);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A config without parts fails here instead of showing an empty dialog.
        if (config.parts == null) {
            throw new IllegalStateException("No PartBuilder");
        }

        for (PartBuilder builder : config.parts) {
            // Views are appended in array order, and each builder receives this dialog.
            mCtnParts.addView(builder.createView(this));
        }
    }

    @OnClick
    public void onBackgroundClick() {
        if (isCancelable() && !dismissing) {
            dismissing = true;
            dismiss();
        }
    }

    /**
     * Left empty, so cancel events trigger no handling of their own here.
     */
    @Override
    public void onCancel(DialogInterface dialog) { }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public final void onStart() {
        super.onStart();

        final Window dialogWindow = getDialog().getWindow();

        // The window fills the screen; the visible size and position come from the parts
        // container's margins and gravity below.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // -1 keeps the style's own window animations.
        if (config.windowAnimations != -1) {
            dialogWindow.setWindowAnimations(config.windowAnimations);
        }


        // Horizontal margin in dp depends on the width mode.
        int horizontalMarginDp;
        // Width modes 3, 4 and 5 map to 16, 32 and 48 dp per side, and any other mode to 0. For
        // example, mode 5 on a display with density 2.0 gives 96 px per side, so a 1080 px window
        // leaves an 888 px container.
        switch (config.widthMode) {
            case 3:
                horizontalMarginDp = 16;
                break;
            case 4:
                horizontalMarginDp = 32;
                break;
            case 5:
                horizontalMarginDp = 48;
                break;
            default:
                horizontalMarginDp = 0;
                break;
        }

        final FrameLayout.LayoutParams containerParams;
        // Mode 2 wraps its content width, with zero margins from the default case. Every other
        // mode matches the parent width, minus the margins.
        if (config.widthMode == 2) {
            containerParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            containerParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Converts dp to pixels using the display density, and the int cast truncates: 48 dp at
        // density 2.625 gives 126 px.
        int horizontalMarginPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            horizontalMarginDp, getContext().getResources().getDisplayMetrics());
        containerParams.setMargins(horizontalMarginPixels, 0, horizontalMarginPixels, 0);

        // Applied now so the heightMode branch can read these margins back.
        mCtnParts.setLayoutParams(containerParams);

        // heightMode 1 also fills the height. The margins are copied from the params set above, so
        // this step must come after them.
        if (config.heightMode == 1) {
            final FrameLayout.LayoutParams oldContainerParams = (FrameLayout.LayoutParams) mCtnParts.getLayoutParams();

            final FrameLayout.LayoutParams newContainerParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            newContainerParams.setMargins(oldContainerParams.leftMargin,
                oldContainerParams.topMargin,
                oldContainerParams.rightMargin,
                oldContainerParams.bottomMargin);
            mCtnParts.setLayoutParams(newContainerParams);
        }

        // Read back after the heightMode branch so gravity lands on whichever params are current.
        final FrameLayout.LayoutParams newContainerParams = (FrameLayout.LayoutParams) mCtnParts.getLayoutParams();
        // Values 3, 4 and 5 mean top, center and bottom. Any other value leaves gravity as the
        // params were built, which is unset.
        switch (config.verticalPosition) {
            case 3:
                newContainerParams.gravity = Gravity.TOP;
                break;
            case 4:
                newContainerParams.gravity = Gravity.CENTER;
                break;
            case 5:
                newContainerParams.gravity = Gravity.BOTTOM;
                break;
            default:
                break;
        }
        // Changing the gravity field alone does not trigger a new layout, so the params are set
        // again.
        mCtnParts.setLayoutParams(newContainerParams);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Parts are released after super.onDestroyView(), and config is unusable afterwards.
        for (PartBuilder partBuilder : config.parts) {
            // Each builder gets release() after its views are gone with the dialog's view.
            partBuilder.release();
        }
        // Cleared on the caller's DialogOptions object itself, because config is the same
        // reference the caller passed in.
        config.tag = null;
        config = null;
    }

}
