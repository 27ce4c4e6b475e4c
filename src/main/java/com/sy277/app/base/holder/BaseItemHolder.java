/*
 * Adds nothing to AbsItemHolder; subclasses go through the same inflate, attach and bind sequence.
 */
package com.sy277.app.base.holder;

import android.content.Context;

/**
 * Row renderer of the test rows; the same contract as AbsItemHolder.
 */
public abstract class BaseItemHolder<T, VH extends AbsHolder> extends AbsItemHolder<T, VH> {
    public BaseItemHolder(Context context) {
        super(context);
    }
}
