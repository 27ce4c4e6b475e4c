/*
 * Hosts two pages in a ViewPager, a RankFragment at position 0 and a ServerFragment at position 1,
 * with two title tabs above them. Tapping a tab and swiping both restyle the screen the same way.
 * The selected title becomes bold at size 17 and the other plain at 14, the selected tab's vTab
 * view is shown and the other's is hidden, and the background becomes bg_find on page 0 or the
 * c288dff colour on page 1. The search button is shown only on page 1 and opens
 * GameSearchFragment.
 */
package com.sy277.app1.view;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.game.GameSearchFragment;
import com.sy277.app.core.view.server.ServerFragment;
import com.sy277.app.core.vm.server.ServerViewModel;
import com.sy277.app.databinding.FFindBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FindFragment extends BaseFragment<ServerViewModel> {
    public FFindBinding bd;

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.f_find;
    }

    @Override
    public void initView(@Nullable Bundle state) {
        setBd(FFindBinding.bind(getRootView()));
        super.initView(state);
        showSuccess();
        // Both page fragments are created once here, and getItem returns the same instances on
        // every call instead of building new ones.
        final RankFragment rankFragment = new RankFragment();
        final ServerFragment serverFragment = new ServerFragment();
        final FFindBinding bd = getBd();
        // The child fragment manager ties both pages to this fragment rather than to the activity.
        bd.vp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                // Fixed at two pages; getItem treats any position other than 0 as the server page.
                return 2;
            }

            @Override
            @NotNull
            public Fragment getItem(int position) {
                return position == 0 ? rankFragment : serverFragment;
            }
        });
        // Saving is disabled, so the pager does not save and restore its own state, such as the
        // current page, with the view hierarchy.
        bd.vp.setSaveEnabled(false);
        // Page 0's selected title from the start (the layout gives its size; bold is the paint's,
        // as the handlers below set it).
        bd.tvTab1.getPaint().setFakeBoldText(true);
        bd.tvTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onRankTabClick restyles the tabs and then moves the pager. If the page actually
                // changes, onPageSelected applies the same styling again.
                FindFragment.onRankTabClick(bd, view);
            }
        });
        bd.tvTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FindFragment.onServerTabClick(bd, FindFragment.this, view);
            }
        });
        bd.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FindFragment.onSearchClick(FindFragment.this, view);
            }
        });
        bd.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 is the rank page; every other position gets the server styling.
                if (position == 0) {
                    bd.tvTab1.getPaint().setFakeBoldText(true);
                    bd.tvTab2.getPaint().setFakeBoldText(false);
                    bd.tvTab1.setTextSize(17.0f);
                    bd.tvTab2.setTextSize(14.0f);
                    bd.vTab1.setVisibility(View.VISIBLE);
                    bd.vTab2.setVisibility(View.GONE);
                    bd.vBg.setBackgroundResource(R.mipmap.bg_find);
                    bd.tvSearch.setVisibility(View.GONE);
                    return;
                }
                bd.tvTab2.getPaint().setFakeBoldText(true);
                bd.tvTab1.getPaint().setFakeBoldText(false);
                bd.tvTab2.setTextSize(17.0f);
                bd.tvTab1.setTextSize(14.0f);
                bd.vTab2.setVisibility(View.VISIBLE);
                bd.vTab1.setVisibility(View.GONE);
                // The colour comes from Resources.getColor(int), which applies no theme.
                bd.vBg.setBackgroundColor(getResources().getColor(R.color.c288dff));
                bd.tvSearch.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Applies the same styling as onPageSelected does for position 0, then selects page 0. Keep
     * both in step, or a tab tap and a swipe will leave different looks.
     */
    private static void onRankTabClick(FFindBinding binding, View view) {
        binding.tvTab1.getPaint().setFakeBoldText(true);
        binding.tvTab2.getPaint().setFakeBoldText(false);
        binding.tvTab1.setTextSize(17.0f);
        binding.tvTab2.setTextSize(14.0f);
        binding.vTab1.setVisibility(View.VISIBLE);
        binding.vTab2.setVisibility(View.GONE);
        binding.vBg.setBackgroundResource(R.mipmap.bg_find);
        binding.vp.setCurrentItem(0);
        binding.tvSearch.setVisibility(View.GONE);
    }

    /**
     * Mirror of onRankTabClick for page 1. The fragment is passed only to reach its resources for
     * the colour.
     */
    private static void onServerTabClick(FFindBinding binding, FindFragment findFragment, View view) {
        binding.tvTab2.getPaint().setFakeBoldText(true);
        binding.tvTab1.getPaint().setFakeBoldText(false);
        binding.tvTab2.setTextSize(17.0f);
        binding.tvTab1.setTextSize(14.0f);
        binding.vTab2.setVisibility(View.VISIBLE);
        binding.vTab1.setVisibility(View.GONE);
        binding.vBg.setBackgroundColor(findFragment.getResources().getColor(R.color.c288dff));
        binding.vp.setCurrentItem(1);
        binding.tvSearch.setVisibility(View.VISIBLE);
    }

    private static void onSearchClick(FindFragment findFragment, View view) {
        // Opens the search screen in a FragmentHolderActivity from this fragment's activity.
        FragmentHolderActivity.startFragmentInActivity(findFragment._mActivity, GameSearchFragment.newInstance(4));
    }

    @Override
    @Nullable
    public Object getStateEventKey() {
        // No state event key here, unlike ChildRankFragment, which returns RANK_LIST_STATE.
        return null;
    }

    @NotNull
    public final FFindBinding getBd() {
        // Returns null if read before initView has set it.
        return this.bd;
    }

    public final void setBd(@NotNull FFindBinding fFindBinding) {
        this.bd = fFindBinding;
    }
}
