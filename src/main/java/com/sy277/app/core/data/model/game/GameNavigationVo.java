/*
 * One genre entry of the game centre: its id, display name and a type code, read-only after
 * parsing.
 */
package com.sy277.app.core.data.model.game;

/**
 * A genre of the game centre.
 */
public class GameNavigationVo {
    private int genre_id;
    private String genre_name;
    private int type;

    public int getGenre_id() {
        return genre_id;
    }

    public String getGenre_name() {
        return genre_name;
    }

    public int getType() {
        return type;
    }
}
