/*
 * Holds the new-game block's title and games. NewMainGamePageFragment adds the block only when
 * data is non-null, so an empty list still produces a row.
 */
package com.sy277.app1.model.main.recommend;

import com.sy277.app.core.data.model.game.GameInfoVo;

import java.util.List;

/**
 * The new-game block: a title and its games (each with its coupon_list).
 */
public class NewGameVo {
    private String title;
    private List<GameInfoVo> data;

    public String getTitle() {
        return title;
    }

    public List<GameInfoVo> getData() {
        return data;
    }
}
