/*
 * Fetches one game's coupons by the id stored in the arguments and prints them as plain text lines
 * in the shared simple page's text view. newInstance must be used to create it, so that
 * requireArguments() finds the "gameid" key. Each coupon becomes one line holding its amount and
 * its usage condition.
 */
package com.sy277.app.core.view.game;

import android.os.Bundle;

import com.sy277.app.R;
import com.sy277.app.core.callback.HttpCallback;
import com.sy277.app.core.data.model.game.GameCouponListVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.SimplePageFragment;
import com.sy277.app.core.vm.game.GameViewModel;
import com.sy277.app1.model.main.recommend.CouponInfoVo;

/**
 * The coupons of one game.
 */
public class GameCouponListFragment extends SimplePageFragment<GameViewModel> {

    public static GameCouponListFragment newInstance(int gameid) {
        GameCouponListFragment f = new GameCouponListFragment();
        Bundle args = new Bundle();
        args.putInt("gameid", gameid);
        f.setArguments(args);
        return f;
    }

    @Override
    protected int getTitleRes() {
        return R.string.gd_game_coupons;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        mViewModel.getGameCoupons(requireArguments().getInt("gameid"), new HttpCallback<GameCouponListVo>() {
            @Override
            public void onSuccess(GameCouponListVo data) {
                if (data == null || !data.isStateOK()) {
                    // Returns early so that an error response leaves the current text untouched.
                    ToastUtils.showError(_mActivity, data == null ? null : data.getMsg());
                    return;
                }
                StringBuilder sb = new StringBuilder();
                if (data.data != null) {
                    for (CouponInfoVo c : data.data) {
                        // Each line reads, for an amount of 10, ¥10 followed by two spaces, the
                        // condition text and a newline. An absent list leaves the text empty.
                        sb.append('¥').append(c.getAmount()).append("  ").append(c.getUse_cdt_2()).append('\n');
                    }
                }
                tvText.setText(sb);
            }
        });
    }
}
