/*
 * Loads the server list once into a non-paging list and opens a game's detail in a separate
 * activity when a row is tapped. Each row, drawn by ServerHolder, shows the game icon and name
 * together with the server name and its opening time. A successful response replaces whatever the
 * list held.
 */
package com.sy277.app.core.view.server;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.base.BaseListFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.base.holder.AbsHolder;
import com.sy277.app.base.holder.AbsItemHolder;
import com.sy277.app.core.callback.HttpCallback;
import com.sy277.app.core.data.model.server.ServerListVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.vm.server.ServerViewModel;
import com.sy277.app.glide.ImageLoader;
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The server list: each game's servers by open time; a row opens the game's detail.
 */
public class ServerFragment extends BaseListFragment<ServerViewModel> {

    @Override
    protected BaseRecyclerAdapter<?> createAdapter() {
        return new BaseRecyclerAdapter.Builder<>().bind(ServerListVo.DataBean.class, new ServerHolder(_mActivity)).build();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        // Content is shown at once, before the request returns, so no loading state covers the
        // empty list.
        showSuccess();
        setPullRefreshEnabled(false);
        setLoadingMoreEnabled(false);
        setOnItemClickListener((view, position, data) -> {
            // The cast holds because the adapter binds only ServerListVo.DataBean.
            ServerListVo.DataBean s = (ServerListVo.DataBean) data;
            goGameDetail(s.getGameid(), s.getGame_type());
        });
        mViewModel.getServerList(new HttpCallback<ServerListVo>() {
            @Override
            public void onSuccess(ServerListVo data) {
                if (data != null && data.isStateOK()) {
                    // Clearing first keeps a repeated response from duplicating rows; an error
                    // response leaves the list untouched.
                    clearData();
                    addAllData(data.getData());
                }
            }
        });
    }

    @Override
    public void goGameDetail(int gameid, int gameType) {
        // The detail fragment is hosted by FragmentHolderActivity instead of being pushed onto
        // this fragment's stack.
        FragmentHolderActivity.startFragmentInActivity(_mActivity, NewGameDetailInfoFragment.Companion.newInstance(gameid, gameType));
    }

    static class ServerHolder extends AbsItemHolder<ServerListVo.DataBean, AbsHolder> {
        /**
         * Each holder instance has one formatter using the device locale, and it shows month, day
         * and 24-hour time only, with no year.
         */
        private final SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());

        ServerHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_server;
        }

        @Override
        public AbsHolder createViewHolder(View view) {
            return new AbsHolder(view);
        }

        @Override
        protected void onBindViewHolder(AbsHolder holder, ServerListVo.DataBean item) {
            View v = holder.itemView;
            ImageLoader.loadImage(mContext, item.getGameicon(), v.findViewById(R.id.iv_game_icon));
            ((TextView) v.findViewById(R.id.tv_game_name)).setText(item.getGamename());
            ((TextView) v.findViewById(R.id.tv_server)).setText(item.getServername() + "  " + format.format(new Date(item.getBegintime() * 1000L)));
        }
    }
}
