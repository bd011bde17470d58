/*
 * Drives an OrcaSwitch's toggle animation. Each frame moves the switch offset toward endValue. On
 * the final frame it sets isOn from the sign of endValue, and only if the state actually flipped
 * does it refresh drawables and notify listeners.
 */
package com.mirabex.orcaswitch;

import android.animation.ValueAnimator;

final class SwitchAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    final OrcaSwitch orcaSwitch;
    final float endValue;

    SwitchAnimationListener(final OrcaSwitch orcaSwitch, float endValue) {
        this.orcaSwitch = orcaSwitch;
        this.endValue = endValue;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Offset scales linearly with progress; for example, endValue 40 at fraction 0.25 gives
        // offset 10.
        orcaSwitch.setOffset(endValue * animation.getAnimatedFraction());
        if (animation.getAnimatedFraction() == 1) {
            boolean previousState = orcaSwitch.isOn;
            if (endValue > 0) {
                orcaSwitch.isOn = true;
            } else if (endValue < 0) {
                orcaSwitch.isOn = false;
            }
            if (previousState != orcaSwitch.isOn) {
                if (orcaSwitch.hasSwitchStateDrawable) {
                    orcaSwitch.refreshDrawableState();
                }
                orcaSwitch.notifyCheckedChanged();
            }
        }
    }
}
