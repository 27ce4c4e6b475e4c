/*
 * Renders a game's activity list as one text block under a fixed tab title, joining each
 * activity's title and content and separating activities with a blank line.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;

import com.sy277.app.R;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.detail.GameActivityVo;

/** The activities tab: each activity's title and content. */
public class GameActivityItemHolder extends TextRowHolder<GameActivityVo> {
    public GameActivityItemHolder(Context context) {
        super(context);
    }

    @Override
    protected String title(GameActivityVo item) {
        return getS(R.string.gd_tab2);
    }

    @Override
    protected CharSequence text(GameActivityVo item) {
        StringBuilder sb = new StringBuilder();
        for (GameInfoVo.ActivityBean a : item.getList()) {
            // Separators go only between entries. One activity yields just its title, a newline
            // and its content, and an empty list yields empty text, which hides the row's text.
            if (sb.length() > 0) {
                sb.append("\n\n");
            }
            sb.append(a.getTitle()).append('\n').append(a.getContent());
        }
        return sb;
    }
}
