package com.sy277.apk.master;

import android.view.View;
import android.widget.ImageView;

import com.sy277.app.base.BaseSplashActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Gives BaseSplashActivity this build's splash layout, image and view ids by returning the
 * matching R resources, with fl_splash and iv_splash looked up in the inflated layout.
 */
public final class SplashActivity extends BaseSplashActivity {
    @Override
    @NotNull
    public View getFlSplash() {
        return findViewById(R.id.fl_splash);
    }

    @Override
    @Nullable
    public ImageView getSplashImage() {
        return findViewById(R.id.iv_splash);
    }

    @Override
    public int getCountDownTextId() {
        return R.id.tv_count_down;
    }

    @Override
    public int getImageResId() {
        return R.mipmap.img_splash;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }
}
