/*
 * Shows trade goods in a two-column grid, fetched one page at a time through
 * RecommendViewModel.getTradeList. initView sets up the title bar and requests page 1, and each
 * scroll to the end asks for the page after the last one that brought items. The field page is the
 * only state shared between the load-more listener and the load callback. It moves forward only
 * when a page returns data, so a failed or bad answer leaves it in place and the next scroll asks
 * for the same page again.
 */
package com.sy277.app.core.view.transaction;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.callback.HttpCallback;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.vm.main.RecommendViewModel;
import com.sy277.app1.core.view.main.holder.JYItemDetailHolder;

import java.util.List;

/**
 * The trade list, a page at a time; a card opens the trade's detail. Also a tab of the main screen.
 */
public class TransactionMainFragment extends BaseListFragment<RecommendViewModel> {
    /**
     * Number of the last page that delivered items; it starts at 1 because initView requests page
     * 1 before any load-more can fire.
     */
    private int page = 1;

    @Override
    protected BaseRecyclerAdapter<?> createAdapter() {
        return new BaseRecyclerAdapter.Builder<>()
                .bind(TradeGoodInfoVo.class, new JYItemDetailHolder(_mActivity))
                .build();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(_mActivity, 2);
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        initActionBackBarAndTitle(R.string.recommend_trade);
        if (getParentFragment() != null) {
            // a tab of the main screen: nothing to go back to
            getRootView().findViewById(R.id.iv_base_back).setVisibility(View.GONE);
        }
        // With pull-to-refresh off, the empty onRefresh below is not reached from a pull, and
        // paging moves forward only through load-more.
        setPullRefreshEnabled(false);
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // For example, after pages 1 and 2 have arrived, page is 2 and this asks for page
                // 3.
                load(page + 1);
            }
        });
        load(1);
    }

    private void load(int p) {
        mViewModel.getTradeList(p, new HttpCallback<BaseResponseVo<List<TradeGoodInfoVo>>>() {
            @Override
            public void onSuccess(BaseResponseVo<List<TradeGoodInfoVo>> data) {
                // Runs before any branch, on success and on failure alike, so the loading footer
                // always stops and a later scroll can trigger load-more again.
                mRecyclerView.loadMoreComplete();
                if (data == null || !data.isStateOK()) {
                    ToastUtils.showError(_mActivity, data == null ? null : data.getMsg());
                } else if (data.getData() == null || data.getData().isEmpty()) {
                    // An empty or missing list ends paging: setNoMore stops further load-more
                    // calls, and page stays at the last page that had items.
                    mRecyclerView.setNoMore(true);
                } else {
                    // page is set only here, after items arrived, so it always names the last page
                    // shown.
                    page = p;
                    addAllData(data.getData());
                }
            }

            @Override
            public void onFailure(String msg) {
                mRecyclerView.loadMoreComplete();
                ToastUtils.showError(_mActivity, msg);
            }
        });
    }
}
