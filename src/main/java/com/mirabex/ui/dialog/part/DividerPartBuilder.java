/*
 * Inflates a dialog divider whose height and color come from two integer codes set at
 * construction. The no-argument constructor sets both codes to 1, which gives a 1px line in the
 * plain divider color.
 */
package com.mirabex.ui.dialog.part;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirabex.R;
import com.mirabex.ui.dialog.MirabexDialog;

public class DividerPartBuilder implements PartBuilder {

    @BindView(R.id.divider)
    View mDivider;

    /**
     * Height code: 2 selects the dp height, and any other value keeps 1px.
     */
    private int heightMode;
    /**
     * Color code: 2 selects fourth_accent, 3 selects third_accent, and any other value keeps the
     * plain divider color.
     */
    private int colorStyle;

    private MirabexDialog dialog;

    public DividerPartBuilder() {
        heightMode = 1;
        colorStyle = 1;
    }

    public DividerPartBuilder(int heightMode, int colorStyle) {
        this.heightMode = heightMode;
        this.colorStyle = colorStyle;
    }

    @Override
    public final View createView(MirabexDialog dialog) {
        // The dialog is stored so that the height and color lookups below can use its context.
        // release() clears it.
        this.dialog = dialog;

        View view = LayoutInflater.from(dialog.getContext()).inflate(
                R.layout.dialog_part_divider, null, false);
        ButterKnife.bind(this, view);

        // mode 2 draws a 2dp line, any other mode a 1px line
        int dividerHeight = 1;
        switch (heightMode) {
            case 2:
                // Converts 2dp to pixels with the screen density, and the cast truncates the
                // result. For example, density 3.0 gives 6.0, which becomes 6, and density 1.5
                // gives 3.
                dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        2, this.dialog.getContext().getResources().getDisplayMetrics());
                break;
        }
        // These params replace any size set in the layout and make the line match the parent's
        // width.
        mDivider.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, dividerHeight));

        int colorResource = R.color.divider;
        switch (colorStyle) {
            case 2:
                colorResource = R.color.fourth_accent;
                break;
            case 3:
                colorResource = R.color.third_accent;
                break;
        }
        mDivider.setBackgroundColor(this.dialog.getContext().getResources().getColor(colorResource));

        return view;
    }

    @Override
    public final void release() {
        dialog = null;
    }
}
