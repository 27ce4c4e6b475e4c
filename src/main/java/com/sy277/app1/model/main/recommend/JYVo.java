/*
 * Wraps the trade goods for the home page; NewMainGamePageFragment adds the block only when data
 * is non-null.
 */
package com.sy277.app1.model.main.recommend;

import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo;

import java.util.List;

/**
 * The trade block: goods on sale.
 */
public class JYVo {
    private List<TradeGoodInfoVo> data;

    public List<TradeGoodInfoVo> getData() {
        return data;
    }
}
