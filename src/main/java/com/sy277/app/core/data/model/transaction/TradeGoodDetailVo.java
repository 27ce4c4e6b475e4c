/*
 * Reply for one trade good's detail, with its TradeGoodInfoVo in data.
 */
package com.sy277.app.core.data.model.transaction;

import com.sy277.app.core.data.model.BaseVo;

/** One trade good. */
public class TradeGoodDetailVo extends BaseVo {
    public TradeGoodInfoVo data;
}
