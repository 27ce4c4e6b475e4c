// Stand-in for tqzhang stateview (com.tqzhang.stateview): one page state (error, empty, ...) whose
// view is inflated from onCreateView()'s layout.
package com.tqzhang.stateview.stateview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class BaseStateControl {
    private View view;

    /** The state's layout resource. */
    protected abstract int onCreateView();

    /** The state's view, inflated on first use. */
    public View getView(Context context) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(onCreateView(), null, false);
        }
        return view;
    }
}
