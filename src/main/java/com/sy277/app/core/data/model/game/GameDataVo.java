/*
 * Reply for one game's detail, with the full GameInfoVo in data.
 */
package com.sy277.app.core.data.model.game;

import com.sy277.app.core.data.model.BaseVo;

/** A game's detail. */
public class GameDataVo extends BaseVo {
    public GameInfoVo data;
}
