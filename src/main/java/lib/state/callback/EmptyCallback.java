/*
 * A state view whose onCreateView returns the id of layout_state_empty as the page shown for the
 * empty state.
 */
package lib.state.callback;

import com.sy277.app.R;
import com.tqzhang.stateview.stateview.BaseStateControl;

/**
 * State page shown when a load returns no data.
 */
public class EmptyCallback extends BaseStateControl {
    @Override
    protected int onCreateView() {
        return R.layout.layout_state_empty;
    }
}
