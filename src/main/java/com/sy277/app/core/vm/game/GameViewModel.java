/*
 * Turns each request of the game screens into one ApiClient.post call. The call names an action,
 * builds its fields as a string map with params, and parses the answer into the given Vo class.
 * The callbacks go straight to the caller, except in getGameInfo, which relays every stage and on
 * failure also posts an error state on LiveBus. The LiveBus key includes the game id. The model
 * keeps no state between calls, so each method can be called on its own in any order.
 */
package com.sy277.app.core.vm.game;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.sy277.app.base.BaseActivity;
import com.sy277.app.config.EventKeys;
import com.sy277.app.core.callback.HttpCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.community.comment.CommentListVo;
import com.sy277.app.core.data.model.game.GameAppointmentOpVo;
import com.sy277.app.core.data.model.game.GameCouponListVo;
import com.sy277.app.core.data.model.game.GameDataVo;
import com.sy277.app.core.data.model.game.GetCardInfoVo;
import com.sy277.app.core.data.model.transaction.TradeGoodDetailVo;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoListVo;
import com.sy277.app.core.event.LiveBus;
import com.sy277.app.network.ApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * The game detail's requests and those of the screens it opens.
 */
public class GameViewModel extends AndroidViewModel {

    public GameViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Reads kv as alternating key and value pairs. For example, params("gameid", 5, "page", 2)
     * gives {gameid="5", page="2"}. Each value is turned into a string with String.valueOf, and a
     * null value stays null. A repeated key keeps its last value. An odd count throws
     * ArrayIndexOutOfBoundsException at the last key, and a key that is not a String throws
     * ClassCastException.
     */
    private static Map<String, String> params(Object... kv) {
        Map<String, String> p = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            p.put((String) kv[i], kv[i + 1] == null ? null : String.valueOf(kv[i + 1]));
        }
        return p;
    }

    /** Loads the game; a failed request shows the error page of that game's detail. */
    public void getGameInfo(int gameid, HttpCallback<GameDataVo> cb) {
        // The wrapper forwards onBefore, onSuccess, onFailure and onAfter unchanged, so the caller
        // sees the same calls it would get by passing cb directly. Only a failure adds the extra
        // event.
        ApiClient.post("game_info", params("gameid", gameid), GameDataVo.class, new HttpCallback<GameDataVo>() {
            @Override
            public void onBefore() {
                cb.onBefore();
            }

            @Override
            public void onSuccess(GameDataVo data) {
                cb.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                cb.onFailure(msg);
                // The key is the event name, then "_", then the id. For example, gameid 12 gives
                // EVENT_KEY_GAME_DETAIL_STATE + "_12", so each game has its own key. It is posted
                // after cb.onFailure has returned.
                LiveBus.post(EventKeys.EVENT_KEY_GAME_DETAIL_STATE + "_" + gameid, BaseActivity.STATE_ERROR);
            }

            @Override
            public void onAfter() {
                cb.onAfter();
            }
        });
    }

    public void getCardInfo(int gameid, int cardid, HttpCallback<GetCardInfoVo> cb) {
        ApiClient.post("card_get", params("gameid", gameid, "cardid", cardid), GetCardInfoVo.class, cb);
    }

    public void getTaoCardInfo(int gameid, int cardid, HttpCallback<GetCardInfoVo> cb) {
        ApiClient.post("card_tao", params("gameid", gameid, "cardid", cardid), GetCardInfoVo.class, cb);
    }

    public void replyComment(int cid, String content, String phoneBrand, HttpCallback<BaseVo> cb) {
        ApiClient.post("comment_reply", params("cid", cid, "content", content, "phone_brand", phoneBrand), BaseVo.class, cb);
    }

    /**
     * gameid is a String here and is sent as given, unlike the int ids of the other methods.
     */
    public void bookGame(String gameid, HttpCallback<GameAppointmentOpVo> cb) {
        ApiClient.post("game_book", params("gameid", gameid), GameAppointmentOpVo.class, cb);
    }

    public void getCommentList(int gameid, int page, int pageCount, HttpCallback<CommentListVo> cb) {
        // pageCount goes out under the field name "pagecount", as it does in getTradeGoodList.
        ApiClient.post("comment_list", params("gameid", gameid, "page", page, "pagecount", pageCount), CommentListVo.class, cb);
    }

    public void likeComment(int cid, HttpCallback<BaseVo> cb) {
        ApiClient.post("comment_like", params("cid", cid), BaseVo.class, cb);
    }

    public void reportShareSuccess(int type) {
        // No callback is passed, so the caller never learns whether the report succeeded.
        ApiClient.post("share_report", params("type", type), BaseVo.class, null);
    }

    public void getTradeGoodList(int gameid, int page, int pageCount, HttpCallback<TradeGoodInfoListVo> cb) {
        ApiClient.post("trade_list", params("gameid", gameid, "page", page, "pagecount", pageCount), TradeGoodInfoListVo.class, cb);
    }

    /** op 1 = the user's tap, 2 = favourited by starting a download. */
    public void favoriteGame(int gameid, int op, HttpCallback<BaseVo> cb) {
        ApiClient.post("favorite", params("gameid", gameid, "op", op), BaseVo.class, cb);
    }

    public void cancelFavorite(int gameid, HttpCallback<BaseVo> cb) {
        ApiClient.post("favorite_cancel", params("gameid", gameid), BaseVo.class, cb);
    }

    /**
     * Like bookGame, this takes the game id as a String.
     */
    public void writeComment(String gameid, String content, HttpCallback<BaseVo> cb) {
        ApiClient.post("comment_add", params("gameid", gameid, "content", content), BaseVo.class, cb);
    }

    public void getGameCoupons(int gameid, HttpCallback<GameCouponListVo> cb) {
        ApiClient.post("game_coupons", params("gameid", gameid), GameCouponListVo.class, cb);
    }

    public void getTradeGood(int gid, HttpCallback<TradeGoodDetailVo> cb) {
        ApiClient.post("trade_detail", params("gid", gid), TradeGoodDetailVo.class, cb);
    }

    public void feedback(int gameid, String content, HttpCallback<BaseVo> cb) {
        ApiClient.post("game_feedback", params("gameid", gameid, "content", content), BaseVo.class, cb);
    }

    /** Pays a recharge card (the billing stand-in answers unpaid). */
    public void payCard(int cardid, HttpCallback<BaseVo> cb) {
        ApiClient.post("card_pay", params("cardid", cardid), BaseVo.class, cb);
    }
}
