/*
 * Carries only o1, read through getO1; nothing in this class sets it.
 */
package com.sy277.app.base;

/**
 * The custom audit API's answer: o1 "1" opens the custom audit screen, "3" the normal app.
 */
public class CustomAuditBean {
    private String o1;

    public String getO1() {
        return o1;
    }
}
