/*
 * Serves a fixed list of ready-made views as ViewPager pages. Each page's key object is the view
 * itself, and titles[i] is the tab title of views.get(i).
 */
package com.sy277.app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * One view per page, with its title.
 */
public class SimplePagerAdapter extends PagerAdapter {
    private final List<View> views;
    /**
     * Must have at least as many entries as views, or getPageTitle fails with
     * ArrayIndexOutOfBoundsException.
     */
    private final String[] titles;

    public SimplePagerAdapter(List<View> views, String[] titles) {
        this.views = views;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view as the page key, so identity is the whole check.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View v = views.get(position);
        // Views are reused rather than inflated, so a view must have no parent here;
        // ViewGroup.addView throws if it is still attached elsewhere.
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
