/*
 * Shows one topic as a single tappable row in a full-screen dialog. onViewCreated inflates the row
 * and puts the Topic on its TextView as the view tag. Tapping the row sends the Topic to the
 * listener, removes the row and closes the dialog. A tap elsewhere on the root closes it without
 * notifying. A restored instance closes in onCreate, and onDestroyView drops the topic and the
 * listener.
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
import com.mirabex.data.notes.Topic;
import com.mirabex.ui.util.ClickThrottle;

public class CheckedTopicDialog extends FullScreenDialogFragment implements View.OnClickListener {
    @BindView(R.id.container) ViewGroup mContainer;

    private Topic topic;
    private OnTopicSelectedListener selectListener;

    public static CheckedTopicDialog newInstance(Topic topic, OnTopicSelectedListener selectListener) {
        CheckedTopicDialog dialog = new CheckedTopicDialog();
        dialog.topic = topic;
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

        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.recycler_item_uncheckable, mContainer, false);

        TextView textView = (TextView) itemView.findViewById(R.id.tv_content);
        // The Topic rides on the view and is cast back in onClick.
        textView.setTag(topic);
        // Shows the topic's content field as the row text.
        textView.setText(topic.content);
        textView.setOnClickListener(this);

        mContainer.addView(itemView);

        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (ClickThrottle.isClickAllowed()) {
            if (view instanceof TextView) {
                selectListener.onTopicSelected((Topic) view.getTag());

                // The row is removed before dismiss(), so the listener is called exactly once per
                // accepted row tap.
                mContainer.removeView((View) view.getParent());
            }
            // Reached by both a row tap and a root tap; every click that passes the throttle
            // closes the dialog.
            dismiss();
        }
    }

    @Override
    public final void onDestroyView() {
        topic = null;
        selectListener = null;
        super.onDestroyView();
    }
}
