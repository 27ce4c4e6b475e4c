/*
 * Starts the splash and init requests at the same time and joins their results into a single
 * SplashVo posted on LiveBus. It also offers a pass-through for the market init action and a GET
 * request to a full URL given by the caller. Only loadAllData has shared state, and it is local to
 * each call, so two calls do not mix their results.
 */
package com.sy277.app.core.vm.splash;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.gson.reflect.TypeToken;
import com.sy277.app.config.EventKeys;
import com.sy277.app.core.callback.HttpCallback;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.InitDataVo;
import com.sy277.app.core.data.model.splash.MarketInitVo;
import com.sy277.app.core.data.model.splash.SplashVo;
import com.sy277.app.core.event.LiveBus;
import com.sy277.app.network.ApiClient;

public class SplashViewModel extends AndroidViewModel {

    public SplashViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Loads the splash ad and the init data, and posts them together on SPLASH_DATA once both
     * answered; nothing is posted when both failed.
     */
    public void loadAllData() {
        // parts[0] receives the splash answer and parts[1] the init data. Arrays are used because
        // lambdas and inner classes can only capture effectively final locals, but they still need
        // to write these values.
        final Object[] parts = new Object[2];
        final int[] done = {0};
        Runnable join = () -> {
            // Each onAfter adds one, and the second one posts. A part whose request failed stays
            // null; for example, a failed splash with init data present posts SplashVo(null,
            // init).
            if (++done[0] == 2 && (parts[0] != null || parts[1] != null)) {
                LiveBus.post(EventKeys.SPLASH_DATA, new SplashVo((SplashVo.SplashBeanVo) parts[0], (InitDataVo) parts[1]));
            }
        };
        ApiClient.post("splash", null, SplashVo.SplashBeanVo.class, new HttpCallback<SplashVo.SplashBeanVo>() {
            @Override
            public void onSuccess(SplashVo.SplashBeanVo data) {
                parts[0] = data;
            }

            @Override
            public void onAfter() {
                join.run();
            }
        });
        ApiClient.post("app_init", null, InitDataVo.class, new HttpCallback<InitDataVo>() {
            @Override
            public void onSuccess(InitDataVo data) {
                parts[1] = data;
            }

            @Override
            public void onAfter() {
                join.run();
            }
        });
    }

    public void fetchMarketInit(HttpCallback<MarketInitVo> callback) {
        ApiClient.post("market_init", null, MarketInitVo.class, callback);
    }

    public void fetchCustomAudit(String url, HttpCallback<BaseResponseVo<String>> callback) {
        // Unlike the other methods, this uses GET on a full URL supplied by the caller instead of
        // posting a named action.
        ApiClient.get(url, new TypeToken<BaseResponseVo<String>>() {
        }.getType(), callback);
    }
}
