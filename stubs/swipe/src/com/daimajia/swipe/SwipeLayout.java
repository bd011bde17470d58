/*
 * Stand-in for daimajia's SwipeLayout (the library is not served), written from the adapters'
 * calls. Its first child is the bottom view holding the row's buttons (laid at the end edge), its
 * last child the surface (the row itself). Dragging the surface towards the start uncovers the
 * buttons; let go past half their width it opens, else it slides back. close() closes it.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    /**
     * LayDown: the buttons lie still under the row and are uncovered as the row slides away.
     */
    public enum ShowMode {
        LayDown
    }

    private final int touchSlop;
    private boolean clickToClose;
    private ShowMode showMode = ShowMode.LayDown;
    private float downX, downY, downOffset;
    private boolean dragging;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** With true, a tap on the surface of an open row closes it. */
    public void setClickToClose(boolean clickToClose) {
        this.clickToClose = clickToClose;
    }

    /** Only LayDown exists: the buttons stay in place and the surface moves. */
    public void setShowMode(ShowMode mode) {
        // The mode is stored but never read, since LayDown is the only one here; the library's
        // ShowMode also has PullOut, where the buttons move with the surface.
        showMode = mode;
    }

    /** Closes the row: the surface slides back over the buttons. */
    public void close() {
        slideTo(0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        moveTo(0);
    }

    private View surface() {
        return getChildAt(getChildCount() - 1);
    }

    private View bottom() {
        return getChildAt(0);
    }

    private float offset() {
        return surface().getTranslationX();
    }

    // Hidden while closed, so that a tap on the surface never reaches the buttons below it.
    private void moveTo(float x) {
        // The surface only ever slides towards the start, by at most the bottom view's width; the
        // library's SwipeLayout also supports other drag edges.
        x = Math.max(-bottom().getWidth(), Math.min(0, x));
        surface().setTranslationX(x);
        bottom().setVisibility(x == 0 ? INVISIBLE : VISIBLE);
    }

    private void slideTo(final float x) {
        bottom().setVisibility(VISIBLE);
        surface().animate().translationX(x).setDuration(200).withEndAction(new Runnable() {
            @Override
            public void run() {
                moveTo(x);
            }
        });
    }

    private void settle() {
        slideTo(offset() < -bottom().getWidth() / 2f ? -bottom().getWidth() : 0);
        dragging = false;
    }

    private boolean startDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    private void down(MotionEvent ev) {
        surface().animate().cancel();
        downX = ev.getX();
        downY = ev.getY();
        downOffset = offset();
        dragging = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(ev);
                // An open row takes a tap on its surface for itself, to close.
                return clickToClose && offset() != 0 && ev.getX() < surface().getRight() + offset();
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (startDrag(ev))
                    moveTo(downOffset + ev.getX() - downX);
                break;
            case MotionEvent.ACTION_UP:
                if (dragging)
                    settle();
                else if (clickToClose && offset() != 0)
                    close();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (dragging)
                    settle();
                break;
        }
        return true;
    }
}
