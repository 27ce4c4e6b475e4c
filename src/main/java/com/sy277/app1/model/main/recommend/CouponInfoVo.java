/*
 * Models a game coupon with its id, amount and usage text. Its status is the one field that can be
 * changed after the coupon is loaded.
 */
package com.sy277.app1.model.main.recommend;

/**
 * A game coupon; status "10" means the user has claimed it.
 */
public class CouponInfoVo {
    private int coupon_id;
    private String amount;
    private String use_cdt_2;
    private String status;

    public int getCoupon_id() {
        return coupon_id;
    }

    public String getAmount() {
        return amount;
    }

    public String getUse_cdt_2() {
        return use_cdt_2;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The only setter, which lets a coupon that is already shown be marked claimed in place.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
