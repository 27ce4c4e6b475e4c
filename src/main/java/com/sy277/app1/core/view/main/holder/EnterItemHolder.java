/*
 * Binds the recommend page's shortcut row, where each entry starts a fragment in
 * FragmentHolderActivity. Coupons, task center and Plus are gated on login; when no user is logged
 * in they open LoginFragment instead. Account trading and the game book open directly. Each bind
 * sets the trading entry's visibility from the AppBuildConfig status, and a null binding skips all
 * of it.
 */
package com.sy277.app1.core.view.main.holder;

import android.content.Context;
import android.view.View;

import com.sy277.app.AppBuildConfig;
import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.community.task.NewTaskCenterFragment;
import com.sy277.app.core.view.coupon.CouponFragment;
import com.sy277.app.core.view.login.LoginFragment;
import com.sy277.app.core.view.transaction.TransactionMainFragment;
import com.sy277.app.databinding.RecommendItemEnterBinding;
import com.sy277.app.account.UserManager;
import com.sy277.app1.core.view.game.GameBookFragment;
import com.sy277.app1.core.view.plus.PlusFragment;
import com.sy277.app1.model.main.recommend.EnterVo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EnterItemHolder extends AbsItemHolder<EnterVo, EnterItemHolder.VHolder> {
    public EnterItemHolder(@Nullable Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.recommend_item_enter;
    }

    @NotNull
    @Override
    public VHolder createViewHolder(@Nullable View view) {
        return new VHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder itemHolder, @NotNull EnterVo item) {
        RecommendItemEnterBinding bd = itemHolder.getBd();
        // Only a status of exactly 0 hides the trading entry; any other value, negative ones
        // included, shows it. Both branches set visibility, so a reused row is always reset.
        if (bd != null) {
            // the account trading entry depends on the build config status
            if (AppBuildConfig.instance.getStatus() != 0)
                bd.tvAccountDeal.setVisibility(View.VISIBLE);
            else bd.tvAccountDeal.setVisibility(View.GONE);

            // The listener is attached even when the entry is GONE. A gone view takes no taps, so
            // the listener only matters once status is nonzero.
            bd.tvAccountDeal.setOnClickListener(v -> {
                FragmentHolderActivity.startFragmentInActivity(mContext, new TransactionMainFragment());
            });

            bd.tvGameBook.setOnClickListener(v -> {
                // The game book always opens with the argument 0.
                FragmentHolderActivity.startFragmentInActivity(mContext, GameBookFragment.Companion.newInstance(0));
            });

            bd.tvGoodCoupon.setOnClickListener(v -> {
                // Login is checked at tap time rather than at bind time, so logging in after the
                // row was bound takes effect without a rebind.
                if (UserManager.getInstance().isLogin()) {
                    FragmentHolderActivity.startFragmentInActivity(mContext, new CouponFragment());
                } else {
                    FragmentHolderActivity.startFragmentInActivity(mContext, new LoginFragment());
                }
            });

            bd.tvTaskCenter.setOnClickListener(v -> {
                // Same tap-time login gate as the coupon entry.
                if (UserManager.getInstance().isLogin())
                    FragmentHolderActivity.startFragmentInActivity(mContext, new NewTaskCenterFragment());
                else FragmentHolderActivity.startFragmentInActivity(mContext, new LoginFragment());
            });

            bd.tvPlus.setOnClickListener(v -> {
                if (UserManager.getInstance().isLogin())
                    FragmentHolderActivity.startFragmentInActivity(mContext, new PlusFragment());
                else FragmentHolderActivity.startFragmentInActivity(mContext, new LoginFragment());
            });

        }
    }

    /**
     * VHolder binds the layout once, and bd stays null only when no itemView was given.
     */
    public static final class VHolder extends AbsHolder {
        public VHolder(@Nullable View itemView) {
            super(itemView);
            if (null == itemView) bd = null;
            else bd = RecommendItemEnterBinding.bind(itemView);
        }

        @Nullable
        private final RecommendItemEnterBinding bd;

        @Nullable
        public final RecommendItemEnterBinding getBd() {
            return bd;
        }
    }
}
