/*
 * One tab of the game centre, with the filter values that go with it. Which filter a tab applies
 * is decided by tab_type, set only through a constructor and then fixed. The string filters start
 * as "" rather than null, so a filter that is not set reads as empty and the other filters keep
 * their values. game_types collects the game types added with addGameType.
 */
package com.sy277.app.core.data.model.classification;

import java.util.ArrayList;
import java.util.List;

/**
 * An entry of the game centre's genre list and the one filter it applies: tab_type 1 genre_id,
 * 2 order, 3 kw, 4 has_hd.
 */
public class GameTabVo {
    private int genre_id;
    /**
     * Final, so a tab cannot change kind after it is built.
     */
    private final int tab_type;
    /**
     * "" by default, so getTabTitle never returns null unless setGenre_name(null) is called.
     */
    private String genre_name = "";
    private int type;
    private String order = "";
    private String kw = "";
    private String has_hd = "";
    /** The game types the entry belongs to. */
    private final List<String> game_types = new ArrayList<>();

    public GameTabVo(int tabType) {
        this.tab_type = tabType;
    }

    /**
     * E.g. new GameTabVo(5, 1) is a genre tab for genre 5; with the one-argument constructor
     * genre_id stays 0.
     */
    public GameTabVo(int genreId, int tabType) {
        this.genre_id = genreId;
        this.tab_type = tabType;
    }

    public int getTab_type() {
        return tab_type;
    }

    /**
     * The same value as getGenre_name; the tab title is the genre name.
     */
    public String getTabTitle() {
        return genre_name;
    }

    public int getGenre_id() {
        return genre_id;
    }

    public void setGenre_id(int genre_id) {
        this.genre_id = genre_id;
    }

    public String getGenre_name() {
        return genre_name;
    }

    public void setGenre_name(String genre_name) {
        this.genre_name = genre_name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getKw() {
        return kw;
    }

    public void setKw(String kw) {
        this.kw = kw;
    }

    public String getHas_hd() {
        return has_hd;
    }

    public void setHas_hd(String has_hd) {
        this.has_hd = has_hd;
    }

    public void addGameType(String gameType) {
        // Appends without checking, so adding the same type twice keeps both entries.
        game_types.add(gameType);
    }
}
