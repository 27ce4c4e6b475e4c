/*
 * Shows one trade good on the shared simple page. The picture passed in the arguments loads
 * immediately, then the good's details are fetched by gid and written as text. newInstance must be
 * used to create it, so that requireArguments() finds the gid and goods_pic keys.
 */
package com.sy277.app.core.view.transaction;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.sy277.app.R;
import com.sy277.app.core.callback.HttpCallback;
import com.sy277.app.core.data.model.transaction.TradeGoodDetailVo;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.SimplePageFragment;
import com.sy277.app.core.vm.game.GameViewModel;
import com.sy277.app.glide.ImageLoader;

/**
 * One trade good: its picture, title, price and description.
 */
public class TransactionGoodDetailFragment extends SimplePageFragment<GameViewModel> {

    public static TransactionGoodDetailFragment newInstance(int gid, int gameid, String goodsPic) {
        TransactionGoodDetailFragment f = new TransactionGoodDetailFragment();
        Bundle args = new Bundle();
        args.putInt("gid", gid);
        args.putInt("gameid", gameid);
        args.putString("goods_pic", goodsPic);
        f.setArguments(args);
        return f;
    }

    @Override
    protected int getTitleRes() {
        return R.string.gd_trade_detail;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        ImageView pic = getRootView().findViewById(R.id.iv_page_pic);
        // The shared page's picture view is made visible here explicitly, before any detail
        // arrives.
        pic.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(_mActivity, requireArguments().getString("goods_pic"), pic);
        mViewModel.getTradeGood(requireArguments().getInt("gid"), new HttpCallback<TradeGoodDetailVo>() {
            @Override
            public void onSuccess(TradeGoodDetailVo data) {
                if (data != null && data.isStateOK() && data.data != null) {
                    TradeGoodInfoVo g = data.data;
                    // The text is built as the title, then the price line from gd_price, then a
                    // blank line, then the game name and the description, each on its own line.
                    tvText.setText(g.getGoods_title() + "\n" + getString(R.string.gd_price, g.getGoods_price())
                            + "\n\n" + g.getGamename() + "\n" + g.getGoods_description());
                } else if (data != null) {
                    ToastUtils.showError(_mActivity, data.getMsg());
                }
            }
        });
    }
}
