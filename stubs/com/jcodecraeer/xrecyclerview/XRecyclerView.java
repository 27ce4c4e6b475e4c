// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview): a RecyclerView with header views
// above the adapter's rows, a refresh() hook and load-more when the last row scrolls into view.
// No pull gesture or footer views.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {
    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private final HeaderAdapter headers = new HeaderAdapter();
    private Adapter<?> userAdapter;
    private LoadingListener loadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean noMore;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean refreshTimeVisible;

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Shows the header views (addHeaderView) above this adapter's rows. */
    @Override
    public void setAdapter(Adapter adapter) {
        userAdapter = adapter;
        if (adapter == null) {
            super.setAdapter(null);
        } else {
            super.setAdapter(new ConcatAdapter(headers, adapter));
        }
    }

    /** The adapter given to setAdapter (without the headers). */
    @Override
    public Adapter getAdapter() {
        return userAdapter;
    }

    public void addHeaderView(View view) {
        headers.add(view);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) {
            loadingMore = false;
        }
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    /** True: the last page is in, load-more stops until refresh() or setNoMore(false). */
    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingMore = false;
    }

    /** Starts a refresh (onRefresh) when pull refresh is on; paging starts over. */
    public void refresh() {
        if (pullRefreshEnabled && loadingListener != null) {
            refreshing = true;
            noMore = false;
            // Here only flags are set before onRefresh; the library also puts its refresh header
            // into the refreshing state so that it shows.
            loadingListener.onRefresh();
        }
    }

    public void refreshComplete() {
        refreshing = false;
    }

    public void loadMoreComplete() {
        loadingMore = false;
    }

    public void reset() {
        setNoMore(false);
        refreshComplete();
        loadMoreComplete();
    }

    /** Whether a refresh header would show the last refresh time (no header view here). */
    public void setRefreshTimeVisible(boolean visible) {
        refreshTimeVisible = visible;
    }

    // Load more once the last row is on screen after the list has moved (a list that fits on one
    // screen without moving does not page on its own).
    @Override
    public void onScrolled(int dx, int dy) {
        // The library checks for load-more when scrolling goes idle, in onScrollStateChanged, not
        // on each scroll step as here.
        super.onScrolled(dx, dy);
        if (!loadingMoreEnabled || noMore || loadingMore || refreshing || loadingListener == null
                || userAdapter == null || userAdapter.getItemCount() == 0) {
            return;
        }
        int count = headers.getItemCount() + userAdapter.getItemCount();
        int first = Integer.MAX_VALUE;
        int last = -1;
        for (int i = 0; i < getChildCount(); i++) {
            int pos = getChildLayoutPosition(getChildAt(i));
            if (pos == NO_POSITION) continue;
            first = Math.min(first, pos);
            last = Math.max(last, pos);
        }
        if (last >= count - 1 && (dy > 0 || first > 0)) {
            loadingMore = true;
            loadingListener.onLoadMore();
        }
    }

    // Position 0 is the (empty) refresh header, as in the library; the header views follow it.
    private static final class HeaderAdapter extends Adapter<ViewHolder> {
        private final List<View> views = new ArrayList<>();

        void add(View view) {
            views.add(view);
            notifyItemInserted(views.size());
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 0) {
                View refreshHeader = new View(parent.getContext());
                // A blank view of zero height, unlike the library, whose row 0 is its arrow
                // refresh header with text and a progress view.
                refreshHeader.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0));
                return new ViewHolder(refreshHeader) {
                };
            }
            View view = views.get(viewType - 1);
            // Its old holder was dropped; the view may still sit in a non-list parent.
            if (view.getParent() instanceof ViewGroup && !(view.getParent() instanceof RecyclerView)) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return new ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return views.size() + 1;
        }
    }
}
