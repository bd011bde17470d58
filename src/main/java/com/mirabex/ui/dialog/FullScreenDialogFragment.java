package com.mirabex.ui.dialog;

import android.os.Bundle;
import android.view.Window;

import com.mirabex.R;

public class FullScreenDialogFragment extends android.support.v4.b.v {
    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        o_();
    }

    @Override
    public void p() {
        super.p();
        Window window = this.f.getWindow();
        // -1 is MATCH_PARENT, so the window fills the screen in both dimensions.
        window.setLayout(-1, -1);
        window.setWindowAnimations(R.style.CustomAnimation_Slide);
    }
}
