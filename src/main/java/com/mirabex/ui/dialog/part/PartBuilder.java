/*
 * Contract for one dialog part: build its view for a given dialog, then release the references it
 * holds.
 */
package com.mirabex.ui.dialog.part;

import android.view.View;

import com.mirabex.ui.dialog.MirabexDialog;

public interface PartBuilder {

    View createView(MirabexDialog dialog);

    void release();
}
