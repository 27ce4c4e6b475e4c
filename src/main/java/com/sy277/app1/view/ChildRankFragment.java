/*
 * Shows one ranking: a header holding up to three leading games and a list of the remaining
 * GameInfoVo rows. The page argument set by Companion.newInstance picks the source. Page 1, or no
 * arguments, observes RankFragment.Companion.getNews(); any other value observes getBenefits().
 * Each emitted list is split, with the first three entries going to setTop3Data and the rest
 * replacing the adapter's rows. Taps on a header slot or on a row both end in goGameDetail, which
 * opens NewGameDetailInfoFragment inside a FragmentHolderActivity.
 */
package com.sy277.app1.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment;
import com.sy277.app.core.vm.server.ServerViewModel;
import com.sy277.app.databinding.HeaderRankBinding;
import com.sy277.app.config.EventKeys;
import com.sy277.app.glide.ImageLoader;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChildRankFragment extends BaseListFragment<ServerViewModel> {
    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Assigned in initView. getBinding returns it without a check, so it is still null if read
     * before initView runs.
     */
    public HeaderRankBinding binding;

    @Override
    @NotNull
    protected BaseRecyclerAdapter<?> createAdapter() {
        // Each GameInfoVo row is drawn by one RankHolder built with the host activity, and this
        // fragment is stored on the adapter under R.id.tag_fragment.
        return new BaseRecyclerAdapter.Builder<>().bind(GameInfoVo.class, new RankHolder(_mActivity)).build().setTag(R.id.tag_fragment, this);
    }

    @Override
    @NotNull
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    protected boolean isAddStatusBarLayout() {
        return false;
    }

    @Override
    @Nullable
    public Object getStateEventKey() {
        return EventKeys.RANK_LIST_STATE;
    }

    @Override
    public void initView(@Nullable Bundle bundle) {
        super.initView(bundle);
        // The header is inflated without a parent, so layout params are set before it is added.
        setBinding(HeaderRankBinding.inflate(LayoutInflater.from(_mActivity)));
        getBinding().getRoot().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        this.mRecyclerView.addHeaderView(getBinding().getRoot());
        // Pull refresh and load-more are off, so the list changes only when the observed source
        // emits.
        this.mRecyclerView.setPullRefreshEnabled(false);
        this.mRecyclerView.setLoadingMoreEnabled(false);
        Bundle arguments = getArguments();
        // A missing bundle and a missing key both count as page 1. Only an explicit other value,
        // such as 2, switches to the benefits source.
        if ((arguments == null ? 1 : arguments.getInt("page", 1)) == 1) {
            // Observed with this fragment as the lifecycle owner, so updates are delivered only
            // while the fragment is active.
            RankFragment.Companion.getNews().observe(this, data -> {
                if (data != null) {
                    List<GameInfoVo> list = data.getList();
                    // A null or empty list returns early, so the header and rows keep what they
                    // already showed instead of being cleared.
                    if (list == null || list.isEmpty()) {
                        return;
                    }
                    // The first three games (or fewer) fill the header and the rest replace the
                    // rows below.
                    int top = Math.min(3, list.size());
                    // subList returns views over the emitted list. The header's click listeners
                    // keep those views and index into them when clicked.
                    setTop3Data(list.subList(0, top));
                    // Clearing before adding makes each emission replace the previous ranking
                    // rather than append to it.
                    clearData();
                    addAllData(list.subList(top, list.size()));
                }
            });
        } else {
            // Same split as the page-1 branch, applied to the benefits source.
            RankFragment.Companion.getBenefits().observe(this, data -> {
                if (data != null) {
                    List<GameInfoVo> list = data.getList();
                    if (list == null || list.isEmpty()) {
                        return;
                    }
                    int top = Math.min(3, list.size());
                    setTop3Data(list.subList(0, top));
                    clearData();
                    addAllData(list.subList(top, list.size()));
                }
            });
        }
        // A row click goes to onGameItemClick, which ignores any item that is not a GameInfoVo.
        this.mDelegateAdapter.setOnItemClickListener((view, position, obj) -> onGameItemClick(this, view, position, obj));
        // The success state is shown at once, before any data has arrived.
        showSuccess();
    }

    private static void onGameItemClick(ChildRankFragment childRankFragment, View view, int position, Object obj) {
        if (obj instanceof GameInfoVo) {
            childRankFragment.goGameDetail(((GameInfoVo) obj).getGameid(), ((GameInfoVo) obj).getGame_type());
        }
    }

    // Fills the header with the first three ranked games.
    private void setTop3Data(List<? extends GameInfoVo> list) {
        HeaderRankBinding binding = getBinding();
        // Slots 2 and 3 become INVISIBLE rather than GONE when there are too few games, so they
        // keep their space in the header. Slot 1 always has a game because the callers never pass
        // an empty list.
        binding.v2.setVisibility(list.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        binding.v3.setVisibility(list.size() > 2 ? View.VISIBLE : View.INVISIBLE);
        ImageLoader.loadImage(this._mActivity, list.get(0).getGameicon(), binding.iv11);
        binding.tv1.setText(list.get(0).getGamename());
        binding.v1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChildRankFragment.onFirstGameClick(ChildRankFragment.this, list, view);
            }
        });
        // Returning early leaves a hidden slot with whatever image, text and click listener an
        // earlier emission gave it.
        if (list.size() < 2) return;
        ImageLoader.loadImage(this._mActivity, list.get(1).getGameicon(), binding.iv22);
        binding.tv2.setText(list.get(1).getGamename());
        binding.v2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChildRankFragment.onSecondGameClick(ChildRankFragment.this, list, view);
            }
        });
        if (list.size() < 3) return;
        ImageLoader.loadImage(this._mActivity, list.get(2).getGameicon(), binding.iv33);
        binding.tv3.setText(list.get(2).getGamename());
        binding.v3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChildRankFragment.onThirdGameClick(ChildRankFragment.this, list, view);
            }
        });
    }

    /**
     * Reads index 0 of the header list at click time, not when the listener was set.
     */
    private static void onFirstGameClick(ChildRankFragment childRankFragment, List<? extends GameInfoVo> list, View view) {
        childRankFragment.goGameDetail(list.get(0).getGameid(), list.get(0).getGame_type());
    }

    private static void onSecondGameClick(ChildRankFragment childRankFragment, List<? extends GameInfoVo> list, View view) {
        childRankFragment.goGameDetail(list.get(1).getGameid(), list.get(1).getGame_type());
    }

    private static void onThirdGameClick(ChildRankFragment childRankFragment, List<? extends GameInfoVo> list, View view) {
        childRankFragment.goGameDetail(list.get(2).getGameid(), list.get(2).getGame_type());
    }

    @Override
    public void goGameDetail(int gid, int type) {
        FragmentHolderActivity.startFragmentInActivity(this._mActivity, NewGameDetailInfoFragment.Companion.newInstance(gid, type));
    }

    @NotNull
    public final HeaderRankBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(@NotNull HeaderRankBinding headerRankBinding) {
        this.binding = headerRankBinding;
    }

    public static final class Companion {
        /**
         * Private constructor; the only instance is the static Companion field.
         */
        private Companion() {
        }

        @NotNull
        public final ChildRankFragment newInstance(int page) {
            ChildRankFragment childRankFragment = new ChildRankFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("page", page);
            childRankFragment.setArguments(bundle);
            return childRankFragment;
        }
    }
}
