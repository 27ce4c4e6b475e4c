/*
 * Posts the rank-list and server-list actions through ApiClient and passes the parsed RankListVo
 * or ServerListVo straight to the caller's callback; no state is kept.
 */
package com.sy277.app.core.vm.server;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.sy277.app.core.callback.HttpCallback;
import com.sy277.app.core.data.model.server.ServerListVo;
import com.sy277.app.network.ApiClient;
import com.sy277.app1.model.rank.RankListVo;

import java.util.Collections;

public class ServerViewModel extends AndroidViewModel {

    public ServerViewModel(@NonNull Application application) {
        super(application);
    }

    /** Both rank lists (new games, benefits) of the page. */
    public void getRankList(int page, HttpCallback<RankListVo> callback) {
        // The page goes out as a single "page" field in string form; nothing limits its range
        // here.
        ApiClient.post("rank_list", Collections.singletonMap("page", String.valueOf(page)), RankListVo.class, callback);
    }

    /** Every game's servers by open time. */
    public void getServerList(HttpCallback<ServerListVo> callback) {
        // This request sends no fields.
        ApiClient.post("server_list", null, ServerListVo.class, callback);
    }
}
