/*
 * Checks FindFragment's two tabs. Page 0 is the rank tab and page 1 the server tab, and a tap on a
 * tab label or a pager change must set the same group of views, all of which assertRankTab
 * compares. On the server tab it waits for ServerFragment's four rows, checks their order, checks
 * that a row opens game 218's detail, and checks that the search entry opens GameSearchFragment.
 * Only games 201-219 are served.
 */
package com.sy277.app.center;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.sy277.app.R;
import com.sy277.app.core.data.model.server.ServerListVo;
import com.sy277.app.core.view.game.GameSearchFragment;
import com.sy277.app.core.view.server.ServerFragment;
import com.sy277.app.databinding.FFindBinding;
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment;
import com.sy277.app1.view.FindFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.ApiServer;

import static com.sy277.app.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest {
    private ApiServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * One check for both tabs. With rank true it expects page 0, the search entry hidden, the
     * first underline shown and the second hidden, the first label at 17 sp and fake bold, and a
     * background that is not a plain colour; with rank false it expects the reverse.
     */
    private static void assertRankTab(FFindBinding bd, boolean rank) {
        assertEquals(rank ? 0 : 1, bd.vp.getCurrentItem());
        assertEquals(rank ? View.GONE : View.VISIBLE, bd.tvSearch.getVisibility());
        assertEquals(rank ? View.VISIBLE : View.GONE, bd.vTab1.getVisibility());
        assertEquals(rank ? View.GONE : View.VISIBLE, bd.vTab2.getVisibility());
        // Dividing the pixel size by scaledDensity gives sp, compared within 0.01.
        assertEquals(rank ? 17 : 14, bd.tvTab1.getTextSize() / bd.tvTab1.getResources().getDisplayMetrics().scaledDensity, 0.01);
        assertEquals(rank, bd.tvTab1.getPaint().isFakeBoldText());
        assertEquals(!rank, bd.tvTab2.getPaint().isFakeBoldText());
        assertEquals(rank, !(bd.vBg.getBackground() instanceof ColorDrawable));
    }

    /**
     * Runs in NATIVE graphics mode, which the fake-bold check needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the paint's fake bold
    public void tabsSwitchByTapAndSwipeAndServerTabSearches() throws Exception {
        server = CenterTests.server(CenterTests.MINE);
        FindFragment f = new FindFragment();
        CenterTests.open(f);
        FFindBinding bd = f.getBd();
        assertRankTab(bd, true);

        bd.tvTab2.performClick();
        CenterTests.idle();
        assertRankTab(bd, false);
        assertEquals(ContextCompat.getColor(f.requireContext(), R.color.c288dff),
                ((ColorDrawable) bd.vBg.getBackground()).getColor());

        // the server page: every game's servers by open time; a row opens the game
        Fragment servers = null;
        // Takes the last ServerFragment among the child fragments; if there is none, page stays
        // null and rows throws.
        for (Fragment c : f.getChildFragmentManager().getFragments()) {
            if (c instanceof ServerFragment) servers = c;
        }
        // Copied into a local that is never reassigned, so the lambdas below can use it.
        Fragment page = servers;
        waitUntil(() -> CenterTests.rows(page).size() == 4);
        List<String> names = new ArrayList<>();
        for (Object o : CenterTests.rows(page)) names.add(((ServerListVo.DataBean) o).getServername());
        assertEquals(Arrays.asList("H5一服", "双线1服", "折扣1服", "双线2服"), names);
        CenterTests.row(CenterTests.find(page.requireView(), androidx.recyclerview.widget.RecyclerView.class), 0).performClick();
        // opened consumes the started intent, so later calls see only screens started after this
        // one.
        Fragment detail = CenterTests.opened();
        assertTrue(detail instanceof NewGameDetailInfoFragment);
        assertEquals(218, detail.requireArguments().getInt("gameid"));

        // A pager change counts as a swipe here; the idle lets the page-change handling update the
        // tabs.
        bd.vp.setCurrentItem(0);
        CenterTests.idle();
        assertRankTab(bd, true);
        bd.vp.setCurrentItem(1);
        CenterTests.idle();
        assertRankTab(bd, false);
        // opened is read without an idle, so the click must start the search screen at once.
        bd.tvSearch.performClick();
        assertTrue(CenterTests.opened() instanceof GameSearchFragment);
        bd.tvTab1.performClick();
        CenterTests.idle();
        assertRankTab(bd, true);
    }
}
