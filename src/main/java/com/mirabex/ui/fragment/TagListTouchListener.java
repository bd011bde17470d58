package com.mirabex.ui.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hides the tag form on any touch.
 */
final class TagListTouchListener implements View.OnTouchListener {

    final TagListFragment fragment;

    TagListTouchListener(TagListFragment fragment) {
            this.fragment = fragment;
        }

    /**
     * Returning false leaves the touch unconsumed, so the list still handles it. form must be
     * non-null, and it is null after the fragment's onDestroy().
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        fragment.form.hideForm();
        return false;
    }
}
