// Stand-in for Fragmentation (me.yokeyword.fragmentation): an AppCompatActivity that loads a root
// fragment and lets the top fragment see back presses before the back stack is popped.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class SupportActivity extends AppCompatActivity {

    /** Adds the fragment into the container, unless the container already holds one. */
    public void loadRootFragment(int containerId, ISupportFragment fragment) {
        // Unlike the library's loadRootFragment, which adds without checking, this skips the add
        // when the container already holds a fragment.
        FragmentManager fm = getSupportFragmentManager();
        if (fm.findFragmentById(containerId) == null) {
            fm.beginTransaction().add(containerId, (Fragment) fragment).commitNow();
        }
    }

    /** The top shown fragment (and its shown children first) may take the press; else the back stack pops or the activity ends. */
    @Override
    public void onBackPressed() {
        if (!dispatchBack(getSupportFragmentManager())) {
            super.onBackPressed();
        }
    }

    private static boolean dispatchBack(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof ISupportFragment && f.isAdded() && !f.isHidden()) {
                return dispatchBack(f.getChildFragmentManager())
                        || ((ISupportFragment) f).onBackPressedSupport();
            }
        }
        return false;
    }
}
