/*
 * Inflates a dialog title part and shows the text given at construction in its title view.
 * release() drops that text, so a createView call after release shows an empty title.
 */
package com.mirabex.ui.dialog.part;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirabex.R;
import com.mirabex.ui.dialog.MirabexDialog;

public class TextTitlePartBuilder implements PartBuilder {

    @BindView(R.id.tv_title)    TextView mTvTitle;

    private String text;

    public TextTitlePartBuilder(String text) {
        this.text = text;
    }

    @Override
    public final View createView(MirabexDialog dialog) {
        View view = LayoutInflater.from(dialog.getContext()).inflate(
                R.layout.dialog_part_title_text, null, false);
        ButterKnife.bind(this, view);

        // A null text is allowed here, and it shows as an empty title.
        mTvTitle.setText(text);

        return view;
    }

    @Override
    public final void release() {
        text = null;
    }
}
