/*
 * Holds the status fields shared by responses. isStateOK is true only for the exact lowercase
 * "ok", so a null state, "OK", or any other value counts as not ok.
 */
package com.sy277.app.core.data.model;

/**
 * Fields every API response carries.
 */
public class BaseVo {
    private String state;
    private String msg;

    public boolean isStateOK() {
        return "ok".equals(state);
    }

    public String getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }
}
