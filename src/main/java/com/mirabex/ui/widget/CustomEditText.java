/*
 * The listener, set through setOnBackPressedListener, is asked on every key before the input
 * method sees it. When none is set, every key goes the usual way.
 */
package com.mirabex.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.KeyEvent;

/**
 * An EditText that hands a back press made while typing to its BackPressedListener, before the
 * keyboard or the activity sees it. The form fragments hide their form that way.
 */
public class CustomEditText extends AppCompatEditText {

    /**
     * Null until set; passing null turns the hand-off off again.
     */
    private BackPressedListener onBackPressedListener;

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnBackPressedListener(BackPressedListener listener) {
        onBackPressedListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // The release of back is consumed once the listener has it, so back does not also close
        // the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && onBackPressedListener != null) {
            onBackPressedListener.onBackPressed();
            return true;
        }
        // Other keys, the ACTION_DOWN of back and the no-listener case all fall through here, so
        // the input method still gets them.
        return super.onKeyPreIme(keyCode, event);
    }
}
