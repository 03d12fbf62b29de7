/*
 * A ViewPager that ignores all touch input, so pages change only through code, for example
 * setCurrentItem. Both constructors swap the pager's private field n for a scroller that always
 * animates in 350 ms.
 */
package net.jalmelin.kitupapp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class NonSwipeableViewPager extends ViewPager {
    public NonSwipeableViewPager(Context context) {
        super(context);
        replaceScroller();
    }

    public NonSwipeableViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        replaceScroller();
    }

    private void replaceScroller() {
        try {
            Field declaredField = ViewPager.class.getDeclaredField("n");
            declaredField.setAccessible(true);
            // If the field is absent or not assignable, the exception is only printed and the
            // pager keeps its own scroller.
            declaredField.set(this, new FixedDurationScroller(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Returning false from both touch methods means swipes are never intercepted or consumed.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return false;
    }

    public class FixedDurationScroller extends Scroller {
        public FixedDurationScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        /**
         * Every page scroll runs with the decelerate interpolator over 350 ms, whatever duration
         * the pager asks for.
         */
        @Override
        public void startScroll(int i, int i2, int i3, int i4, int i5) {
            // Ignore received duration, use fixed one instead
            super.startScroll(i, i2, i3, i4, 350);
        }
    }
}
