/*
 * Binds one trade-good card in the horizontal strip built by JYHeaderHolder. It sets the card
 * width from the screen width and loads the goods picture with a placeholder. It fills in the game
 * name, goods title, price and a yyyy-MM-dd date, and makes the card open
 * TransactionGoodDetailFragment. A null binding skips all of this.
 */
package com.sy277.app1.core.view.main.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.transaction.TransactionGoodDetailFragment;
import com.sy277.app.databinding.RecommendItemJyDetailBinding;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app1.ExtKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JYItemDetailHolder extends AbsItemHolder<TradeGoodInfoVo, JYItemDetailHolder.VHolder> {
    public JYItemDetailHolder(@Nullable Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.recommend_item_jy_detail;
    }

    @NotNull
    @Override
    public VHolder createViewHolder(@Nullable View view) {
        return new VHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder holder, @NotNull TradeGoodInfoVo item) {
        RecommendItemJyDetailBinding bd = holder.getBd();
        if (bd != null) {
            // Width is ScreenUtils.getScreenWidth() / 2.4 truncated to int; for example, 1080 gives
            // 450. Height wraps the content.
            bd.getRoot().setLayoutParams(new LinearLayout.LayoutParams((int) (ScreenUtils.getScreenWidth() / 2.4), ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageLoader.load(mContext, item.getGoods_pic(), bd.iv, R.mipmap.img_placeholder_v_1);
            bd.tvName.setText(item.getGamename());
            bd.tvDes.setText(item.getGoods_title());
            bd.tvCount.setText(item.getGoods_price());
            // show_time is multiplied by 1000 before formatting. The long literal makes the
            // product long, so a value such as 3,000,000 gives 3,000,000,000 instead of wrapping
            // past the int limit of 2,147,483,647.
            bd.tvTime.setText(ExtKt.parseTime(item.getShow_time() * 1000L, "yyyy-MM-dd"));
            // The detail screen gets this item's goods id, game id and picture, read when the card
            // is tapped.
            bd.clRoot.setOnClickListener(view -> FragmentHolderActivity.startFragmentInActivity(mContext, TransactionGoodDetailFragment.newInstance(item.getGid(), item.getGameid(), item.getGoods_pic())));
        }
    }

    /**
     * bd is bound once per itemView and is null only when itemView is null.
     */
    public static final class VHolder extends AbsHolder {
        public VHolder(@Nullable View itemView) {
            super(itemView);
            if (null == itemView) bd = null;
            else bd = RecommendItemJyDetailBinding.bind(itemView);
        }

        @Nullable
        private final RecommendItemJyDetailBinding bd;

        @Nullable
        public final RecommendItemJyDetailBinding getBd() {
            return bd;
        }
    }
}
