/*
 * Hosts the main fragment and publishes itself as BaseApp.mainActivity for the rest of the app
 * while it is alive.
 */
package com.sy277.app.core.view.main;

import android.os.Bundle;

import com.sy277.app.BaseApp;
import com.sy277.app.R;
import com.sy277.app.databinding.ActivityMainBinding;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * The main screen: hosts the four-tab MainFragment.
 */
public class MainActivity extends SupportActivity {
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApp.mainActivity = this;
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // On recreation the fragmentation library restores the existing root fragment, so loading
        // it again would stack a duplicate.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, new MainFragment());
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points here, since a newer instance may
        // already have replaced it.
        if (BaseApp.mainActivity == this) {
            BaseApp.mainActivity = null;
        }
        super.onDestroy();
    }
}
