/*
 * Base for fragments that hold a note editor inside a container. showForm reveals the container
 * and hideForm collapses it. After each change, the subclass gets an onFormShown or onFormHidden
 * callback. Pausing and the back key both hide the form, which clears the editor text and
 * dismisses the keyboard. The three fields are bound by subclasses, and every method here uses
 * them.
 */
package com.mirabex.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mirabex.R;
import com.mirabex.ui.util.KeyboardUtil;
import com.mirabex.ui.widget.BackPressedListener;
import com.mirabex.ui.widget.CustomEditText;

public abstract class FormFragment extends android.support.v4.app.Fragment implements BackPressedListener {

    @BindView(R.id.ctn_record)      View mCtnRecord;
    @BindView(R.id.et_note)         CustomEditText mEtNote;
    @BindView(R.id.btn_submit)      TextView mBtnSubmit;

    public abstract void onFormShown();
    public abstract void onFormHidden();

    @Override
    public final void onPause() {
        // The form is hidden before super.onPause(), which also fires onFormHidden.
        hideForm();

        super.onPause();
    }

    @Override
    public final void onBackPressed() {
        // Back hides the form in the same way as a pause, and the editor text is lost.
        hideForm();
    }

    public final void showForm(int hintResource,
                               int buttonResource, String content) {
        // Both ids must be string resources; getString throws if either one is not found.
        String hintText = getString(hintResource);
        String buttonText = getString(buttonResource);

        mCtnRecord.setVisibility(View.VISIBLE);
        mEtNote.setText(content);
        mEtNote.setHint(hintText);
        mEtNote.setVisibility(View.VISIBLE);
        // Focus is requested before the keyboard is shown so that typed input goes to this editor.
        mEtNote.requestFocus();

        mBtnSubmit.setText(buttonText);

        KeyboardUtil.showKeyboard(mEtNote);

        // The subclass callback runs only after the views and keyboard are set up.
        onFormShown();
    }

    public final void hideForm() {
        mCtnRecord.setVisibility(View.GONE);
        mEtNote.setVisibility(View.GONE);
        // The text is cleared before onFormHidden runs, so that callback always sees an empty
        // editor.
        mEtNote.setText("");

        KeyboardUtil.hideKeyboard(mEtNote.getWindowToken());

        onFormHidden();
    }

    public final void clearNote() {
        // Clears only the text and leaves visibility and the keyboard as they are.
        mEtNote.setText("");
    }
}
