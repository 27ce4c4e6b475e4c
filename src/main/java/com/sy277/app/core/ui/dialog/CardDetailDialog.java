/*
 * Shows a caller-built view in a title-less dialog, setting the window's size and gravity once in
 * the constructor; sizes are pixels or LayoutParams constants.
 */
package com.sy277.app.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog that shows the given view at the given size and gravity.
 */
public class CardDetailDialog extends Dialog {

    public CardDetailDialog(Context context, View view, int width, int height, int gravity) {
        super(context);
        // Must come before setContentView, or Android throws when the feature is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = width;
            lp.height = height;
            lp.gravity = gravity;
            window.setAttributes(lp);
        }
    }
}
