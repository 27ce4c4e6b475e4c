/*
 * Only attach and bind are called by BaseRecyclerAdapter; subclasses fill in the layout, holder
 * creation and per-item binding. attach runs once per new row view, bind once per item shown.
 */
package com.sy277.app.base.holder;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Renders one item class of a BaseRecyclerAdapter: the adapter inflates getLayoutResId(), wraps it
 * with createViewHolder, hands over its tags, calls initView, then onBindViewHolder per item.
 */
public abstract class AbsItemHolder<T, VH extends AbsHolder> {
    protected Context mContext;
    /** The adapter's tags (BaseRecyclerAdapter.setTag), set before initView. */
    protected Map<Integer, Object> tags = new HashMap<>();

    public AbsItemHolder(Context context) {
        this.mContext = context;
    }

    public abstract int getLayoutResId();

    public abstract VH createViewHolder(View view);

    protected abstract void onBindViewHolder(VH holder, T item);

    protected void initView(View view) {
    }

    public String getS(int resId) {
        return mContext.getString(resId);
    }

    /** Called by the adapter for each new row view. */
    public final void attach(View view, Map<Integer, Object> adapterTags) {
        // Replaced with the adapter's shared map, so the default empty map is seen only before the
        // first row is created.
        tags = adapterTags;
        initView(view);
    }

    /** Called by the adapter for each item. */
    @SuppressWarnings("unchecked")
    public final void bind(AbsHolder holder, Object item) {
        // Unchecked casts. If a holder was bound in Builder.bind to the wrong item class, the
        // ClassCastException appears here, at the first bind of that item.
        onBindViewHolder((VH) holder, (T) item);
    }
}
