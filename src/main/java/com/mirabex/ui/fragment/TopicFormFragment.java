package com.mirabex.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.i_2;
import com.mirabex.R;
import com.mirabex.ui.util.ClickThrottle;

/**
 * Input form for topics. view is wired in by TopicListFragment, and every callback here
 * dereferences it. So it must be set before the form is used, and it is null after r().
 */
public class TopicFormFragment extends FormFragment {

    TopicFormView view;

    @Override
    public View a(ViewGroup container) {
        View root = LayoutInflater.from(f()).inflate(R.layout.fragment_topic_form, container, false);
        ButterKnife.a(this, root);
        return root;
    }

    @Override
    public void a(View root, Bundle state) {
        super.a(root, state);
        // Loads the plus drawable into icon_plus. The cast fails if that id is not an ImageView.
        i_2.a(this)
                .a(Integer.valueOf(R.drawable.plus))
                .a(com.bumptech.glide.load.b.e_2.NONE)
                .a(com.bumptech.glide.k.a)
                .a((ImageView) root.findViewById(R.id.icon_plus));

        // The fragment itself receives back presses from the note field.
        mEtNote.setOnBackPressedListener(this);
    }

    @Override
    public void onFormShown() {
        view.onListEmpty();
    }

    @Override
    public void onFormHidden() {
        view.onListLoaded();
    }

    @OnClick
    public void onAdditionClick() {
        if (!ClickThrottle.isClickAllowed())
            return;
        view.onTopicAdded();
    }

    @OnClick
    public void onSubmit() {
        if (!ClickThrottle.isClickAllowed())
            return;
        // The note text is passed as entered. No trimming or empty check happens here.
        view.showTopic(mEtNote.getText().toString());
    }

    @Override
    public void r() {
        // Drops the link to the list fragment before the superclass teardown.
        view = null;
        super.r();
    }
}
