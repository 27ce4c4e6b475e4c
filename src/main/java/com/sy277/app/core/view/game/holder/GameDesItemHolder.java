/*
 * Fills a game-detail text row with the description title resource and the item's description
 * text. An empty description hides the text through TextRowHolder.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;

import com.sy277.app.R;
import com.sy277.app.core.data.model.game.detail.GameDesVo;

/** Detail row: GameDesVo. */
public class GameDesItemHolder extends TextRowHolder<GameDesVo> {
    public GameDesItemHolder(Context context) {
        super(context);
    }

    @Override
    protected String title(GameDesVo item) {
        return getS(R.string.gd_desc);
    }

    @Override
    protected CharSequence text(GameDesVo item) {
        return item.getDesc();
    }
}
