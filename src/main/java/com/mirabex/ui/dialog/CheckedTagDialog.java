/*
 * Lists the given tags as tappable rows in a full-screen dialog and reports each tapped tag to a
 * listener. onViewCreated inflates one row per tag and stores the Tag on the row's TextView.
 * onClick casts the Tag back, forwards it, removes that row, and keeps the dialog open until the
 * container is down to one child. A click from any view that is not a TextView, such as the root,
 * closes the dialog at once.
 */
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
    @BindView(R.id.container) ViewGroup mContainer;

    private List<Tag> tags;
    private OnTagSelectedListener selectListener;

    public static CheckedTagDialog newInstance(List<Tag> tags, OnTagSelectedListener selectListener) {
        CheckedTagDialog dialog = new CheckedTagDialog();
        dialog.tags = tags;
        dialog.selectListener = selectListener;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system (rotation, a restored process), it has lost what newInstance
        // handed it, so it closes; the screen below opens it again on request.
        if (savedInstanceState != null) dismiss();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_checked, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Rows follow list order; an empty list adds no rows, and a tag that appears twice gets
        // two rows.
        for (Tag tag : tags) {
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.recycler_item_uncheckable, mContainer, false);

            TextView textView = (TextView) itemView.findViewById(R.id.tv_content);
            // The Tag object rides on the view, so onClick needs no index lookup to find it.
            textView.setTag(tag);
            textView.setText(tag.title);
            textView.setOnClickListener(this);

            mContainer.addView(itemView);
        }

        // The root shares this click handler, and since it takes the non-TextView path it closes
        // the dialog.
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (ClickThrottle.isClickAllowed()) {
            if (view instanceof TextView) {
                selectListener.onTagSelected((Tag) view.getTag());

                // The TextView's parent is the inflated row, which is the view that was added to
                // mContainer.
                mContainer.removeView((View) view.getParent());
                // All children of mContainer count, including any the layout declares. With 4
                // children, one tap leaves 3, so the method returns; once a removal leaves exactly
                // 1, dismiss() runs.
                if (mContainer.getChildCount() != 1) {
                    return;
                }
            }
            dismiss();
        }
    }

    @Override
    public final void onDestroyView() {
        tags = null;
        selectListener = null;
        super.onDestroyView();
    }
}
