/*
 * Draws a rounded track and a round thumb whose place follows isOn and offset, and moves between
 * the two states with a ValueAnimator. Every change, by tap or by setChecked, goes through slide.
 * slide cancels any running animator and attaches a SwitchAnimationListener built with this view
 * and a direction. Nothing in this class calls setOffset or notifyCheckedChanged; they and isOn
 * have package access.
 */
package com.mirabex.orcaswitch;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * An on/off switch (the app lock in Settings). A tap slides the thumb to the other side; when the
 * slide ends the new state is taken and the OnCheckedChangeListener is told.
 */
public class OrcaSwitch extends View {

    /**
     * Merged into the drawable state only while isOn is true.
     */
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    private static final long SLIDE_DURATION = 200;
    private static final int COLOR_ON = 0xFF009688;
    private static final int COLOR_OFF = 0xFFBDBDBD;
    private static final int COLOR_THUMB = 0xFFFFFFFF;

    /**
     * The settled state; onDraw and onCreateDrawableState both read it.
     */
    boolean isOn;
    /**
     * True when the background has a state_checked look, which must be refreshed on each change.
     */
    boolean hasSwitchStateDrawable;
    /**
     * The thumb's distance from the side of isOn while it slides, from -1 (off side) to 1 (on side).
     */
    private float offset;
    private ValueAnimator animator;
    /**
     * Whether the slide under way started with a tap.
     */
    private boolean byTap;
    private OnCheckedChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();

    public OrcaSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        hasSwitchStateDrawable = getBackground() != null && getBackground().isStateful();
        setClickable(true);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Moves the switch to checked, sliding when animate is true, at once otherwise. The listener is
     * told only when a tap changes the state, not when the code sets it (the settings screen sets
     * the lock switch from the stored lock before its presenter exists).
     */
    public void setChecked(boolean checked, boolean animate) {
        slide(checked, animate, false);
    }

    @Override
    public boolean performClick() {
        slide(!isOn, true, true);
        return super.performClick();
    }

    private void slide(boolean checked, boolean animate, boolean byTap) {
        // Overwritten on every slide, so a setChecked that cancels a tap's slide also turns
        // notification off for it.
        this.byTap = byTap;
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        // Without animation the same animator and listener still run, with duration 0, so both
        // paths take one route.
        animator.setDuration(animate ? SLIDE_DURATION : 0);
        animator.setInterpolator(new LinearInterpolator());
        // The direction is 0 when the state already matches, otherwise 1 toward on or -1 toward
        // off. Example: isOn false and checked true gives 1.
        animator.addUpdateListener(new SwitchAnimationListener(this, checked == isOn ? 0 : checked ? 1 : -1));
        animator.start();
    }

    void setOffset(float offset) {
        this.offset = offset;
        invalidate();
    }

    void notifyCheckedChanged() {
        // Slides started by setChecked never reach the listener.
        if (listener != null && byTap) {
            listener.onCheckedChanged(this, isOn);
        }
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so that state_checked can be merged in.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (isOn) {
            mergeDrawableStates(state, CHECKED_STATE_SET);
        }
        return state;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 48 by 28 dp, limited by the parent's specs. Example: at density 2 that is 96 by
        // 56 pixels.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // After the last frame isOn has flipped while offset still holds the slide, hence the clamp.
        float position = Math.max(0f, Math.min(1f, (isOn ? 1f : 0f) + offset));
        float radius = getHeight() / 2f;
        track.set(0, 0, getWidth(), getHeight());
        // Example: isOn false and offset 0.6 give position 0.6, so the track takes the on color
        // before the slide ends.
        paint.setColor(position < 0.5f ? COLOR_OFF : COLOR_ON);
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(COLOR_THUMB);
        // The thumb centre runs from radius to width minus radius. On a 96 by 56 view it moves
        // from 28 to 68, with a thumb radius of 22.4.
        canvas.drawCircle(radius + position * (getWidth() - getHeight()), radius, radius * 0.8f, paint);
    }
}
