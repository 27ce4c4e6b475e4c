/*
 * Builds a "new games" recommend card with a title, a "more" link to a coupon list, and a
 * ViewPager holding one game card per GameInfoVo in the item. Every bind inflates each card fresh
 * at a fixed 251dp by 120dp size. A card shows up to two coupons from the game's coupon_list and
 * opens the game's detail page when tapped. A coupon is claimed through the page fragment taken
 * from the holder's tags in initView, after which the card restyles itself as claimed and marks
 * the coupon's status locally.
 */
package com.sy277.app1.core.view.main.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.util.display.DensityUtils;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.login.LoginFragment;
import com.sy277.app.databinding.RecommendItemNewGameBinding;
import com.sy277.app.databinding.RecommendItemNewGameItemBinding;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app.account.UserManager;
import com.sy277.app1.core.view.game.NewGameCouponFragment;
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment;
import com.sy277.app1.core.view.main.NewMainGamePageFragment;
import com.sy277.app1.model.main.recommend.CouponInfoVo;
import com.sy277.app1.model.main.recommend.NewGameVo;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NewGameItemHolder extends AbsItemHolder<NewGameVo, NewGameItemHolder.VHolder> {
    /**
     * The fragment that claims coupons; it can also be replaced through setPageFragment. Click
     * listeners read it through getPageFragment at click time, so a later change also reaches
     * cards that are already built.
     */
    @Nullable
    private NewMainGamePageFragment pageFragment;

    public NewGameItemHolder(@Nullable Context context) {
        super(context);
    }

    @Nullable
    public final NewMainGamePageFragment getPageFragment() {
        return pageFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.recommend_item_new_game;
    }

    @Override
    protected void initView(@Nullable View view) {
        super.initView(view);
        // pageFragment is read from the tag under R.id.tag_fragment. If that tag is absent, a
        // coupon click still updates the card but claims nothing.
        pageFragment = (NewMainGamePageFragment) tags.get(R.id.tag_fragment);
    }

    public final void setPageFragment(@Nullable NewMainGamePageFragment pageFragment) {
        this.pageFragment = pageFragment;
    }

    @Override
    @NotNull
    public VHolder createViewHolder(@Nullable View view) {
        return new VHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder holder, @NotNull NewGameVo item) {
        RecommendItemNewGameBinding bd = holder.getBd();
        if (bd != null) {
            // The coupon fragment receives the item's games through the companion's setList, which
            // is called before the fragment is started rather than passed as arguments.
            bd.tvMore.setOnClickListener((view) -> {
                NewGameCouponFragment.Companion.setList(item.getData());
                FragmentHolderActivity.startFragmentInActivity(mContext,
                        new NewGameCouponFragment());
            });
            bd.tvTitle.setText(item.getTitle());

            // The size is converted once so that every card and the page-width fraction below use
            // the same pixel width.
            int itemWidth = DensityUtils.dp2px(mContext, 251.0F);

            // Pages are rebuilt on every bind; an empty data list gives a pager with no pages.
            List<View> list = new ArrayList<>();
            for (GameInfoVo vo : item.getData()) {
                RecommendItemNewGameItemBinding binding =
                        RecommendItemNewGameItemBinding.inflate(LayoutInflater.from(mContext));

                // The root gets explicit LinearLayout params because it is inflated without a
                // parent, and so has no layout params from its XML.
                binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(itemWidth,
                                DensityUtils.dp2px(mContext, 120.0F)));

                //init view start
                ImageLoader.loadImage(mContext, vo.getGameicon(), binding.iv);
                binding.tvName.setText(vo.getGamename());
                binding.tvType.setText(vo.getGenre_str());

                binding.tvOnline.setText(vo.online_time + getS(R.string.shangxian));

                final ArrayList<CouponInfoVo> couponList = vo.coupon_list;

                // Both coupon slots start hidden and disabled, and only a slot with a matching
                // coupon is shown below. A null or empty coupon_list leaves no coupons, and with
                // three or more only the first two appear. INVISIBLE rather than GONE keeps every
                // card the same size.
                binding.cl1.setVisibility(View.INVISIBLE);
                binding.iv1.setEnabled(false);
                binding.iv2.setEnabled(false);
                binding.cl2.setVisibility(View.INVISIBLE);

                if (couponList != null) {
                    if (couponList.size() > 0) {
                        binding.cl1.setVisibility(View.VISIBLE);

                        // vo1 is captured so that the click listener claims exactly this coupon
                        // object.
                        final CouponInfoVo vo1 = couponList.get(0);
                        binding.iv1.setEnabled(true);
                        // Only a trailing ".0" (or ".00") is removed, so "5.0" shows "5" and "10.05"
                        // stays. A null amount shows "0".
                        binding.tvPrice1.setText(vo1.getAmount() == null ? "0"
                                : vo1.getAmount().replaceAll("\\.0+$", ""));
                        // When logged in, the claim goes through the page fragment, and then
                        // status is set to "10" on the coupon object so that a later bind of the
                        // same data parses it as 10 and still shows it as claimed. When logged
                        // out, LoginFragment opens and the coupon is left unchanged.
                        binding.iv1.setOnClickListener((view) -> {
                            if (UserManager.getInstance().isLogin()) {

                                final NewMainGamePageFragment pageFragment = getPageFragment();
                                if (pageFragment != null) {
                                    pageFragment.getCoupon(vo1);
                                }

                                vo1.setStatus("10");

                                binding.tvGet1.setText(getS(R.string.yiling));
                                binding.tvGet1.setBackgroundResource(R.drawable.bg_shape_white_8);
                                binding.tvGet1.setTextColor(ContextCompat
                                        .getColor(mContext, R.color.cb6));
                                binding.iv1.setImageResource(R.mipmap.ic_bg_recommend_coupon_gray);
                            } else {
                                FragmentHolderActivity
                                        .startFragmentInActivity(mContext, new LoginFragment());
                            }
                        });

                        binding.tvInfo1.setText(vo1.getUse_cdt_2());
                        // status is rounded to a whole number; anything unparsable counts as 0
                        String status1 = vo1.getStatus();
                        int statusValue1 = 0;
                        if (status1 != null) {
                            try {
                                statusValue1 = Math.round(Float.parseFloat(status1));
                            } catch (NumberFormatException ignored) {
                                statusValue1 = 0;
                            }
                        }
                        // Status 10 selects the claimed style (R.string.yiling, white background,
                        // grey coupon image). Any other value, including 0 from a missing or
                        // unparsable status, shows the claim style. For example, "10.0" and "9.6"
                        // both round to 10 and show as claimed.
                        if (statusValue1 == 10) {
                            binding.tvGet1.setText(getS(R.string.yiling));
                            binding.tvGet1.setBackgroundResource(R.drawable.bg_shape_white_8);
                            binding.tvGet1.setTextColor(ContextCompat.getColor(mContext, R.color.cb6));
                            binding.iv1.setImageResource(R.mipmap.ic_bg_recommend_coupon_gray);
                        }else {
                            binding.tvGet1.setText(getS(R.string.lingqu));
                            binding.tvGet1.setBackgroundResource(R.drawable.bg_shape_main_7);
                            binding.tvGet1.setTextColor(ContextCompat.getColor(mContext, R.color.main));
                            binding.iv1.setImageResource(R.mipmap.ic_bg_recommend_coupon);
                        }
                    }

                    // The second slot mirrors the first, using coupon_list index 1 and the cl2,
                    // iv2 and tvGet2 views, with the same claim flow and status parsing.
                    if (couponList.size() > 1) {
                        binding.cl2.setVisibility(View.VISIBLE);
                        binding.iv2.setEnabled(true);
                        final CouponInfoVo vo2 = couponList.get(1);
                        binding.tvPrice2.setText(vo2.getAmount() == null ? "0"
                                : vo2.getAmount().replaceAll("\\.0+$", ""));
                        binding.iv2.setOnClickListener((view) -> {
                            if (UserManager.getInstance().isLogin()) {

                                final NewMainGamePageFragment pageFragment = getPageFragment();
                                if (pageFragment != null) {
                                    pageFragment.getCoupon(vo2);
                                }
                                vo2.setStatus("10");

                                binding.tvGet2.setText(getS(R.string.yiling));
                                binding.tvGet2.setTextColor(ContextCompat
                                        .getColor(mContext, R.color.cb6));
                                binding.tvGet2.setBackgroundResource(R.drawable.bg_shape_white_8);
                                binding.iv2.setImageResource(R.mipmap.ic_bg_recommend_coupon_gray);
                            } else {
                                FragmentHolderActivity
                                        .startFragmentInActivity(mContext, new LoginFragment());
                            }
                        });
                        binding.tvInfo2.setText(vo2.getUse_cdt_2());
                        String status2 = vo2.getStatus();
                        int statusValue2 = 0;
                        if (status2 != null) {
                            try {
                                statusValue2 = Math.round(Float.parseFloat(status2));
                            } catch (NumberFormatException ignored) {
                                statusValue2 = 0;
                            }
                        }
                        if (statusValue2 == 10) {
                            binding.tvGet2.setText(getS(R.string.yiling));
                            binding.tvGet2.setTextColor(ContextCompat.getColor(mContext, R.color.cb6));
                            binding.tvGet2.setBackgroundResource(R.drawable.bg_shape_white_8);
                            binding.iv2.setImageResource(R.mipmap.ic_bg_recommend_coupon_gray);
                        }else {
                            binding.tvGet2.setText(getS(R.string.lingqu));
                            binding.tvGet2.setBackgroundResource(R.drawable.bg_shape_main_7);
                            binding.tvGet2.setTextColor(ContextCompat.getColor(mContext, R.color.main));
                            binding.iv2.setImageResource(R.mipmap.ic_bg_recommend_coupon);
                        }
                    }
                }

                // Tapping binding.v opens NewGameDetailInfoFragment for this game's id and game
                // type, apart from the coupon taps.
                binding.v.setOnClickListener((view) -> {
                    FragmentHolderActivity.startFragmentInActivity(mContext,
                            NewGameDetailInfoFragment.Companion.newInstance(vo.getGameid(), vo.getGame_type()));
                });

                list.add(binding.getRoot());
            }
            // Card width divided by ScreenUtils.getScreenWidth() becomes each page's width
            // fraction. Passing false keeps the last page at that same fraction.
            float pw = itemWidth * 1.0f / ScreenUtils.getScreenWidth();
            MyPagerAdapter adapter = new MyPagerAdapter(list, pw, false);
            // A new adapter replaces the old one on every bind, so the pager shows only this
            // item's cards.
            bd.vp.setAdapter(adapter);
        }
    }

    public static final class VHolder extends AbsHolder {
        @Nullable
        private final RecommendItemNewGameBinding bd;

        public VHolder(@Nullable View view) {
            super(view);
            // A null view leaves bd null, and onBindViewHolder then does nothing.
            bd = view == null ? null : RecommendItemNewGameBinding.bind(view);
        }

        @Nullable
        public final RecommendItemNewGameBinding getBd() {
            return bd;
        }
    }
}
