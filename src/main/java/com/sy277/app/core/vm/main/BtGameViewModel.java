/*
 * Fetches the recommend data ahead of time and stores its data part as JSON text in MMKV under
 * RECOMMEND_CACHE. It parses the answer only as a JsonElement, so the stored text keeps the shape
 * the server sent, whatever fields the typed recommend model has.
 */
package com.sy277.app.core.vm.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.sy277.app.core.callback.HttpCallback;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.network.ApiClient;
import com.tencent.mmkv.MMKV;

public class BtGameViewModel extends AndroidViewModel {
    /** MMKV key of the last recommend data, as the server sent it. */
    public static final String RECOMMEND_CACHE = "MAIN_RECOMMEND_CACHE";

    public BtGameViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Fetches the home page data ahead of the main screen and keeps it for the recommend page.
     */
    public void cacheRecommend() {
        ApiClient.post("recommend", null, new TypeToken<BaseResponseVo<JsonElement>>() {
        }.getType(), new HttpCallback<BaseResponseVo<JsonElement>>() {
            @Override
            public void onSuccess(BaseResponseVo<JsonElement> data) {
                // Only a good answer with data replaces the cache. A failure, a bad state or null
                // data leaves the earlier value in place.
                if (data != null && data.isStateOK() && data.getData() != null) {
                    // JsonElement.toString gives the JSON text, which a reader can later parse
                    // with Gson into its own type.
                    MMKV.defaultMMKV().encode(RECOMMEND_CACHE, data.getData().toString());
                }
            }
        });
    }
}
