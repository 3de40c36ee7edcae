/*
 * Gates a ViewPager's touch handling on one flag. While touched is false, onInterceptTouchEvent
 * and onTouchEvent return false without calling the superclass, so the pager never starts a drag
 * or consumes an event.
 */
package com.velvolin.GrandPieceOnline.Helper;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that can ignore touch, so that only code changes its page.
 */
public class ViewsPager extends ViewPager {
    /**
     * Starts true, so a new pager swipes normally until setTouched(false) is called.
     */
    public boolean touched = true;

    public ViewsPager(Context context) {
        super(context);
    }

    public ViewsPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** While not touched, swipes and taps on the pager are ignored. */
    public void setTouched(boolean touched) {
        this.touched = touched;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.touched && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return this.touched && super.onInterceptTouchEvent(event);
    }
}
