/*
 * Built with an image resource and adjusted through setters that return this, e.g. new
 * EmptyDataVo(res).setLayout(2).setPaddingTop(40).
 */
package com.sy277.app.core.data.model.nodata;

/**
 * The "no data" row: an image; layout 1 fills the list, layout 2 sits at the top after paddingTop px.
 */
public class EmptyDataVo {
    private final int imageRes;
    /**
     * Defaults to 1, and paddingTop to 0, when no setter is called.
     */
    private int layout = 1;
    private int paddingTop;

    public EmptyDataVo(int imageRes) {
        this.imageRes = imageRes;
    }

    public EmptyDataVo setLayout(int layout) {
        this.layout = layout;
        return this;
    }

    public EmptyDataVo setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
        return this;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getLayout() {
        return layout;
    }

    public int getPaddingTop() {
        return paddingTop;
    }
}
