/*
 * A FrameLayout with only the layout-inflation constructor, so it can be built from XML but not
 * with new DragView(context).
 */
package com.sy277.app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The floating entry of the main screen (hidden until something shows it).
 */
public class DragView extends FrameLayout {

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
