/*
 * Binds a horizontal strip of trade goods. Each bind gives rlv a horizontal LinearLayoutManager
 * and a new BaseRecyclerAdapter, in which JYItemDetailHolder draws the TradeGoodInfoVo entries. It
 * then fills the adapter with the JYVo's data.
 */
package com.sy277.app1.core.view.main.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sy277.app.R;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo;
import com.sy277.app.databinding.RecommendHeaderJyBinding;
import com.sy277.app1.model.main.recommend.JYVo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JYHeaderHolder extends AbsItemHolder<JYVo, JYHeaderHolder.VHolder> {
    public JYHeaderHolder(@Nullable Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.recommend_header_jy;
    }

    @NotNull
    @Override
    public VHolder createViewHolder(@Nullable View view) {
        return new VHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder holder, @NotNull JYVo item) {
        RecommendHeaderJyBinding bd = holder.getBd();
        if (bd != null) {
            // A fresh layout manager and adapter are made on every bind, so a recycled header
            // never keeps the previous item's list.
            bd.rlv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // JYItemDetailHolder is the only holder registered, and it is bound to TradeGoodInfoVo
            // alone.
            BaseRecyclerAdapter adapter = new BaseRecyclerAdapter.Builder()
                    .bind(TradeGoodInfoVo.class, new JYItemDetailHolder(mContext))
                    .build();
            bd.rlv.setAdapter(adapter);
            adapter.addAllData(item.getData());
        }
    }

    public static final class VHolder extends AbsHolder {
        public VHolder(@Nullable View itemView) {
            super(itemView);
            // A null itemView leaves bd null, and onBindViewHolder then does nothing.
            if (null == itemView) bd = null;
            else bd = RecommendHeaderJyBinding.bind(itemView);
        }

        @Nullable
        private final RecommendHeaderJyBinding bd;

        @Nullable
        public final RecommendHeaderJyBinding getBd() {
            return bd;
        }
    }
}
