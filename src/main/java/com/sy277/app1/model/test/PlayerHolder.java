/*
 * Binds a PlayerUrlVo to a list row. getLayoutResId names the test_player_url layout, and
 * createViewHolder wraps a row view in a VHolder that creates its view binding once.
 * onBindViewHolder then passes the item's URL, with an empty second argument, to the jztv view.
 */
package com.sy277.app1.model.test;

import android.content.Context;
import android.view.View;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.BaseItemHolder;
import com.sy277.app.databinding.TestPlayerUrlBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlayerHolder extends BaseItemHolder<PlayerUrlVo, PlayerHolder.VHolder> {
    public PlayerHolder(@Nullable Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.test_player_url;
    }

    public static final class VHolder extends AbsHolder {
        @Nullable
        private final TestPlayerUrlBinding bd;

        public VHolder(@Nullable View view) {
            super(view);
            // A null view leaves bd null instead of calling bind, so later code has to check for
            // it.
            this.bd = view == null ? null : TestPlayerUrlBinding.bind(view);
        }

        @Nullable
        public final TestPlayerUrlBinding getBd() {
            return this.bd;
        }
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder holder, @NotNull PlayerUrlVo item) {
        // Skips binding when the holder was built without a view, so the null binding is never
        // used.
        if (holder.getBd() != null) {
            holder.getBd().jztv.setUp(item.getUrl(), "");
        }
    }

    @Override
    @NotNull
    public VHolder createViewHolder(@Nullable View view) {
        return new VHolder(view);
    }
}
