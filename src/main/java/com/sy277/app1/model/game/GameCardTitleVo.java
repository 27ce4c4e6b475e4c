package com.sy277.app1.model.game;

/** The title row of the gift-card tab. */
public class GameCardTitleVo {
}
