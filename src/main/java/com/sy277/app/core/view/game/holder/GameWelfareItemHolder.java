/*
 * Fills a game-detail text row with the welfare title resource and the item's content. An empty
 * content hides the text part through TextRowHolder.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;

import com.sy277.app.R;
import com.sy277.app.core.data.model.game.detail.GameWelfareVo;

/** Detail row: GameWelfareVo. */
public class GameWelfareItemHolder extends TextRowHolder<GameWelfareVo> {
    public GameWelfareItemHolder(Context context) {
        super(context);
    }

    @Override
    protected String title(GameWelfareVo item) {
        return getS(R.string.gd_welfare);
    }

    @Override
    protected CharSequence text(GameWelfareVo item) {
        return item.getContent();
    }
}
