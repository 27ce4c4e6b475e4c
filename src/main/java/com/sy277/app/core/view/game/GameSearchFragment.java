/*
 * Searches games by keyword: the search button reads the trimmed text, sends one request for the
 * first 50 matches, and replaces the list's contents with the results or with a single empty-state
 * row. The adapter is built by RecyclerAdapterBuilder, so which holder renders each item type is
 * decided there.
 */
package com.sy277.app.core.view.game;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.adapter.RecyclerAdapterBuilder;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.callback.HttpCallback;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.vm.game.SearchViewModel;

import java.util.TreeMap;

/**
 * Lists the games whose name holds the keyword; a result opens its detail.
 */
public class GameSearchFragment extends BaseFragment<SearchViewModel> {
    private BaseRecyclerAdapter<Object> adapter;

    /**
     * @param from the page that opens the search (1 game centre, 4 find); results do not depend on it
     */
    public static GameSearchFragment newInstance(int from) {
        return new GameSearchFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_game_search;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        // Content is shown at once, since nothing loads until the user searches.
        showSuccess();
        RecyclerView rlv = getRootView().findViewById(R.id.rlv_search);
        rlv.setLayoutManager(new LinearLayoutManager(_mActivity));
        adapter = RecyclerAdapterBuilder.getInstance().build(_mActivity);
        rlv.setAdapter(adapter);
        EditText et = getRootView().findViewById(R.id.et_search);
        getRootView().findViewById(R.id.tv_search).setOnClickListener(v -> search(et.getText().toString().trim()));
    }

    private void search(String kw) {
        // A blank or whitespace-only entry sends no request and leaves the current results shown.
        if (TextUtils.isEmpty(kw)) {
            return;
        }
        TreeMap<String, String> params = new TreeMap<>();
        params.put("kw", kw);
        params.put("page", "1");
        // Only page 1, with up to 50 results, is requested; no further pages are ever fetched.
        params.put("pagecount", "50");
        mViewModel.getGameList(params, new HttpCallback<GameListVo>() {
            @Override
            public void onSuccess(GameListVo data) {
                if (data == null || !data.isStateOK()) {
                    // A null or error response leaves the previous results in place and shows no
                    // message.
                    return;
                }
                // Clearing before adding keeps each search from appending to the previous search's
                // results.
                adapter.clear();
                if (data.getData() == null || data.getData().isEmpty()) {
                    adapter.addData(new EmptyDataVo(R.mipmap.img_empty_data_1));
                } else {
                    adapter.addAllData(data.getData());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
