/*
 * Binds one TradeGoodInfoVo into the item_trade_good row. The picture loads through ImageLoader,
 * the title is set as given, and the price goes into the gd_price format string. The holder has no
 * state of its own, so each bind fully rewrites the three views.
 */
package com.sy277.app.core.view.transaction.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo;
import com.sy277.app.glide.ImageLoader;

/** A trade good row: picture, title and price. */
public class TradeItemHolder extends AbsItemHolder<TradeGoodInfoVo, AbsHolder> {
    public TradeItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_trade_good;
    }

    @Override
    public AbsHolder createViewHolder(View view) {
        return new AbsHolder(view);
    }

    @Override
    protected void onBindViewHolder(AbsHolder holder, TradeGoodInfoVo item) {
        // The views are looked up by id on every bind, so item_trade_good must contain
        // iv_trade_pic, tv_trade_title and tv_trade_price. The holder keeps no references to them.
        ImageLoader.loadImage(mContext, item.getGoods_pic(), (ImageView) holder.itemView.findViewById(R.id.iv_trade_pic));
        ((TextView) holder.itemView.findViewById(R.id.tv_trade_title)).setText(item.getGoods_title());
        ((TextView) holder.itemView.findViewById(R.id.tv_trade_price)).setText(mContext.getString(R.string.gd_price, item.getGoods_price()));
    }
}
