/*
 * Shows a fixed customer-service page: the shared simple page layout, titled with gd_kefu, with
 * its text view filled from a static information string.
 */
package com.sy277.app.core.view.kefu;

import android.os.Bundle;

import androidx.lifecycle.AndroidViewModel;

import com.sy277.app.R;
import com.sy277.app.core.view.SimplePageFragment;

/**
 * The customer service centre: how to reach customer service.
 */
public class NewKeFuCenterFragment extends SimplePageFragment<AndroidViewModel> {

    @Override
    protected int getTitleRes() {
        return R.string.gd_kefu;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        tvText.setText(R.string.gd_kefu_info);
    }
}
