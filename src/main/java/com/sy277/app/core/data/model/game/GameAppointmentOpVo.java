/*
 * Holds the reply to a book-or-cancel request: data carries op and, when sent, coupon_info with
 * only a coupon name.
 */
package com.sy277.app.core.data.model.game;

import com.sy277.app.core.data.model.BaseVo;

/** Result of booking or cancelling: op "reserve" = now booked; the coupon that came with it. */
public class GameAppointmentOpVo extends BaseVo {
    public DataBean data;

    public static class DataBean {
        public String op;
        public CouponInfo coupon_info;
    }

    public static class CouponInfo {
        public String coupon_name;
    }
}
