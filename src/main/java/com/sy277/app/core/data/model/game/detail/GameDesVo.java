/*
 * Holds a game's description text, built fresh by GameInfoVo.getGameDesVo from game_desc.
 */
package com.sy277.app.core.data.model.game.detail;

/** The description row of the detail's first tab. */
public class GameDesVo {
    private final String desc;

    public GameDesVo(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
