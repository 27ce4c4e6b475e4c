/*
 * Reply listing server openings; getData returns the list field unchanged, so it can be null.
 */
package com.sy277.app.core.data.model.server;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * A page of game servers by open time.
 */
public class ServerListVo extends BaseVo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Each entry carries its own game's id, type, name and icon next to one server, unlike
         * GameInfoVo.ServerListBean, which sits inside a single game.
         */
        private int gameid;
        private int game_type;
        private String gamename;
        private String gameicon;
        private String servername;
        /** Open time, seconds. */
        private long begintime;

        public int getGameid() {
            return gameid;
        }

        public int getGame_type() {
            return game_type;
        }

        public String getGamename() {
            return gamename;
        }

        public String getGameicon() {
            return gameicon;
        }

        public String getServername() {
            return servername;
        }

        public long getBegintime() {
            return begintime;
        }
    }
}
