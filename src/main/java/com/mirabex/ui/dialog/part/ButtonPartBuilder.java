package com.mirabex.ui.dialog.part;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirabex.R;
import com.mirabex.ui.dialog.MirabexDialog;
import com.mirabex.ui.util.ClickThrottle;

/**
 * Builds a dialog button. The first click makes the button unclickable and the dialog
 * non-cancelable, and nothing in this class undoes either. A tap that comes too soon after the
 * last click, which the listeners' ClickThrottle check would refuse, is passed over before that.
 */
public class ButtonPartBuilder implements View.OnClickListener, PartBuilder {

    @BindView(R.id.btn)         TextView mBtn;

    private String             text;
    private ButtonListener     clickListener;
    private MirabexDialog dialog;

    public ButtonPartBuilder(String text, ButtonListener clickListener) {
        this.text = text;
        this.clickListener = clickListener;
    }

    @Override
    public final View createView(MirabexDialog dialog) {
        // Kept for onClick, which needs the dialog after createView has returned.
        this.dialog = dialog;

        // No parent is passed, so the caller has to attach the returned view itself.
        View view = LayoutInflater.from(dialog.getContext()).inflate(
                R.layout.dialog_part_button, null, false);
        ButterKnife.bind(this, view);

        mBtn.setText(text);
        mBtn.setOnClickListener(this);

        return view;
    }

    @Override
    public final void release() {
        text = null;
        clickListener = null;
        dialog = null;
    }

    @Override
    public void onClick(View view) {
        if (ClickThrottle.isThrottled()) return;
        // Both locks are set before the listener runs, so a second tap or a cancel cannot
        // interrupt it. With a null listener they simply stay set.
        mBtn.setClickable(false);
        dialog.setCancelable(false);

        if (clickListener != null) clickListener.onClicked();
    }
}
