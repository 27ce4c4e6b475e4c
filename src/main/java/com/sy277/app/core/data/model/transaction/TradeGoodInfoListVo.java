/*
 * Reply for one page of trade goods, as a public data list.
 */
package com.sy277.app.core.data.model.transaction;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/** A page of trade goods. */
public class TradeGoodInfoListVo extends BaseVo {
    public List<TradeGoodInfoVo> data;
}
