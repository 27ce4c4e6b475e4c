/*
 * Binds the guide section of the recommend list. It has a more link that opens
 * GameGuideListFragment and a pager of guide cards, one per GameGuideItemVo, each opening
 * GameGuideInfoFragment for its news id. Every bind inflates all card views again, wraps them in a
 * new MyPagerAdapter and re-attaches the indicator cpi to the pager at page 0, so nothing from an
 * earlier item is reused.
 */
package com.sy277.app1.core.view.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.sy277.app.R;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.databinding.RecommendItemGuideBinding;
import com.sy277.app.databinding.RecommendItemGuideInfoBinding;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app1.core.view.game.GameGuideInfoFragment;
import com.sy277.app1.core.view.game.GameGuideListFragment;
import com.sy277.app1.core.view.main.holder.MyPagerAdapter;
import com.sy277.app1.model.game.GameGuideItemVo;
import com.sy277.app1.model.main.recommend.RecommendGuideVo;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RecommendGuideHolder extends AbsItemHolder<RecommendGuideVo, RecommendGuideHolder.VHolder> {
    public RecommendGuideHolder(@Nullable Context context) {
        super(context);
    }

    /**
     * Appends one inflated card per guide to the caller's list. A null list adds nothing, which
     * leaves the pager with an empty adapter.
     */
    private void createViews(List<View> views, List<GameGuideItemVo> data) {
        if (data != null) {
            for (final GameGuideItemVo guide : data) {
                RecommendItemGuideInfoBinding vb = RecommendItemGuideInfoBinding.inflate(LayoutInflater.from(mContext));
                ImageLoader.load(mContext, guide.getPic(), vb.iv, R.mipmap.img_placeholder_v_1);
                vb.tvName.setText(guide.getTitle());
                vb.tvNick.setText(guide.getXiaobian());
                vb.tvDes.setText(guide.getTitle2());
                // A null news_id falls back to 0. The id is read when the card is tapped, not when
                // the card is built.
                vb.vAction.setOnClickListener(v -> FragmentHolderActivity.startFragmentInActivity(mContext, GameGuideInfoFragment.Companion.newInstance(guide.getNews_id() == null ? 0 : guide.getNews_id())));
                views.add(vb.getRoot());
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.recommend_item_guide;
    }

    @NotNull
    @Override
    public VHolder createViewHolder(@Nullable View view) {
        return new VHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NotNull VHolder holder, @NotNull RecommendGuideVo item) {
        RecommendItemGuideBinding bd = holder.getBd();
        if (bd != null) {
            bd.tvMore.setOnClickListener(view -> {
                FragmentHolderActivity.startFragmentInActivity(mContext, new GameGuideListFragment());
            });

            // Both dp2px and getScreenWidth return ints, so the 1.0f factor is what stops this
            // from becoming integer division to 0. For example, 293dp at density 3.0 is 879 px,
            // and on a 1080 px wide screen the scale is about 0.814.
            float scale = 1.0f * ConvertUtils.dp2px(293f) / ScreenUtils.getScreenWidth();

            ArrayList<View> views = new ArrayList<>();
            createViews(views, item.getList());
            MyPagerAdapter adapter = new MyPagerAdapter(views, scale, false);

            bd.vp.setAdapter(adapter);
            // The indicator is bound after the new adapter is set and starts at page 0.
            bd.cpi.setViewPager(bd.vp, 0);

        }

    }

    public static final class VHolder extends AbsHolder {
        public VHolder(@Nullable View itemView) {
            super(itemView);
            if (null == itemView) bd = null;
            else bd = RecommendItemGuideBinding.bind(itemView);
        }

        @Nullable
        private final RecommendItemGuideBinding bd;

        @Nullable
        public final RecommendItemGuideBinding getBd() {
            return bd;
        }
    }

}
