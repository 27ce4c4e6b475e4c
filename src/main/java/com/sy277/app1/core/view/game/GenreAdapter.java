/*
 * Feeds the game centre's genre column from a BaseQuickAdapter over item_genre. Rows are drawn by
 * comparing each genre's id with GameCenterFragment's static sGenreId. The selected row gets the
 * main colour on a white background, and the others get c2 text with no background.
 */
package com.sy277.app1.core.view.game;

import android.graphics.Color;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy277.app.R;
import com.sy277.app.core.data.model.classification.GameTabVo;
import com.sy277.app.core.view.classification.GameCenterFragment;

import java.util.List;

/**
 * The game centre's genre list; the entry of the selected genre id (GameCenterFragment's sGenreId)
 * is highlighted.
 */
public class GenreAdapter extends BaseQuickAdapter<GameTabVo, BaseViewHolder> {

    public GenreAdapter() {
        super(R.layout.item_genre);
    }

    /** Replaces the entries; the caller redraws. */
    public void setData(List<GameTabVo> list) {
        // The entries are replaced in the adapter's own backing list and nothing is notified here,
        // so the caller must refresh the view.
        getData().clear();
        getData().addAll(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameTabVo item) {
        // The selection is read from the shared static field when a row is bound, so after
        // sGenreId changes a row only updates once it is bound again.
        boolean selected = item.getGenre_id() == GameCenterFragment.Companion.getSGenreId();
        TextView tv = helper.getView(R.id.tv_genre);
        tv.setText(item.getGenre_name());
        tv.setTextColor(ContextCompat.getColor(mContext, selected ? R.color.main : R.color.c2));
        helper.itemView.setBackgroundColor(selected ? Color.WHITE : Color.TRANSPARENT);
    }
}
