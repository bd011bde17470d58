/*
 * Starts and finishes activities with matching custom slide animations. One pair slides sideways:
 * a start enters from the right and a finish exits to the right. The other slides vertically: a
 * start enters from the bottom and a finish exits downward, while the activity behind stays still.
 */
package com.mirabex.ui.util;

import android.app.Activity;
import android.content.Intent;

import com.mirabex.R;

public final class ActivityTransitions {

    public static void finishActivity(Activity activity) {
        activity.finish();

        // overridePendingTransition must run right after finish() to replace the default exit
        // animation.
        activity.overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }

    public static void startActivityFromRight(Activity activity, final Intent intent) {
        // The animations travel in the options Bundle given to startActivity, so the new screen
        // enters from the right while the current one leaves to the left.
        activity.startActivity(intent, android.support.v4.app.ActivityOptionsCompat.makeCustomAnimation(activity,
            R.anim.enter_from_right, R.anim.exit_to_left).toBundle());
    }

    public static void finishActivityDown(Activity activity) {
        activity.finish();

        // The screen that is revealed stays still while the finishing one slides out downward.
        activity.overridePendingTransition(R.anim.motionless, R.anim.exit_to_bottom);
    }

    public static void startActivityFromBottom(Activity activity, final Intent intent) {
        // Mirrors finishActivityDown: the new screen rises from the bottom over a still one.
        activity.startActivity(intent, android.support.v4.app.ActivityOptionsCompat.makeCustomAnimation(activity,
            R.anim.enter_from_bottom, R.anim.motionless).toBundle());
    }
}
