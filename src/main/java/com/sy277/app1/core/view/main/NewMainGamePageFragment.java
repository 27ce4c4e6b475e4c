/*
 * Builds the home page as a single RecyclerView whose rows are chosen by item class. initView
 * binds each row type to its holder, tags the adapter with this fragment, and fills it either from
 * the JSON cached under RECOMMEND_CACHE or, when there is none, from
 * RecommendViewModel.getRecommend. show rebuilds the whole list from one RecommendVo, with every
 * block in a fixed order and any missing block left out. getCoupon is the call that holders reach
 * through the fragment tag. BannerRow and LimitRow wrap plain lists so that each one has its own
 * class to bind by.
 */
package com.sy277.app1.core.view.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.callback.HttpCallback;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.banner.BannerVo;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.vm.main.BtGameViewModel;
import com.sy277.app.core.vm.main.RecommendViewModel;
import com.sy277.app1.core.view.main.holder.BottomItemHolder;
import com.sy277.app1.core.view.main.holder.EnterItemHolder;
import com.sy277.app1.core.view.main.holder.JYItemHolder;
import com.sy277.app1.core.view.main.holder.LimitDiscountAdapter;
import com.sy277.app1.core.view.main.holder.NewGameItemHolder;
import com.sy277.app1.model.main.recommend.BottomVo;
import com.sy277.app1.model.main.recommend.CouponInfoVo;
import com.sy277.app1.model.main.recommend.EnterVo;
import com.sy277.app1.model.main.recommend.JYVo;
import com.sy277.app1.model.main.recommend.NewGameVo;
import com.sy277.app1.model.main.recommend.RecommendGuideVo;
import com.sy277.app1.model.main.recommend.RecommendVo;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;

import java.util.List;

/**
 * The recommend (home) page: banner, entrances, guides, new games, trades, limit discounts and
 * the footer as one list.
 */
public class NewMainGamePageFragment extends BaseFragment<RecommendViewModel> {
    /**
     * Created in initView; show and getCoupon rely on it existing, so they must not run before
     * initView.
     */
    private BaseRecyclerAdapter<Object> adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.f_recommend;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        // The root view of f_recommend is itself the RecyclerView; the cast fails if the layout's
        // root changes.
        RecyclerView rlv = (RecyclerView) getRootView();
        rlv.setLayoutManager(new LinearLayoutManager(_mActivity));
        // Each class maps to exactly one holder. The tag gives the bound holders this fragment,
        // for example so that getCoupon can be called from a row.
        adapter = new BaseRecyclerAdapter.Builder<Object>()
                .bind(BannerRow.class, new BannerHolder(_mActivity))
                .bind(EnterVo.class, new EnterItemHolder(_mActivity))
                .bind(RecommendGuideVo.class, new RecommendGuideHolder(_mActivity))
                .bind(NewGameVo.class, new NewGameItemHolder(_mActivity))
                .bind(JYVo.class, new JYItemHolder(_mActivity))
                .bind(LimitRow.class, new LimitHolder(_mActivity))
                .bind(BottomVo.class, new BottomItemHolder(_mActivity))
                .build()
                .setTag(R.id.tag_fragment, this);
        rlv.setAdapter(adapter);
        // the data the splash screen cached; asked for again when there is none
        String cache = MMKV.defaultMMKV().decodeString(BtGameViewModel.RECOMMEND_CACHE);
        // When a cache exists no request is made at all, so the page shows what was cached.
        if (cache != null) {
            show(new Gson().fromJson(cache, RecommendVo.class));
        } else {
            // Only a non-null, OK reply with data is shown; any other reply, or a failure, leaves
            // the list empty with no message.
            mViewModel.getRecommend(new HttpCallback<BaseResponseVo<RecommendVo>>() {
                @Override
                public void onSuccess(BaseResponseVo<RecommendVo> data) {
                    if (data != null && data.isStateOK() && data.getData() != null) {
                        show(data.getData());
                    }
                }
            });
        }
    }

    private void show(RecommendVo vo) {
        // The list is cleared first, so a second call replaces the rows instead of adding to them.
        adapter.clear();
        if (vo.getBanner() != null && !vo.getBanner().isEmpty()) {
            adapter.addData(new BannerRow(vo.getBanner()));
        }
        // The entrance row and the footer are always present, even when every data block is
        // missing. A RecommendVo with everything null yields two rows, EnterVo and BottomVo.
        adapter.addData(new EnterVo());
        // Guide is added whenever it is non-null, with no check on its inner list, unlike new_game
        // and trade below.
        if (vo.getGuide() != null) {
            adapter.addData(vo.getGuide());
        }
        if (vo.getNew_game() != null && vo.getNew_game().getData() != null) {
            adapter.addData(vo.getNew_game());
        }
        if (vo.getTrade() != null && vo.getTrade().getData() != null) {
            adapter.addData(vo.getTrade());
        }
        // The limit list is wrapped in LimitRow because a bare List would not have a class of its
        // own to bind by.
        if (vo.getLimit_discount() != null && !vo.getLimit_discount().isEmpty()) {
            adapter.addData(new LimitRow(vo.getLimit_discount()));
        }
        adapter.addData(new BottomVo());
        // A single full refresh is done after all the rows are added.
        adapter.notifyDataSetChanged();
    }

    /** Claims the coupon for the logged-in user (NewGameItemHolder shows it claimed at once). */
    public void getCoupon(CouponInfoVo vo) {
        // Success and server errors both show a toast; a null reply shows nothing.
        mViewModel.getCoupon(vo.getCoupon_id(), new HttpCallback<BaseVo>() {
            @Override
            public void onSuccess(BaseVo data) {
                if (data != null && data.isStateOK()) {
                    ToastUtils.showSuccessRes(_mActivity, R.string.recommend_coupon_ok);
                } else if (data != null) {
                    ToastUtils.showError(_mActivity, data.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showError(_mActivity, msg);
            }
        });
    }

    /**
     * This wrapper gives the banner list its own class, so the adapter can route it to
     * BannerHolder rather than to another list holder.
     */
    static final class BannerRow {
        final List<BannerVo> list;

        BannerRow(List<BannerVo> list) {
            this.list = list;
        }
    }

    static final class LimitRow {
        final List<GameInfoVo> list;

        LimitRow(List<GameInfoVo> list) {
            this.list = list;
        }
    }

    /** The banner pictures on a youth Banner. */
    private final class BannerHolder extends AbsItemHolder<BannerRow, AbsHolder> {
        BannerHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.recommend_item_banner;
        }

        @Override
        public AbsHolder createViewHolder(View view) {
            ((Banner<?, ?>) view).addBannerLifecycleObserver(NewMainGamePageFragment.this);
            return new AbsHolder(view);
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void onBindViewHolder(AbsHolder holder, BannerRow item) {
            ((Banner<BannerVo, ImageAdapter>) holder.itemView).setAdapter(new ImageAdapter(item.list));
        }
    }

    /** The limit-discount games. */
    private static final class LimitHolder extends AbsItemHolder<LimitRow, AbsHolder> {
        LimitHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.recommend_item_limit;
        }

        @Override
        public AbsHolder createViewHolder(View view) {
            return new AbsHolder(view);
        }

        @Override
        protected void onBindViewHolder(AbsHolder holder, LimitRow item) {
            RecyclerView rlv = holder.itemView.findViewById(R.id.rlv);
            // A new layout manager and a new LimitDiscountAdapter are set on the nested list every
            // time the row is bound.
            rlv.setLayoutManager(new LinearLayoutManager(mContext));
            rlv.setAdapter(new LimitDiscountAdapter(item.list));
        }
    }
}
