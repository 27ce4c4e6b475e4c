/*
 * Holds the home page data as parsed by Gson, either from the cache or from the reply. Every field
 * may be null, and NewMainGamePageFragment.show checks each one and leaves out a missing block.
 */
package com.sy277.app1.model.main.recommend;

import com.sy277.app.core.data.model.banner.BannerVo;
import com.sy277.app.core.data.model.game.GameInfoVo;

import java.util.List;

/**
 * The recommend (home) page data: banners and the blocks below them.
 */
public class RecommendVo {
    /**
     * A null or empty banner list means no banner row.
     */
    private List<BannerVo> banner;
    private RecommendGuideVo guide;
    private NewGameVo new_game;
    private JYVo trade;
    private List<GameInfoVo> limit_discount;

    public List<BannerVo> getBanner() {
        return banner;
    }

    public RecommendGuideVo getGuide() {
        return guide;
    }

    public NewGameVo getNew_game() {
        return new_game;
    }

    public JYVo getTrade() {
        return trade;
    }

    public List<GameInfoVo> getLimit_discount() {
        return limit_discount;
    }
}
