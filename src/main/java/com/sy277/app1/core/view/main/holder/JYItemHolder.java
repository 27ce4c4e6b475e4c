/*
 * Renders a recommend-feed card that shows its item's data as a horizontal strip of trade goods,
 * with a "more" link. createViewHolder wraps the inflated view in VHolder, which binds
 * RecommendItemJyBinding once, and onBindViewHolder then fills that binding from a JYVo.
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
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.transaction.TransactionMainFragment;
import com.sy277.app.databinding.RecommendItemJyBinding;
import com.sy277.app1.model.main.recommend.JYVo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JYItemHolder extends AbsItemHolder<JYVo, JYItemHolder.VHolder> {
    public JYItemHolder(@Nullable Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.recommend_item_jy;
    }

    @Override
    @NotNull
    public VHolder createViewHolder(@Nullable View view) {
        return new VHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder holder, @NotNull JYVo item) {
        // A holder built from a null view has no binding, so the whole bind is skipped and the
        // card stays empty.
        RecommendItemJyBinding bd = holder.getBd();
        if (bd != null) {
            bd.rlv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // A new layout manager and adapter are made on every bind, so a recycled card never
            // keeps the previous item's goods; each TradeGoodInfoVo row is drawn by
            // JYItemDetailHolder.
            BaseRecyclerAdapter adapter = new BaseRecyclerAdapter.Builder<>().bind(TradeGoodInfoVo.class, new JYItemDetailHolder(mContext)).build();
            bd.rlv.setAdapter(adapter);
            adapter.addAllData(item.getData());

            // "More" opens TransactionMainFragment inside FragmentHolderActivity, whichever item
            // is shown.
            bd.tvMore.setOnClickListener((view) -> {
                FragmentHolderActivity.startFragmentInActivity(mContext, new TransactionMainFragment());
            });
        }
    }

    public static final class VHolder extends AbsHolder {
        @Nullable
        private final RecommendItemJyBinding bd;

        public VHolder(@Nullable View view) {
            super(view);
            // The binding is made once here so later binds reuse the same views instead of looking
            // them up again.
            bd = view == null ? null : RecommendItemJyBinding.bind(view);
        }

        @Nullable
        public final RecommendItemJyBinding getBd() {
            return bd;
        }
    }
}
