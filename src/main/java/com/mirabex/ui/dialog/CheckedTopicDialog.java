package com.mirabex.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirabex.R;
import com.mirabex.data.notes.NoteTopic;
import com.mirabex.ui.util.ClickThrottle;

public class CheckedTopicDialog extends FullScreenDialogFragment implements View.OnClickListener {
    @BindView ViewGroup mContainer;

    private NoteTopic topic;
    private TopicSelectionListener selectListener;

    public static CheckedTopicDialog newInstance(NoteTopic topic, TopicSelectionListener selectListener) {
        CheckedTopicDialog dialog = new CheckedTopicDialog();
        dialog.topic = topic;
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

        // Shows a single row for the one topic given to newInstance.
        View itemView = LayoutInflater.from(f()).inflate(R.layout.recycler_item_uncheckable, mContainer, false);

        TextView textView = (TextView) itemView.findViewById(R.id.tv_content);
        // The NoteTopic rides on the view and is cast back in onClick.
        textView.setTag(topic);
        textView.setText(topic.name);
        textView.setOnClickListener(this);

        mContainer.addView(itemView);

        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (ClickThrottle.isClickAllowed()) {
            // A row tap reports the topic and removes the row. Any accepted click, on the row or
            // the root view, then closes the dialog.
            if (view instanceof TextView) {
                selectListener.onTopicSelected((NoteTopic) view.getTag());

                mContainer.removeView((View) view.getParent());
            }
            a(false);
        }
    }

    @Override
    public final void r() {
        topic = null;
        selectListener = null;
        super.r();
    }
}
