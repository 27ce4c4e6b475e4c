/*
 * Binds a game-detail problem row whose two buttons each open a fragment inside
 * FragmentHolderActivity: the feedback button opens GameFeedbackFragment for this row's vo, and
 * the customer button opens NewKeFuCenterFragment. VHolder creates the view binding once, and
 * every bind reads it back. When the binding is null, binding is skipped and the row gets no click
 * listeners.
 */
package com.sy277.app1.core.view.game.holder;

import android.content.Context;
import android.view.View;

import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.kefu.NewKeFuCenterFragment;
import com.sy277.app.databinding.ItemGameDetailProblemBinding;
import com.sy277.app1.core.data.model.game.GameProblemVo;
import com.sy277.app1.core.view.game.GameFeedbackFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProblemHolder extends AbsItemHolder<GameProblemVo, ProblemHolder.VHolder> {
    public ProblemHolder(@Nullable Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_game_detail_problem;
    }

    @NotNull
    @Override
    public VHolder createViewHolder(@Nullable View view) {
        return new VHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder holder, @NotNull GameProblemVo item) {
        ItemGameDetailProblemBinding vb = holder.getVb();
        if (vb != null) {
            vb.tvFeedback.setOnClickListener(view -> {
                // GameFeedbackFragment is built with no arguments, so this companion setter is the
                // only shown way to hand it the row's vo. It runs before the start call.
                GameFeedbackFragment.Companion.setVo(item.getVo());
                FragmentHolderActivity.startFragmentInActivity(mContext, new GameFeedbackFragment());
            });
            vb.tvCustomer.setOnClickListener(view -> FragmentHolderActivity.startFragmentInActivity(mContext, new NewKeFuCenterFragment()));
        }
    }

    public static final class VHolder extends AbsHolder {
        public VHolder(@Nullable View itemView) {
            super(itemView);
            // A null itemView leaves vb null, which turns onBindViewHolder into a no-op for this
            // holder.
            if (null == itemView) vb = null;
            else vb = ItemGameDetailProblemBinding.bind(itemView);
        }

        @Nullable
        private ItemGameDetailProblemBinding vb;

        @Nullable
        public final ItemGameDetailProblemBinding getVb() {
            return vb;
        }

        public final void setVb(@Nullable ItemGameDetailProblemBinding vb) {
            this.vb = vb;
        }
    }
}
