/*
 * Loads the user's coupons once, when the view is built, and shows them as rows in a plain
 * vertical list with refresh and paging turned off. Each coupon binds into a shared row layout
 * with its icon hidden, its amount formatted into a string resource and its usage condition below
 * it. An empty or missing list becomes a single empty-state row. An error response or a network
 * failure becomes an error toast.
 */
package com.sy277.app.core.view.coupon;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.callback.HttpCallback;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder;
import com.sy277.app.core.vm.main.RecommendViewModel;
import com.sy277.app1.core.view.main.holder.RowHolder;
import com.sy277.app1.model.main.recommend.CouponInfoVo;

import java.util.Collections;
import java.util.List;

/**
 * The logged-in user's coupons.
 */
public class CouponFragment extends BaseListFragment<RecommendViewModel> {

    @Override
    protected BaseRecyclerAdapter<?> createAdapter() {
        // The adapter picks a holder by the item's class, so the list can mix CouponInfoVo rows
        // with the one EmptyDataVo placeholder.
        return new BaseRecyclerAdapter.Builder<>()
                .bind(CouponInfoVo.class, new RowHolder<CouponInfoVo>(_mActivity, (c, iv, name, des) -> {
                    iv.setVisibility(View.GONE);
                    name.setText(getString(R.string.recommend_coupon_amount, c.getAmount()));
                    des.setText(c.getUse_cdt_2());
                }))
                .bind(EmptyDataVo.class, new EmptyItemHolder(_mActivity))
                .build();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        initActionBackBarAndTitle(R.string.recommend_coupon);
        // Both are off because the whole list arrives in one request with no page parameter, and
        // nothing in this screen requests it again after initView.
        setPullRefreshEnabled(false);
        setLoadingMoreEnabled(false);
        mViewModel.getUserCoupons(new HttpCallback<BaseResponseVo<List<CouponInfoVo>>>() {
            @Override
            public void onSuccess(BaseResponseVo<List<CouponInfoVo>> data) {
                if (data == null || !data.isStateOK()) {
                    // A null response carries no message, so null is handed to the toast.
                    ToastUtils.showError(_mActivity, data == null ? null : data.getMsg());
                } else if (data.getData() == null || data.getData().isEmpty()) {
                    addAllData(Collections.singletonList(new EmptyDataVo(R.mipmap.img_empty_data_1)));
                } else {
                    addAllData(data.getData());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showError(_mActivity, msg);
            }
        });
    }
}
