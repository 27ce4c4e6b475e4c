/*
 * Builds the field maps for login and certification and posts them through ApiClient. Both answers
 * are parsed into BaseResponseVo<UserInfoVo>, and CertificationFragment reads idcard and real_name
 * from the certification answer.
 */
package com.sy277.app.core.vm.user;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.gson.reflect.TypeToken;
import com.sy277.app.core.callback.HttpCallback;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.network.ApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Login and real-name certification.
 */
public class UserViewModel extends AndroidViewModel {

    public UserViewModel(@NonNull Application application) {
        super(application);
    }

    public void login(String username, String password, HttpCallback<BaseResponseVo<UserInfoVo>> cb) {
        Map<String, String> p = new HashMap<>();
        // Values go in exactly as given, with no trimming or empty check here.
        p.put("username", username);
        p.put("password", password);
        // The TypeToken keeps UserInfoVo as the data type, so getData returns it already typed.
        ApiClient.post("login", p, new TypeToken<BaseResponseVo<UserInfoVo>>() {
        }.getType(), cb);
    }

    public void certification(String realName, String idCard, HttpCallback<BaseResponseVo<UserInfoVo>> cb) {
        Map<String, String> p = new HashMap<>();
        // Field names are real_name and idcard, the same names CertificationFragment reads back
        // from UserInfoVo.
        p.put("real_name", realName);
        p.put("idcard", idCard);
        ApiClient.post("certification", p, new TypeToken<BaseResponseVo<UserInfoVo>>() {
        }.getType(), cb);
    }
}
