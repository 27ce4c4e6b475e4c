/*
 * Builds the list screen inside initView. It optionally sizes a status-bar spacer, then creates an
 * XRecyclerView in code with the subclass's layout manager and adapter and adds it to
 * fl_list_content. Data helpers work on mDelegateAdapter, which exists only after initView, so
 * they must not be called before onViewCreated. addAllData redraws the list; clearData does not,
 * so a refresh usually clears, adds, and lets addAllData notify.
 */
package com.sy277.app.base;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.R;

import java.util.List;

/**
 * A page with an optional title bar over one XRecyclerView showing createAdapter().
 */
public abstract class BaseListFragment<VM extends AndroidViewModel> extends BaseFragment<VM> {
    protected XRecyclerView mRecyclerView;
    protected BaseRecyclerAdapter<?> mDelegateAdapter;

    protected abstract BaseRecyclerAdapter<?> createAdapter();

    protected abstract RecyclerView.LayoutManager createLayoutManager();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_base_list;
    }

    @Override
    public int getContentResId() {
        // State pages cover only the list container, so the title bar stays visible and usable
        // over an error or empty page.
        return R.id.fl_list_content;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        View root = getRootView();
        if (isAddStatusBarLayout()) {
            View bar = root.findViewById(R.id.v_status_bar);
            // The platform's status bar height resource. If it is missing, 24 dp is used instead,
            // e.g. 72 px at density 3.0.
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            bar.getLayoutParams().height = id > 0 ? getResources().getDimensionPixelSize(id) : (int) (24 * density);
            bar.setVisibility(View.VISIBLE);
        }
        // Created in code for each new view, so mRecyclerView and mDelegateAdapter point at the
        // current view's list after a view is rebuilt.
        mRecyclerView = new XRecyclerView(_mActivity);
        mRecyclerView.setLayoutManager(createLayoutManager());
        // A new adapter per view; rows held by the previous adapter are not carried over.
        mDelegateAdapter = createAdapter();
        mRecyclerView.setAdapter(mDelegateAdapter);
        ((FrameLayout) root.findViewById(R.id.fl_list_content)).addView(mRecyclerView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Shows the title bar with a back arrow (pops) and the title. */
    protected void initActionBackBarAndTitle(int titleRes) {
        View root = getRootView();
        root.findViewById(R.id.rl_base_title_bar).setVisibility(View.VISIBLE);
        // pop() closes this fragment and returns to the previous one.
        root.findViewById(R.id.iv_base_back).setOnClickListener(v -> pop());
        ((TextView) root.findViewById(R.id.tv_base_title)).setText(titleRes);
    }

    protected void setTitleBold() {
        ((TextView) getRootView().findViewById(R.id.tv_base_title)).setTypeface(Typeface.DEFAULT_BOLD);
    }

    protected void setPullRefreshEnabled(boolean enabled) {
        // mRecyclerView is null until initView, so these setters must be called from initView
        // onward.
        mRecyclerView.setPullRefreshEnabled(enabled);
    }

    protected void setLoadingMoreEnabled(boolean enabled) {
        mRecyclerView.setLoadingMoreEnabled(enabled);
    }

    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener listener) {
        mDelegateAdapter.setOnItemClickListener(listener);
    }

    protected void clearData() {
        // Empties the rows without a redraw; call notifyData or addAllData afterwards.
        mDelegateAdapter.clear();
    }

    /** Adds the rows and redraws the list. */
    protected void addAllData(List<?> list) {
        mDelegateAdapter.addAllData(list);
        // notifyDataSetChanged redraws every row, not only the added ones.
        notifyData();
    }

    protected void notifyData() {
        mDelegateAdapter.notifyDataSetChanged();
    }
}
