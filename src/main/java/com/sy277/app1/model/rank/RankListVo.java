/*
 * Holds the parsed rank reply: data carries two RankData lists, news and benefits, each a list of
 * GameInfoVo. getData can return null, and RankInitCallback checks for that before it reads either
 * list.
 */
package com.sy277.app1.model.rank;

import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.game.GameInfoVo;

import java.util.List;

/**
 * The two rank lists: new games and benefits.
 */
public class RankListVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private RankData news;
        private RankData benefits;

        public RankData getNews() {
            return news;
        }

        public RankData getBenefits() {
            return benefits;
        }
    }

    /** One ranked list, best first. */
    public static class RankData {
        private List<GameInfoVo> list;

        public List<GameInfoVo> getList() {
            return list;
        }
    }
}
