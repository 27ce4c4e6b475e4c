/*
 * Robolectric checks of the main screen and of the fragment holder activity. The first test builds
 * MainActivity through its full lifecycle and checks that it records itself in
 * BaseApp.mainActivity. It then taps the third tab and checks that the visible indicator moves
 * from tab 1 to tab 3 and that the tab 3 label takes R.color.main. The second test starts
 * FragmentHolderActivity with a minimal fragment and checks that the fragment's view is shown.
 */
package com.sy277.apk.master;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sy277.app.BaseApp;
import com.sy277.app.R;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.yokeyword.fragmentation.SupportFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void mainScreenShowsFourTabsAndSwitches() {
        // setup runs create, start and resume, so the tab views and click listeners exist before
        // the assertions.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(main, BaseApp.mainActivity);
        TextView tab3 = main.findViewById(R.id.tvTab3);
        assertEquals("发现", tab3.getText().toString());
        // Tab 1's indicator is visible before any tap, which makes tab 1 the default selection.
        assertEquals(View.VISIBLE, main.findViewById(R.id.vTab1).getVisibility());
        main.findViewById(R.id.rlTab3).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.vTab3).getVisibility());
        // The previous indicator is hidden with INVISIBLE rather than GONE, and the assertion
        // checks that exact value.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.vTab1).getVisibility());
        assertEquals(main.getColor(R.color.main), tab3.getCurrentTextColor());
    }

    /**
     * A minimal fragment whose view is a TextView with id text1 and text "page", so the holder
     * test can find it by that id.
     */
    public static class Page extends SupportFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView tv = new TextView(inflater.getContext());
            tv.setId(android.R.id.text1);
            tv.setText("page");
            return tv;
        }
    }

    @Test
    public void holderActivityShowsTheGivenFragment() {
        // startFragmentInActivity only sends an intent. The test takes that intent from the
        // application's queue of started activities and builds the activity from it, because
        // Robolectric does not launch it by itself.
        FragmentHolderActivity.startFragmentInActivity(RuntimeEnvironment.getApplication(), new Page());
        FragmentHolderActivity holder = Robolectric.buildActivity(FragmentHolderActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // Fragment transactions run on the main looper, so the looper is drained before the view
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("page", ((TextView) holder.findViewById(android.R.id.text1)).getText().toString());
    }
}
