/*
 * Fills a game-detail text row with the rebate title and a text that combines the normal and flash
 * rebate contents.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.text.TextUtils;

import com.sy277.app.R;
import com.sy277.app.core.data.model.game.detail.GameRebateVo;

/** Detail row: the rebate text, then the flash-rebate text. */
public class GameRebateItemHolder extends TextRowHolder<GameRebateVo> {
    public GameRebateItemHolder(Context context) {
        super(context);
    }

    @Override
    protected String title(GameRebateVo item) {
        return getS(R.string.gd_rebate);
    }

    @Override
    protected CharSequence text(GameRebateVo item) {
        if (TextUtils.isEmpty(item.getContent())) {
            return item.getFlashContent();
        }
        // When both are present they are joined with a newline, and when only one is present it
        // shows alone. When both are empty, the empty flash text is returned, so the row's text
        // hides.
        return TextUtils.isEmpty(item.getFlashContent()) ? item.getContent()
                : item.getContent() + "\n" + item.getFlashContent();
    }
}
