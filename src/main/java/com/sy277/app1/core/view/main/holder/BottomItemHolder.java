/*
 * Renders the fixed recommend_item_bottom layout for a BottomVo entry. Nothing from the item is
 * read, so every BottomVo row looks the same.
 */
package com.sy277.app1.core.view.main.holder;

import android.content.Context;
import android.view.View;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app1.model.main.recommend.BottomVo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BottomItemHolder extends AbsItemHolder<BottomVo, BottomItemHolder.VHolder> {
    public BottomItemHolder(@Nullable Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.recommend_item_bottom;
    }

    @NotNull
    @Override
    public VHolder createViewHolder(@Nullable View view) {
        return new VHolder(view);
    }

    /**
     * Left empty: the item is ignored and no view is touched, so rebinding a recycled row changes
     * nothing.
     */
    @Override
    protected void onBindViewHolder(@NotNull VHolder itemHolder, @NotNull BottomVo item) {
    }

    /**
     * VHolder adds no binding, since no view in this row is ever accessed.
     */
    public static final class VHolder extends AbsHolder {
        public VHolder(@Nullable View itemView) {
            super(itemView);
        }
    }
}
