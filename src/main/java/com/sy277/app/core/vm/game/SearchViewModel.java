/*
 * Posts the game-list and genre-list actions through ApiClient and hands the parsed Vo to the
 * caller's callback unchanged; the model keeps no state.
 */
package com.sy277.app.core.vm.game;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.sy277.app.core.callback.HttpCallback;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.data.model.mainpage.navigation.GameNavigationListVo;
import com.sy277.app.network.ApiClient;

import java.util.Map;

public class SearchViewModel extends AndroidViewModel {

    public SearchViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * One page of games; params: game_type, genre_id, order, kw, has_hd, page, pagecount.
     */
    public void getGameList(Map<String, String> params, HttpCallback<GameListVo> callback) {
        // The map is sent exactly as the caller built it; nothing is added, renamed or checked
        // here.
        ApiClient.post("game_list", params, GameListVo.class, callback);
    }

    public void getGameClassificationList(HttpCallback<GameNavigationListVo> callback) {
        // This request sends no fields; the map is null.
        ApiClient.post("genre_list", null, GameNavigationListVo.class, callback);
    }
}
