/*
 * Binds an EmptyDataVo as a list row that shows its image. Each bind sets both the row height and
 * the top padding from the item, because a recycled row would otherwise keep the values of the
 * item bound before it.
 */
package com.sy277.app.core.view.user.welfare.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;

/**
 * Draws an EmptyDataVo: its image, filling the list (layout 1) or at the top after its padding (layout 2).
 */
public class EmptyItemHolder extends AbsItemHolder<EmptyDataVo, AbsHolder> {
    public EmptyItemHolder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_empty_data;
    }

    @Override
    public AbsHolder createViewHolder(View view) {
        return new AbsHolder(view);
    }

    @Override
    protected void onBindViewHolder(AbsHolder holder, EmptyDataVo item) {
        ImageView iv = holder.itemView.findViewById(R.id.iv_empty);
        iv.setImageResource(item.getImageRes());
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Only layout 2 wraps its content. Any other value, 1 included, makes the row fill the
        // parent.
        lp.height = item.getLayout() == 2 ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        holder.itemView.setLayoutParams(lp);
        // For example, layout 2 with paddingTop 40 gets 40 px of top padding, while layout 1 gets
        // 0, which clears padding left over from an earlier bind.
        holder.itemView.setPadding(0, item.getLayout() == 2 ? item.getPaddingTop() : 0, 0, 0);
    }
}
