/*
 * Holds one recommend-section block as plain mutable values: display strings for a background, a
 * picture, two titles, labels and the second title's colour, two type strings, a list of
 * GameItemVo entries and a Param that carries ids, a game type and a target URL string. No
 * constructor fills any field and nothing is validated. Every getter may return null until the
 * matching setter has run, so readers must null-check each value. The nested types are static, so
 * a Param or GameItemVo can be built on its own and then attached to a block.
 */
package com.sy277.app1.model.main.recommend;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class TablePlaqueVo {
    private String background;
    /**
     * The list is kept by reference and never copied, so this object and whoever passed or fetched
     * the list share the same instance.
     */
    private List<GameItemVo> game_items;
    private String labels;
    private String page_type;
    /**
     * Null until setParam is called; no default Param is created.
     */
    private Param param;
    private String pic;
    private String title;
    private String title2;
    /**
     * Kept as a raw string; nothing here parses it or checks its format.
     */
    private String title2_color;
    private String tp_type;

    @Nullable
    public final String getBackground() {
        return this.background;
    }

    /**
     * Returns null, not an empty list, when no list was set, so callers that iterate must check
     * first.
     */
    @Nullable
    public final List<GameItemVo> getGame_items() {
        return this.game_items;
    }

    @Nullable
    public final String getLabels() {
        return this.labels;
    }

    @Nullable
    public final String getPage_type() {
        return this.page_type;
    }

    @Nullable
    public final Param getParam() {
        return this.param;
    }

    @Nullable
    public final String getPic() {
        return this.pic;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final String getTitle2() {
        return this.title2;
    }

    @Nullable
    public final String getTitle2_color() {
        return this.title2_color;
    }

    @Nullable
    public final String getTp_type() {
        return this.tp_type;
    }

    public final void setBackground(@Nullable String background) {
        this.background = background;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to it show up here.
     */
    public final void setGame_items(@Nullable List<GameItemVo> game_items) {
        this.game_items = game_items;
    }

    public final void setLabels(@Nullable String labels) {
        this.labels = labels;
    }

    public final void setPage_type(@Nullable String page_type) {
        this.page_type = page_type;
    }

    public final void setParam(@Nullable Param param) {
        this.param = param;
    }

    public final void setPic(@Nullable String pic) {
        this.pic = pic;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    public final void setTitle2(@Nullable String title2) {
        this.title2 = title2;
    }

    public final void setTitle2_color(@Nullable String title2_color) {
        this.title2_color = title2_color;
    }

    public final void setTp_type(@Nullable String tp_type) {
        this.tp_type = tp_type;
    }

    /**
     * Static nested holder, filled on its own through its setters and attached to a block with
     * setParam.
     */
    public static final class Param {
        /**
         * Starts at 0, unlike the other Param fields, which start null. setGame_list_id(null) can
         * still clear it, so unboxing the result of getGame_list_id to int without a null check
         * can throw NullPointerException.
         */
        @Nullable
        private Integer game_list_id = 0;
        private String game_type;
        /**
         * Held as a String even though game_list_id is an Integer; a caller that needs a number
         * must parse it and handle text that is not numeric.
         */
        private String gameid;
        private String news_id;
        private String target_url;

        @Nullable
        public final Integer getGame_list_id() {
            return this.game_list_id;
        }

        @Nullable
        public final String getGame_type() {
            return this.game_type;
        }

        @Nullable
        public final String getGameid() {
            return this.gameid;
        }

        @Nullable
        public final String getNews_id() {
            return this.news_id;
        }

        @Nullable
        public final String getTarget_url() {
            return this.target_url;
        }

        /**
         * Accepts null, which replaces the starting value of 0.
         */
        public final void setGame_list_id(@Nullable Integer game_list_id) {
            this.game_list_id = game_list_id;
        }

        public final void setGame_type(@Nullable String game_type) {
            this.game_type = game_type;
        }

        public final void setGameid(@Nullable String gameid) {
            this.gameid = gameid;
        }

        public final void setNews_id(@Nullable String news_id) {
            this.news_id = news_id;
        }

        public final void setTarget_url(@Nullable String target_url) {
            this.target_url = target_url;
        }
    }

    /**
     * Static nested holder for one entry of game_items. Every field is a String, including values
     * such as online_time and payrate, and none of them is parsed or converted here.
     */
    public static final class GameItemVo {
        private String client_type;
        private String game_label;
        private String game_summary;
        private String game_type;
        private String gameicon;
        private String gameid;
        private String gamename;
        private String gameshort;
        private String genre_str;
        /**
         * A string rather than a boolean; this class gives its content no meaning.
         */
        private String offline;
        @Nullable
        private String online_time;
        private String payrate;

        @Nullable
        public final String getClient_type() {
            return this.client_type;
        }

        @Nullable
        public final String getGame_label() {
            return this.game_label;
        }

        @Nullable
        public final String getGame_summary() {
            return this.game_summary;
        }

        @Nullable
        public final String getGame_type() {
            return this.game_type;
        }

        @Nullable
        public final String getGameicon() {
            return this.gameicon;
        }

        @Nullable
        public final String getGameid() {
            return this.gameid;
        }

        @Nullable
        public final String getGamename() {
            return this.gamename;
        }

        @Nullable
        public final String getGameshort() {
            return this.gameshort;
        }

        @Nullable
        public final String getGenre_str() {
            return this.genre_str;
        }

        @Nullable
        public final String getOffline() {
            return this.offline;
        }

        @Nullable
        public final String getOnline_time() {
            return this.online_time;
        }

        @Nullable
        public final String getPayrate() {
            return this.payrate;
        }

        public final void setClient_type(@Nullable String client_type) {
            this.client_type = client_type;
        }

        public final void setGame_label(@Nullable String game_label) {
            this.game_label = game_label;
        }

        public final void setGame_summary(@Nullable String game_summary) {
            this.game_summary = game_summary;
        }

        public final void setGame_type(@Nullable String game_type) {
            this.game_type = game_type;
        }

        public final void setGameicon(@Nullable String gameicon) {
            this.gameicon = gameicon;
        }

        public final void setGameid(@Nullable String gameid) {
            this.gameid = gameid;
        }

        public final void setGamename(@Nullable String gamename) {
            this.gamename = gamename;
        }

        public final void setGameshort(@Nullable String gameshort) {
            this.gameshort = gameshort;
        }

        public final void setGenre_str(@Nullable String genre_str) {
            this.genre_str = genre_str;
        }

        public final void setOffline(@Nullable String offline) {
            this.offline = offline;
        }

        public final void setOnline_time(@Nullable String online_time) {
            this.online_time = online_time;
        }

        public final void setPayrate(@Nullable String payrate) {
            this.payrate = payrate;
        }
    }
}
