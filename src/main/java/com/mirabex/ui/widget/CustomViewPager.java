/*
 * A single flag gates both touch paths, so turning it off stops drag paging while child views
 * still get their touches.
 */
package com.mirabex.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose paging by swipe can be turned off; setCurrentItem still changes the page.
 */
public class CustomViewPager extends ViewPager {

    /**
     * Starts true, so the pager pages like a plain ViewPager until told otherwise.
     */
    private boolean enableSwiping = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableSwiping(boolean enableSwiping) {
        this.enableSwiping = enableSwiping;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With swiping off, super is never reached, so no drag can start.
        return enableSwiping && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return enableSwiping && super.onTouchEvent(event);
    }
}
