/*
 * Has no fields; the nested ParamBean is empty too.
 */
package com.sy277.app.core.data.model.jump;

/**
 * Where a block's "more" leads. No caller reads its members yet.
 */
public class AppBaseJumpInfoBean {

    public static class ParamBean {
    }
}
