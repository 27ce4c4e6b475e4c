/*
 * Leaves onTick and onFinish abstract, so each splash screen supplies its own.
 */
package com.sy277.app.widget;

import android.os.CountDownTimer;

/**
 * The splash screen's skip countdown.
 */
public abstract class SplashCountDownTimer extends CountDownTimer {

    public SplashCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
