/*
 * Pager adapter over a fixed list of prebuilt views, where each page takes a fraction of the pager
 * width so that the next page can peek in. instantiateItem attaches a view from the caller's list
 * to the container and returns that same view as the page key. destroyItem detaches it again, and
 * isViewFromObject matches by equality.
 */
package com.sy277.app1.core.view.main.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class MyPagerAdapter extends PagerAdapter {
    @NotNull
    private final List<View> pages;
    /**
     * Fraction of the pager width given to each page. For example, 0.7 shows one page and most of
     * the next.
     */
    private final float pageWidth;
    private final boolean isLastPageFullWidth;

    public MyPagerAdapter(@NotNull List<View> pages, float pageWidth, boolean isLastPageFullWidth) {
        super();
        this.pages = pages;
        this.pageWidth = pageWidth;
        this.isLastPageFullWidth = isLastPageFullWidth;
    }

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public float getPageWidth(int position) {
        // With isLastPageFullWidth the final page fills the pager. Otherwise every page, the last
        // included, uses pageWidth.
        if (position == pages.size() - 1) {
            return isLastPageFullWidth ? 1.0f : pageWidth;
        }
        return pageWidth;
    }

    @NotNull
    @Override
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        // A view can have only one parent, so a page must already be detached when it is
        // instantiated again; destroyItem does that.
        container.addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
        return view.equals(object);
    }
}
