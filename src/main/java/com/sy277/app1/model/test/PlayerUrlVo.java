/*
 * Holds one URL string, set in the constructor and read back through getUrl.
 */
package com.sy277.app1.model.test;

/**
 * A video URL for the player test row.
 */
public class PlayerUrlVo {
    private String url;

    public PlayerUrlVo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
