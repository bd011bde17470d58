/*
 * Tag entry form shown inside TagListFragment. It inflates its layout and loads the plus icon. It
 * turns the plus button, the submit button and its own show and hide events into calls on the
 * TagFormView it was given. The note text lives in mEtNote, inherited from FormFragment, and is
 * read only in onSubmit.
 */
package com.mirabex.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.mirabex.R;
import com.mirabex.ui.util.ClickThrottle;

/**
 * Input form for tags. view is wired in by TagListFragment, and every callback here dereferences
 * it. So it must be set before the form is used, and it is null after onDestroy().
 */
public class TagFormFragment extends FormFragment {

    TagFormView view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.fragment_tag_form, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View root, Bundle state) {
        super.onViewCreated(root, state);
        // Loaded with disk caching off and immediate priority, and Glide.with(this) ties the
        // request to this fragment's lifecycle.
        Glide.with(this)
                .load(R.drawable.plus)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .priority(com.bumptech.glide.Priority.IMMEDIATE)
                .into((ImageView) root.findViewById(R.id.icon_plus));

        // The form registers itself as mEtNote's back-press listener, so back-key events from the
        // edit text come to this fragment.
        mEtNote.setOnBackPressedListener(this);
    }

    @Override
    public void onFormShown() {
        view.onEditorShown();
    }

    @Override
    public void onFormHidden() {
        view.onEditorHidden();
    }

    @OnClick
    public void onAdditionClick() {
        if (!ClickThrottle.isClickAllowed())
            return;
        view.onAddTag();
    }

    @OnClick
    public void onSubmit() {
        if (!ClickThrottle.isClickAllowed())
            return;
        // The note text is sent as typed, with no trim or empty check here.
        view.onSubmit(mEtNote.getText().toString());
    }

    @Override
    public void onDestroy() {
        view = null;
        super.onDestroy();
    }
}
