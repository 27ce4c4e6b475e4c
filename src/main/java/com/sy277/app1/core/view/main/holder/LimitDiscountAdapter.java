/*
 * Adapter for a list of games on limited discount: each row binds its GameInfoVo to an icon, a
 * name and one or two discount labels. A null item still binds, with an empty icon and name and a
 * default label.
 */
package com.sy277.app1.core.view.main.holder;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy277.app.R;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.databinding.RecommendLimitDiscountItemBinding;
import com.sy277.app.glide.ImageLoader;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LimitDiscountAdapter extends BaseQuickAdapter<GameInfoVo, BaseViewHolder> {
    public LimitDiscountAdapter(@NotNull List<? extends GameInfoVo> data) {
        super(R.layout.recommend_limit_discount_item, (List<GameInfoVo>) data);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void convert(@NotNull BaseViewHolder helper, @Nullable GameInfoVo vo) {
        RecommendLimitDiscountItemBinding binding = RecommendLimitDiscountItemBinding.bind(helper.itemView);

        ImageLoader.displayImage(mContext, vo == null || vo.getGameicon() == null ? "" : vo.getGameicon(), binding.iv);
        binding.tvName.setText(vo == null || vo.getGamename() == null ? "" : vo.getGamename());

        // An is_flash value of 1 selects the flash layout, where tvd1 shows the flash discount and
        // tvd2 shows the regular discount beside it. Otherwise only tvd1 shows, with the regular
        // discount, or "10.0折" for a null item.
        boolean isFlashDiscount = vo != null && vo.getIs_flash() == 1;

        if (isFlashDiscount) {
            binding.tvd1.setText(vo.getFlash_discount() + "折");
            binding.tvd2.setText(vo.getDiscount() + "折");
            binding.tvd2.setVisibility(View.VISIBLE);
        } else {
            binding.tvd1.setText((vo == null ? 10.0f : vo.getDiscount()) + "折");
            binding.tvd2.setVisibility(View.GONE);
        }
        // The flag is ORed into the existing flags, so repeating it on every bind changes nothing
        // further; tvd2 is only visible in the flash case.
        binding.tvd2.setPaintFlags(binding.tvd2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
