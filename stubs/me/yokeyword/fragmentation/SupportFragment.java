// Stand-in for Fragmentation (me.yokeyword.fragmentation): an androidx Fragment that starts other
// fragments into its own container (back stack), pops, passes results back to the fragment that
// started it for a result, and reports when it becomes the visible one.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class SupportFragment extends Fragment implements ISupportFragment {
    /** The host activity, set in onAttach. Public: helpers outside the fragment read it. */
    public FragmentActivity _mActivity;

    // Set on a fragment started for a result: who gets it, under which request code.
    private SupportFragment resultTarget;
    private int requestCode;
    private int resultCode = Activity.RESULT_CANCELED;
    private Bundle resultData;

    private boolean supportVisible;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = requireActivity();
    }

    /** Shows the fragment in this one's container, hides this one, and adds it to the back stack. */
    public void start(ISupportFragment to) {
        // Commits with no transition animation and no launch mode, whereas the library's start
        // animates by default and honours launch modes.
        getParentFragmentManager().beginTransaction()
                .add(getId(), (Fragment) to)
                .hide(this)
                .addToBackStack(null)
                .commit();
    }

    /** As start; when `to` is popped, this one's onFragmentResult gets its result. */
    public void startForResult(ISupportFragment to, int requestCode) {
        SupportFragment target = (SupportFragment) to;
        target.resultTarget = this;
        target.requestCode = requestCode;
        start(to);
    }

    /** Pops the back stack; a root fragment with an empty back stack closes its activity. */
    public void pop() {
        FragmentManager fm = getParentFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else if (getParentFragment() == null && _mActivity != null) {
            _mActivity.finish();
        }
    }

    @Override
    public void setFragmentResult(int resultCode, Bundle data) {
        this.resultCode = resultCode;
        this.resultData = data;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchSupportVisible(!hidden);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removed (popped), not just torn down with the activity: hand the result back.
        if (isRemoving() && resultTarget != null) {
            SupportFragment target = resultTarget;
            resultTarget = null;
            target.onFragmentResult(requestCode, resultCode, resultData);
        }
    }

    // Visible = resumed, not hidden, and inside a visible parent; children follow their parent.
    private void dispatchSupportVisible(boolean visible) {
        if (visible == supportVisible) {
            return;
        }
        Fragment parent = getParentFragment();
        if (visible && parent instanceof SupportFragment && !((SupportFragment) parent).supportVisible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment && child.isResumed() && !child.isHidden()) {
                ((SupportFragment) child).dispatchSupportVisible(visible);
            }
        }
    }
}
