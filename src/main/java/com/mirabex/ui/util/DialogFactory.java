/*
 * Builds a ready-made MirabexDialog for a one-button confirmation.
 */
package com.mirabex.ui.util;

import com.mirabex.R;
import com.mirabex.ui.dialog.DialogOptions;
import com.mirabex.ui.dialog.MirabexDialog;
import com.mirabex.ui.dialog.part.ButtonListener;
import com.mirabex.ui.dialog.part.ButtonPartBuilder;
import com.mirabex.ui.dialog.part.DividerPartBuilder;
import com.mirabex.ui.dialog.part.PartBuilder;
import com.mirabex.ui.dialog.part.TextBodyPartBuilder;

public final class DialogFactory {

    public static MirabexDialog createConfirmDialog(String message, String buttonText, ButtonListener listener) {
        DialogOptions options = new DialogOptions();
        // Slide animation for the dialog window; MirabexDialog applies it because the value is not
        // -1.
        options.windowAnimations = R.style.CustomAnimation_Slide;
        // Background taps then never close the dialog, since MirabexDialog checks isCancelable.
        options.cancelable = false;
        // In MirabexDialog, widthMode 4 gives 32 dp side margins and verticalPosition 4 centers the
        // parts.
        options.widthMode = 4;
        options.verticalPosition = 4;
        // Parts stack top to bottom in this order: message, divider, button.
        options.parts = new PartBuilder[]{
            new TextBodyPartBuilder(message),
            new DividerPartBuilder(),
            new ButtonPartBuilder(buttonText, listener)
        };
        // The options object goes in by reference, so MirabexDialog clears its tag when the
        // dialog's view is destroyed.
        return MirabexDialog.newInstance(options);
    }
}
