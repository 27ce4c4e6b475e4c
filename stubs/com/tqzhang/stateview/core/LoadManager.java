// Stand-in for tqzhang stateview (com.tqzhang.stateview.core): wraps a content view in a FrameLayout
// that shows either the content or one of the registered state views over it (a tap on a state
// view runs the retry action).
package com.tqzhang.stateview.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tqzhang.stateview.stateview.BaseStateControl;

import java.util.ArrayList;
import java.util.List;

public class LoadManager {
    private final View content;
    private final FrameLayout layout;
    private final Runnable onRetry;
    private final List<BaseStateControl> controls = new ArrayList<>();
    private View stateView;

    /**
     * Puts a FrameLayout in content's place in its parent (same index and layout params) and
     * content inside it. Without a parent, put getLoadLayout() where the content would go.
     */
    public LoadManager(View content, Runnable onRetry) {
        this.content = content;
        this.onRetry = onRetry;
        layout = new FrameLayout(content.getContext());
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(layout, index, lp);
        } else if (content.getLayoutParams() != null) {
            layout.setLayoutParams(content.getLayoutParams());
        }
        layout.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static BaseStateControl copyOf(BaseStateControl c) {
        try {
            return c.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return c;
        }
    }

    // The registered state of that class; each manager makes its own copy on first use, since a
    // view can have one parent only. Read late, as the app registers the states on a worker thread.
    private BaseStateControl control(Class<? extends BaseStateControl> state) {
        for (BaseStateControl c : controls) {
            if (c.getClass() == state) {
                return c;
            }
        }
        LoadState installed = LoadState.installed();
        if (installed != null) {
            for (BaseStateControl c : installed.controls) {
                if (c.getClass() == state) {
                    BaseStateControl copy = copyOf(c);
                    controls.add(copy);
                    return copy;
                }
            }
        }
        return null;
    }

    /** The FrameLayout holding the content and the state views. */
    public ViewGroup getLoadLayout() {
        return layout;
    }

    /** Shows that state's view over the (hidden) content; unregistered states leave the content. */
    public void showStateView(Class<? extends BaseStateControl> state) {
        BaseStateControl control = control(state);
        if (control == null) {
            return;
        }
        View v = control.getView(layout.getContext());
        if (v != stateView) {
            removeStateView();
            if (v.getParent() instanceof ViewGroup) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            layout.addView(v, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            stateView = v;
        }
        v.setOnClickListener(view -> {
            if (onRetry != null) {
                onRetry.run();
            }
        });
        content.setVisibility(View.INVISIBLE);
    }

    /** Shows the content again. */
    public void showSuccess() {
        removeStateView();
        content.setVisibility(View.VISIBLE);
    }

    private void removeStateView() {
        if (stateView != null) {
            layout.removeView(stateView);
            stateView = null;
        }
    }
}
