/*
 * A fragment instance cannot travel in an Intent, so startFragmentInActivity parks it in a static
 * map under a fresh id and sends only the id; onCreate takes it back out and loads it into
 * fl_container.
 */
package com.sy277.app.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sy277.app.R;
import com.sy277.app.databinding.ActivityMessageBinding;

import java.util.HashMap;
import java.util.Map;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * Hosts one fragment as a screen of its own.
 */
public class FragmentHolderActivity extends SupportActivity {
    private static final Map<Integer, ISupportFragment> pending = new HashMap<>();
    private static int nextId;

    public static void startFragmentInActivity(Context context, ISupportFragment fragment) {
        int id;
        synchronized (pending) {
            id = ++nextId;
            pending.put(id, fragment);
        }
        Intent intent = new Intent(context, FragmentHolderActivity.class).putExtra("fragment", id);
        // Starting from a non-Activity context needs NEW_TASK, or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMessageBinding binding = ActivityMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ISupportFragment fragment;
        synchronized (pending) {
            // remove, not get, so the map does not keep the fragment once it is loaded.
            fragment = pending.remove(getIntent().getIntExtra("fragment", 0));
        }
        // Ids start at 1, so the default 0 of a missing extra never matches and the screen closes.
        if (fragment == null) {
            finish();
            return;
        }
        loadRootFragment(R.id.fl_container, fragment);
    }
}
