/*
 * Wraps a game's coupons in a BaseVo reply whose data is a list of CouponInfoVo.
 */
package com.sy277.app.core.data.model.game;

import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app1.model.main.recommend.CouponInfoVo;

import java.util.List;

/** A game's coupons. */
public class GameCouponListVo extends BaseVo {
    public List<CouponInfoVo> data;
}
