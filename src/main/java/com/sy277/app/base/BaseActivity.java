/*
 * Sets the activity's layout and wraps it in a LoadManager state view so error, empty and timeout
 * pages can cover it. If getStateEventKey returns a key, the activity subscribes to that LiveBus
 * key and turns each posted state string into a state page. onCreate runs dataObserver before
 * initViews, so the observer already exists when a subclass starts its first request.
 */
package com.sy277.app.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.sy277.app.core.event.LiveBus;
import com.tqzhang.stateview.core.LoadManager;

import lib.state.callback.EmptyCallback;
import lib.state.callback.ErrorCallback;
import lib.state.callback.TimeoutCallback;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * Activity base: shows getLayoutId() under a state view, follows the page state posted on
 * getStateEventKey(), then runs dataObserver() and initViews().
 */
public abstract class BaseActivity<VM extends AndroidViewModel> extends SupportActivity {
    /** Page states that view models post on a screen's state key. */
    public static final String STATE_SUCCESS = "success";
    public static final String STATE_ERROR = "error";
    public static final String STATE_EMPTY = "empty";
    public static final String STATE_TIMEOUT = "timeout";

    protected VM mViewModel;
    private LoadManager loadManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // The first child of android.R.id.content is the root of the layout just set, and the
        // state view is built over that root.
        View content = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // Taps on retry in a state page come back to onStateRefresh.
        loadManager = new LoadManager(content, this::onStateRefresh);
        dataObserver();
        initViews(savedInstanceState);
    }

    public abstract int getLayoutId();

    public void initViews(Bundle savedInstanceState) {
    }

    protected Object getStateEventKey() {
        return null;
    }

    protected void dataObserver() {
        Object key = getStateEventKey();
        if (key != null) {
            // Observed with this activity as lifecycle owner, so states arrive only while it is
            // started and the observer is removed when it is destroyed.
            registerObserver(key, String.class).observe(this, this::showState);
        }
    }

    protected void onStateRefresh() {
    }

    public <T> LiveData<T> registerObserver(Object eventKey, Class<T> type) {
        return LiveBus.subscribe(eventKey, this);
    }

    /**
     * Any other string, including null, matches no branch and leaves the shown view as it is.
     */
    public void showState(String state) {
        if (STATE_ERROR.equals(state)) {
            loadManager.showStateView(ErrorCallback.class);
        } else if (STATE_EMPTY.equals(state)) {
            loadManager.showStateView(EmptyCallback.class);
        } else if (STATE_TIMEOUT.equals(state)) {
            loadManager.showStateView(TimeoutCallback.class);
        } else if (STATE_SUCCESS.equals(state)) {
            showSuccess();
        }
    }

    public void showSuccess() {
        loadManager.showSuccess();
    }

    public String getS(int resId) {
        return getString(resId);
    }
}
