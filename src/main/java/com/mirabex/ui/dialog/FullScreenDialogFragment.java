package com.mirabex.ui.dialog;

import android.os.Bundle;
import android.view.Window;

import com.mirabex.R;

public class FullScreenDialogFragment extends android.support.v4.app.DialogFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // -1 is MATCH_PARENT, so the window fills the screen in both dimensions.
        window.setLayout(-1, -1);
        window.setWindowAnimations(R.style.CustomAnimation_Slide);
    }
}
