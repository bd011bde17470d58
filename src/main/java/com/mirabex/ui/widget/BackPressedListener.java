package com.mirabex.ui.widget;

/**
 * Told by a CustomEditText when back is pressed while it has the focus.
 */
public interface BackPressedListener {

    void onBackPressed();
}
