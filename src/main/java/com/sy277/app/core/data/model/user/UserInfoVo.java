/*
 * Plain public fields filled from the login reply, with no getters or checks; real_name sits
 * beside idcard.
 */
package com.sy277.app.core.data.model.user;

/**
 * The logged-in user, as the login request returns it.
 */
public class UserInfoVo {
    public int uid;
    public String token;
    public String username;
    public String user_nickname;
    public String user_icon;
    /** Id card number; empty until certified. */
    public String idcard;
    public String real_name;
}
