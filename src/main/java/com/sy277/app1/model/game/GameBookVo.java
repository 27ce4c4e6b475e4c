/*
 * Adds book_status, read-only, to GameInfoVo; GameBookFragment hands it to the detail screen
 * through MMKV.
 */
package com.sy277.app1.model.game;

import com.sy277.app.core.data.model.game.GameInfoVo;

/**
 * A game open for booking, with the user's booking status (1 = booked).
 */
public class GameBookVo extends GameInfoVo {
    private int book_status;

    public int getBook_status() {
        return book_status;
    }
}
