/*
 * gid identifies the good and gameid its game; every field is private and only read through
 * getters.
 */
package com.sy277.app.core.data.model.transaction;

/**
 * A trade good (an account for sale) of a game; show_time in seconds.
 */
public class TradeGoodInfoVo {
    private int gid;
    private int gameid;
    private String gamename;
    private String goods_pic;
    private String goods_title;
    /**
     * The price is a string as sent; parse it before any arithmetic.
     */
    private String goods_price;
    private String goods_description;
    /**
     * Seconds: multiply by 1000 before using millisecond time APIs.
     */
    private long show_time;

    public int getGid() {
        return gid;
    }

    public int getGameid() {
        return gameid;
    }

    public String getGamename() {
        return gamename;
    }

    public String getGoods_pic() {
        return goods_pic;
    }

    public String getGoods_title() {
        return goods_title;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_description() {
        return goods_description;
    }

    public long getShow_time() {
        return show_time;
    }
}
