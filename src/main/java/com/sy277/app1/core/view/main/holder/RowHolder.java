/*
 * Serves as a reusable holder for item_recommend_row rows. It looks up the picture and the two
 * text views on every bind and hands them, with the item, to a Binder supplied by the owner. The
 * guide and booking lists each pass a lambda with their own field choices.
 */
package com.sy277.app1.core.view.main.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;

/**
 * A plain list row (picture, name, second line) that a binder fills from the item.
 */
public final class RowHolder<T> extends AbsItemHolder<T, AbsHolder> {

    /**
     * Implemented with a lambda by Kotlin callers; it fills the three views as it sees fit and may
     * leave any of them unchanged.
     */
    public interface Binder<T> {
        void bind(T item, ImageView iv, TextView name, TextView des);
    }

    private final Binder<T> binder;

    public RowHolder(Context context, Binder<T> binder) {
        super(context);
        this.binder = binder;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_recommend_row;
    }

    @Override
    public AbsHolder createViewHolder(View view) {
        return new AbsHolder(view);
    }

    @Override
    protected void onBindViewHolder(AbsHolder holder, T item) {
        View v = holder.itemView;
        // findViewById infers the ImageView and TextView types from the parameters, so a layout
        // whose ids point to other view types fails here with a cast error.
        binder.bind(item, v.findViewById(R.id.iv), v.findViewById(R.id.tv_name), v.findViewById(R.id.tv_des));
    }
}
