/*
 * Keeps the current user in one instance shared across the process. A non-null userInfo means
 * logged in, setUserInfo replaces the user, and logout clears it. The field is volatile so a
 * change made on one thread is seen by the others.
 */
package com.sy277.app.account;

import com.sy277.app.core.data.model.user.UserInfoVo;

/**
 * Holds the logged-in user for this process.
 */
public final class UserManager {
    private static final UserManager instance = new UserManager();
    private volatile UserInfoVo userInfo;

    private UserManager() {
    }

    public static UserManager getInstance() {
        return instance;
    }

    public boolean isLogin() {
        return userInfo != null;
    }

    public UserInfoVo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoVo userInfo) {
        this.userInfo = userInfo;
    }

    public void logout() {
        userInfo = null;
    }
}
