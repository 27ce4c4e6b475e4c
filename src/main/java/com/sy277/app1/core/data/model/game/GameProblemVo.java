/*
 * Holds a GameInfoVo reference fixed at construction and returns it as it was given; a null stays
 * null.
 */
package com.sy277.app1.core.data.model.game;

import com.sy277.app.core.data.model.game.GameInfoVo;

/** The problem row (feedback / customer service) of a game's detail. */
public class GameProblemVo {
    private final GameInfoVo vo;

    public GameProblemVo(GameInfoVo vo) {
        this.vo = vo;
    }

    public GameInfoVo getVo() {
        return vo;
    }
}
