/*
 * A plain RecyclerView view holder; the rows shown here look up their views through itemView when
 * they bind.
 */
package com.sy277.app.base.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder base of the AbsItemHolder rows.
 */
public class AbsHolder extends RecyclerView.ViewHolder {
    public AbsHolder(View itemView) {
        super(itemView);
    }
}
