/*
 * Wraps the guide cards for the home page; the page adds this block whenever it is non-null, even
 * with an empty list.
 */
package com.sy277.app1.model.main.recommend;

import com.sy277.app1.model.game.GameGuideItemVo;

import java.util.List;

/**
 * The guide block: guide articles shown as cards.
 */
public class RecommendGuideVo {
    private List<GameGuideItemVo> list;

    public List<GameGuideItemVo> getList() {
        return list;
    }
}
