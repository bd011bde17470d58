/*
 * Inflates the note form layout and registers itself as the editor's back key listener, so
 * pressing back hides the form. Four button clicks, each behind the click throttle, are forwarded
 * to the public view field. Submit sends the editor text; the task, list and picture buttons pass
 * no data. The holder must set view before any click or form change, because each use dereferences
 * it directly.
 */
package com.mirabex.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mirabex.R;
import com.mirabex.ui.util.ClickThrottle;
import com.mirabex.ui.widget.BackPressedListener;

/**
 * A note form whose buttons and form events all go to view, the screen that holds it.
 */
public class NoteFormFragment extends FormFragment implements BackPressedListener {

    /**
     * Set from outside the class and cleared in onDestroy. onFormHidden uses it on every pause, so
     * it must be set before the first pause.
     */
    public NoteFormView view;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This local variable hides the field of the same name; the field is not touched here.
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.fragment_note_form, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // mEtNote was bound in onCreateView, which runs before this method.
        mEtNote.setOnBackPressedListener(this);
    }

    @Override
    public final void onDestroy() {
        // Cleared before super.onDestroy(). The pause path, which calls onFormHidden, has already
        // run by this point, because pause comes before destroy.
        view = null;

        super.onDestroy();
    }

    @Override
    public final void onFormShown() {
        // Fires on every showForm, and onFormHidden fires on every hideForm, including the one
        // from onPause().
        view.onEditorShown();
    }

    @Override
    public final void onFormHidden() {
        view.onEditorHidden();
    }

    @OnClick(R.id.btn_submit)
    public void onSubmit() {
        if (!ClickThrottle.isClickAllowed()) return;

        // The text is read as it is now, so it is empty if the form was hidden.
        view.onSubmit(mEtNote.getText().toString());
    }

    @OnClick(R.id.btn_task)
    public void onTaskClick() {
        if (!ClickThrottle.isClickAllowed()) return;

        view.onAddTask();
    }

    @OnClick(R.id.btn_list)
    public void onListClick() {
        if (!ClickThrottle.isClickAllowed()) return;

        view.onAddList();
    }

    @OnClick(R.id.btn_picture)
    public void onPictureClick() {
        if (!ClickThrottle.isClickAllowed()) return;

        view.onAddPicture();
    }
}
