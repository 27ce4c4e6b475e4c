/*
 * Each method posts one action through ApiClient and parses the answer into a BaseResponseVo
 * around the type the screen needs. That type is built with a Gson TypeToken, because a plain
 * class literal cannot carry the list or item type. Requests with one field use
 * Collections.singletonMap, with the number turned into a string; the rest send no fields. Callers
 * check isStateOK and getData themselves, as TransactionMainFragment does with getTradeList.
 */
package com.sy277.app.core.vm.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.gson.reflect.TypeToken;
import com.sy277.app.core.callback.HttpCallback;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo;
import com.sy277.app.network.ApiClient;
import com.sy277.app1.model.game.GameBookVo;
import com.sy277.app1.model.game.GameGuideItemVo;
import com.sy277.app1.model.main.recommend.CouponInfoVo;
import com.sy277.app1.model.main.recommend.RecommendVo;

import java.util.Collections;
import java.util.List;

/**
 * The recommend page and the screens its rows open: trades, book list, guides, coupons.
 */
public class RecommendViewModel extends AndroidViewModel {

    public RecommendViewModel(@NonNull Application application) {
        super(application);
    }

    public void getRecommend(HttpCallback<BaseResponseVo<RecommendVo>> cb) {
        // This is the same "recommend" action that BtGameViewModel.cacheRecommend stores as raw
        // JSON; here it is parsed into RecommendVo.
        ApiClient.post("recommend", null, new TypeToken<BaseResponseVo<RecommendVo>>() {
        }.getType(), cb);
    }

    /** Claims a coupon for the logged-in user. */
    public void getCoupon(int couponId, HttpCallback<BaseVo> cb) {
        // The answer is parsed into a plain BaseVo, not a BaseResponseVo, so the callback gets no
        // typed data part.
        ApiClient.post("coupon_receive", Collections.singletonMap("coupon_id", String.valueOf(couponId)), BaseVo.class, cb);
    }

    public void getUserCoupons(HttpCallback<BaseResponseVo<List<CouponInfoVo>>> cb) {
        ApiClient.post("user_coupon_list", null, new TypeToken<BaseResponseVo<List<CouponInfoVo>>>() {
        }.getType(), cb);
    }

    public void getTradeList(int page, HttpCallback<BaseResponseVo<List<TradeGoodInfoVo>>> cb) {
        // page is sent as given; nothing here checks its range. TransactionMainFragment starts at
        // 1 and asks for the next page on load-more.
        ApiClient.post("transaction_list", Collections.singletonMap("page", String.valueOf(page)), new TypeToken<BaseResponseVo<List<TradeGoodInfoVo>>>() {
        }.getType(), cb);
    }

    public void getBookList(HttpCallback<BaseResponseVo<List<GameBookVo>>> cb) {
        ApiClient.post("game_book_list", null, new TypeToken<BaseResponseVo<List<GameBookVo>>>() {
        }.getType(), cb);
    }

    public void getGuideList(HttpCallback<BaseResponseVo<List<GameGuideItemVo>>> cb) {
        ApiClient.post("guide_list", null, new TypeToken<BaseResponseVo<List<GameGuideItemVo>>>() {
        }.getType(), cb);
    }

    public void getGuideInfo(int newsId, HttpCallback<BaseResponseVo<GameGuideItemVo>> cb) {
        // The guide's id goes out under the field name "news_id".
        ApiClient.post("guide_info", Collections.singletonMap("news_id", String.valueOf(newsId)), new TypeToken<BaseResponseVo<GameGuideItemVo>>() {
        }.getType(), cb);
    }
}
