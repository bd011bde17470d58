/*
 * Dialog fragment whose window has no frame, fills the screen in both dimensions and uses the
 * CustomAnimation_Slide window animation style.
 */
package com.mirabex.ui.dialog;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import com.mirabex.R;

public class FullScreenDialogFragment extends android.support.v4.app.DialogFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is created, so that it takes effect.
        setStyle(STYLE_NO_FRAME, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // The window fills the screen in both dimensions.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setWindowAnimations(R.style.CustomAnimation_Slide);
    }
}
