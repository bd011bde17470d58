package com.mirabex.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirabex.R;
import com.mirabex.data.notes.Tag;
import com.mirabex.ui.util.ClickThrottle;

import java.util.List;

public class CheckedTagDialog extends FullScreenDialogFragment implements View.OnClickListener {
    @BindView ViewGroup mContainer;

    private List<Tag> tags;
    private TagSelectionListener selectListener;

    public static CheckedTagDialog newInstance(List<Tag> tags, TagSelectionListener selectListener) {
        CheckedTagDialog dialog = new CheckedTagDialog();
        dialog.tags = tags;
        dialog.selectListener = selectListener;
        return dialog;
    }

    @Override
    public final View a(ViewGroup container) {
        final View rootView = LayoutInflater.from(f()).inflate(R.layout.dialog_checked, container, false);
        ButterKnife.a(this, rootView);
        return rootView;
    }

    @Override
    public final void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);

        // One row per tag. An empty list adds nothing to mContainer.
        for (Tag tag : tags) {
            View itemView = LayoutInflater.from(f()).inflate(R.layout.recycler_item_uncheckable, mContainer, false);

            TextView textView = (TextView) itemView.findViewById(R.id.tv_content);
            // The Tag object rides on the view and is cast back in onClick.
            textView.setTag(tag);
            textView.setText(tag.name);
            textView.setOnClickListener(this);

            mContainer.addView(itemView);
        }

        // A click on the root view also reaches onClick and closes without a selection.
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (ClickThrottle.isClickAllowed()) {
            if (view instanceof TextView) {
                selectListener.onItemSelected((Tag) view.getTag());

                // Removes the whole row, which is the TextView's parent. The dialog stays open
                // until exactly one child is left in mContainer.
                mContainer.removeView((View) view.getParent());
                if (mContainer.getChildCount() != 1) {
                    return;
                }
            }
            a(false);
        }
    }

    @Override
    public final void r() {
        tags = null;
        selectListener = null;
        super.r();
    }
}
