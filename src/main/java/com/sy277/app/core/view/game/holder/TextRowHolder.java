/*
 * Base for game-detail rows that share one layout with a title and a body text. Subclasses supply
 * only title() and text(). onBindViewHolder looks up both views on every bind and hides the body
 * when the text is null or empty, while the title always shows.
 */
package com.sy277.app.core.view.game.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;

/**
 * A row of the game detail with a title and a text (hidden when empty).
 */
public abstract class TextRowHolder<T> extends AbsItemHolder<T, AbsHolder> {
    public TextRowHolder(Context context) {
        super(context);
    }

    protected abstract String title(T item);

    protected abstract CharSequence text(T item);

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_detail_text;
    }

    @Override
    public AbsHolder createViewHolder(View view) {
        return new AbsHolder(view);
    }

    @Override
    protected void onBindViewHolder(AbsHolder holder, T item) {
        ((TextView) holder.itemView.findViewById(R.id.tv_row_title)).setText(title(item));
        TextView tv = holder.itemView.findViewById(R.id.tv_row_text);
        CharSequence text = text(item);
        tv.setText(text);
        // TextUtils.isEmpty treats null as empty, so a subclass that returns null also hides the
        // body.
        tv.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
