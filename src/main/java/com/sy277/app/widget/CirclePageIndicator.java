/*
 * setViewPager hooks a page listener that records the selected position and redraws. onDraw asks
 * the pager's adapter for the page count each time and draws nothing without a pager or adapter.
 */
package com.sy277.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.sy277.app.R;

/**
 * A row of dots under a ViewPager, the current page's dot in the main colour.
 */
public class CirclePageIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 3 dp turned into pixels, e.g. 9 px at density 3.
     */
    private final float radius = 3 * getResources().getDisplayMetrics().density;
    private ViewPager pager;
    private int current;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager vp, int initialPage) {
        pager = vp;
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentItem(position);
            }
        });
        vp.setCurrentItem(initialPage);
        // Set directly as well, since selecting the page the pager already shows fires no
        // onPageSelected.
        setCurrentItem(initialPage);
    }

    private void setCurrentItem(int item) {
        current = item;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        float step = radius * 4;
        // Centres the row with dots four radii apart, e.g. 3 dots 12 px apart in a 100 px wide
        // view start at x 38.
        float x = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(ContextCompat.getColor(getContext(), i == current ? R.color.main : R.color.cb6));
            canvas.drawCircle(x + i * step, getHeight() / 2f, radius, paint);
        }
    }
}
