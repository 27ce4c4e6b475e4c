/*
 * Hosts a two-page ranking screen: a ViewPager holding two ChildRankFragment pages, created with
 * arguments 1 and 2, that a pair of tab text views above it switches between. Tab taps, page
 * swipes and the fragment becoming visible again all go through setBg, which repaints the tabs and
 * records the chosen side in isLeft so it can be restored later. initView builds the pager and
 * tabs, sets init, and only then asks the view model for rank list 1. Two static LiveData holders,
 * exposed through Companion, start out holding null and are the same objects for every instance.
 */
package com.sy277.app1.view;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.vm.server.ServerViewModel;
import com.sy277.app.databinding.FRankBinding;
import com.sy277.app.config.EventKeys;
import com.sy277.app1.model.rank.RankListVo;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RankFragment extends BaseFragment<ServerViewModel> {
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * Static, so the holder outlives any single fragment and every caller of Companion.getNews
     * gets this same object.
     */
    @NotNull
    private static final MutableLiveData<RankListVo.RankData> news = new MutableLiveData<>(null);
    @NotNull
    private static final MutableLiveData<RankListVo.RankData> benefits = new MutableLiveData<>(null);

    /**
     * Set at the end of initView. Until then the binding is not ready, and onSupportVisible must
     * not touch it.
     */
    private boolean init;
    /**
     * True means the left tab and page 0 are active, false means the right tab and page 1. Only
     * setBg writes it.
     */
    private boolean isLeft = true;

    public FRankBinding vb;

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final MutableLiveData<RankListVo.RankData> getNews() {
            return RankFragment.news;
        }

        @NotNull
        public final MutableLiveData<RankListVo.RankData> getBenefits() {
            return RankFragment.benefits;
        }
    }

    /**
     * The selected tab gets purple text on a white half-pill and is disabled, so further taps on
     * it do nothing. The other tab gets white text and a transparent background, and is enabled
     * again.
     */
    private final void setBg(TextView leftView, TextView rightView, boolean isLeft) {
        this.isLeft = isLeft;
        leftView.setEnabled(!isLeft);
        rightView.setEnabled(isLeft);
        float radius = SizeUtils.dp2px(14.0F);
        if (isLeft) {
            leftView.setTextColor(Color.parseColor("#614dcf"));
            rightView.setTextColor(Color.WHITE);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setColor(Color.WHITE);
            // The eight radii are x/y pairs for the top-left, top-right, bottom-right and
            // bottom-left corners. Here only the two left corners are rounded by 14 dp, which
            // shapes the left half of a pill; the right-hand case below mirrors it.
            gradientDrawable.setCornerRadii(new float[]{radius, radius, 0.0f, 0.0f, 0.0f, 0.0f, radius, radius});
            leftView.setBackground(gradientDrawable);
            rightView.setBackgroundColor(Color.TRANSPARENT);
            return;
        }
        rightView.setTextColor(Color.parseColor("#614dcf"));
        leftView.setTextColor(Color.WHITE);
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable2.setColor(Color.WHITE);
        gradientDrawable2.setCornerRadii(new float[]{0.0f, 0.0f, radius, radius, radius, radius, 0.0f, 0.0f});
        rightView.setBackground(gradientDrawable2);
        leftView.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.f_rank;
    }

    @Override
    @Nullable
    public Object getStateEventKey() {
        return EventKeys.RANK_STATE;
    }

    /**
     * The field is filled in by initView through setVb, so it is still null before that call.
     */
    @NotNull
    public final FRankBinding getVb() {
        return this.vb;
    }

    @Override
    public void initView(@Nullable Bundle bundle) {
        super.initView(bundle);
        setVb(FRankBinding.bind(getRootView()));
        showSuccess();
        FRankBinding vb = getVb();
        // Both pages are created once here, with arguments 1 and 2. The adapter hands out these
        // same instances by index instead of building new ones.
        BaseFragment<?>[] fragments = new BaseFragment<?>[2];
        fragments[0] = ChildRankFragment.Companion.newInstance(1);
        fragments[1] = ChildRankFragment.Companion.newInstance(2);
        final List<BaseFragment<?>> pages = Arrays.asList(fragments);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
        // state. getCount is fixed at 2 and must stay equal to pages.size().
        vb.vp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            @NotNull
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        // Outline behind the tabs: a transparent fill, 14 dp corners and a white stroke that is 1
        // pixel wide, because setStroke takes pixels, not dp.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(SizeUtils.dp2px(14.0f));
        drawable.setColor(Color.TRANSPARENT);
        drawable.setStroke(1, Color.WHITE);
        vb.mi.setBackground(drawable);
        vb.tvLeft.setOnClickListener(v -> onLeftTabClick(RankFragment.this, vb, v));
        vb.tvRight.setOnClickListener(v -> onRightTabClick(RankFragment.this, vb, v));
        // Selects the left tab and page 0 at start. This runs before the page listener is
        // attached, so here only the click handler repaints the tabs.
        vb.tvLeft.performClick();
        // Keeps the tabs in step with swipes: page 0 selects the left tab, and any other page
        // selects the right one.
        vb.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setBg(vb.tvLeft, vb.tvRight, position == 0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        this.init = true;
        this.mViewModel.getRankList(1, new RankInitCallback());
    }

    /**
     * Each tap handler repaints the tabs first, then jumps to its page without a scroll animation.
     * If the page actually changes, onPageSelected repaints again with the same side.
     */
    private static void onLeftTabClick(RankFragment rankFragment, FRankBinding binding, View view) {
        rankFragment.setBg(binding.tvLeft, binding.tvRight, true);
        binding.vp.setCurrentItem(0, false);
    }

    private static void onRightTabClick(RankFragment rankFragment, FRankBinding binding, View view) {
        rankFragment.setBg(binding.tvLeft, binding.tvRight, false);
        binding.vp.setCurrentItem(1, false);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (this.init) {
            FRankBinding vb = getVb();
            vb.vp.setCurrentItem(this.isLeft ? 0 : 1);
            setBg(vb.tvLeft, vb.tvRight, this.isLeft);
        }
    }

    public final void setVb(@NotNull FRankBinding fRankBinding) {
        this.vb = fRankBinding;
    }
}
