/*
 * Switches a TextView between an enabled look that is clickable and a disabled look that is not.
 */
package com.mirabex.ui.util;

import android.widget.TextView;

import com.mirabex.Mirabex;
import com.mirabex.R;

public final class TextViewStyles {

    /**
     * Colors are resolved through Mirabex.getContext() resources, not through the TextView's own
     * context.
     */
    public static void applyEnabledStyle(TextView tv) {
        tv.setTextColor(Mirabex.getContext().getResources().getColor(R.color.icons));
        tv.setBackgroundResource(R.drawable.accent);
        tv.setClickable(true);
    }

    /**
     * Clickability is turned off here, so the text view's click listener no longer fires.
     */
    public static void applyDisabledStyle(TextView tv) {
        tv.setTextColor(Mirabex.getContext().getResources().getColor(R.color.icons_disable));
        tv.setBackgroundResource(R.drawable.accent_disable);
        tv.setClickable(false);
    }
}
