/*
 * Drives GameCenterFragment against games 201-219. The tests cover the genre strip; paging at
 * twelve rows per page, with load-more and pull-to-refresh; a genre's filtered list and the empty
 * row shown for a genre without games; a genre preselected through newInstance; the frame tabs
 * switched on through AppModel; and the download, search and back buttons. The helpers read
 * adapters through getVb(), while refreshing reads XRecyclerView's private refreshing field by
 * reflection. tearDown clears the frame list that one test sets.
 */
package com.sy277.app.center;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sy277.app.R;
import com.sy277.app.core.data.model.classification.GameTabVo;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.classification.GameCenterFragment;
import com.sy277.app.core.view.game.GameDownloadManagerFragment;
import com.sy277.app.core.view.game.GameSearchFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app1.AppModel;
import com.sy277.app1.core.view.game.GenreAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.ApiServer;

import static com.sy277.app.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GameCenterFragmentTest {
    private ApiServer server;

    @After
    public void tearDown() {
        // Clears the frame list set by recommendedGenreAndFrameTabs, so the other tests open with
        // none.
        AppModel.INSTANCE.setFrame(null);
        server.stop();
    }

    private static GameCenterFragment open(GameCenterFragment f) {
        CenterTests.open(f);
        return f;
    }

    private static List<String> genres(GameCenterFragment f) {
        List<String> names = new ArrayList<>();
        for (GameTabVo t : ((GenreAdapter) f.getVb().rlvGenre.getAdapter()).getData()) names.add(t.getGenre_name());
        return names;
    }

    private static List<Object> rows(GameCenterFragment f) {
        return ((BaseRecyclerAdapter<?>) f.getVb().recyclerView.getAdapter()).getData();
    }

    private static List<Integer> ids(GameCenterFragment f) {
        List<Integer> ids = new ArrayList<>();
        // Rows that are not games, such as the empty row, become -1, so comparing with a list of
        // ids also catches an extra row.
        for (Object o : rows(f)) ids.add(o instanceof GameInfoVo ? ((GameInfoVo) o).getGameid() : -1);
        return ids;
    }

    /** Whether the list still shows its refresh indicator. */
    private static boolean refreshing(GameCenterFragment f) {
        try {
            // The name must match XRecyclerView's private field; if the library changes it, this
            // throws IllegalStateException.
            Field field = XRecyclerView.class.getDeclaredField("refreshing");
            field.setAccessible(true);
            return field.getBoolean(f.getVb().recyclerView);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void genresPagingAndEmptyGenre() throws Exception {
        server = CenterTests.server(CenterTests.MINE);
        GameCenterFragment f = open(GameCenterFragment.Companion.newInstance("1"));
        // Nine genres and a first page of 12 rows.
        waitUntil(() -> genres(f).size() == 9 && rows(f).size() == 12);
        // the centre asks for the first page twice on open: let the second answer in too
        Thread.sleep(500);
        // The idle delivers that second answer, so the checks below see the list it leaves behind.
        CenterTests.idle();
        assertEquals(Arrays.asList("热门", "新游", "满V", "GM", "角色", "动作", "卡牌", "休闲", "竞速"), genres(f));
        assertEquals(201, (int) ids(f).get(0));

        // load more: the last 2, then the end
        CenterTests.row(f.getVb().recyclerView, 11);
        // Row 11 is the last row of page one, and scrolling to it asks for page two. Type-1 games
        // are 201-214, fourteen in all, so page two brings 2 rows.
        waitUntil(() -> rows(f).size() == 14);
        // Scrolling to the last row asks for a third page, which has no games; the sleep and idle
        // give it time to answer, and the count stays at 14.
        CenterTests.row(f.getVb().recyclerView, 13);
        Thread.sleep(200);
        CenterTests.idle();
        assertEquals(14, rows(f).size());
        // Back at the top, the refresh replaces both loaded pages with the 12 rows of page one.
        CenterTests.row(f.getVb().recyclerView, 0);
        f.getVb().recyclerView.refresh();
        waitUntil(() -> rows(f).size() == 12);

        // a genre: its type-1 games, highlighted
        CenterTests.row(f.getVb().rlvGenre, 4).performClick();
        // The fifth genre has id 1, as getSGenreId shows next, and six type-1 games, fewer than
        // one page.
        waitUntil(() -> ids(f).equals(Arrays.asList(201, 202, 204, 207, 210, 213)));
        assertEquals(1, GameCenterFragment.Companion.getSGenreId());
        TextView genre = (TextView) CenterTests.row(f.getVb().rlvGenre, 4);
        assertEquals(ContextCompat.getColor(f.requireContext(), R.color.main), genre.getCurrentTextColor());
        // a refresh whose first page is also the last still ends the refresh
        f.getVb().recyclerView.refresh();
        // Six rows are fewer than the page size of twelve, so the refresh's only page is also its
        // last; the wait passes only once the indicator is cleared.
        waitUntil(() -> !refreshing(f));

        // a genre without games: the empty row
        CenterTests.row(f.getVb().rlvGenre, 8).performClick();
        // The ninth genre, the last in the strip, has no games, so the list holds a single
        // EmptyDataVo.
        waitUntil(() -> rows(f).size() == 1 && rows(f).get(0) instanceof EmptyDataVo);
    }

    @Test
    public void recommendedGenreAndFrameTabs() throws Exception {
        server = CenterTests.server(CenterTests.MINE);
        // A frame list of 1, 2 and 3 switches the frame tabs on, and newInstance("1", "3")
        // preselects genre 3.
        AppModel.INSTANCE.setFrame(Arrays.asList(1, 2, 3));
        GameCenterFragment f = open(GameCenterFragment.Companion.newInstance("1", "3"));
        waitUntil(() -> ids(f).equals(Arrays.asList(203, 206, 209, 212)));
        assertEquals(3, GameCenterFragment.Companion.getSGenreId());
        assertEquals("暴力折扣", f.getVb().tv2.getText().toString());
        assertEquals(View.VISIBLE, f.getVb().v1.getVisibility());

        // fl2 selects the second frame tab: the list changes to the type-2 games 215-217, the
        // genre strip to that tab's own first four genres, and the underline moves from v1 to v2.
        f.getVb().fl2.performClick();
        waitUntil(() -> ids(f).equals(Arrays.asList(215, 216, 217)));
        assertEquals(Arrays.asList("热门", "新游", "折扣低", "有活动"), genres(f).subList(0, 4));
        assertEquals(View.VISIBLE, f.getVb().v2.getVisibility());
        assertEquals(View.GONE, f.getVb().v1.getVisibility());
        assertEquals(ContextCompat.getColor(f.requireContext(), R.color.main), f.getVb().tv2.getCurrentTextColor());
    }

    @Test
    public void searchDownloadAndBack() throws Exception {
        server = CenterTests.server(CenterTests.MINE);
        GameCenterFragment f = open(GameCenterFragment.Companion.newInstance("1"));
        // The activity is kept so that its fl_container can still be read after f is replaced.
        FragmentHolderActivity a = (FragmentHolderActivity) f.requireActivity();
        f.getVb().iBtnDownload.performClick();
        // The download button starts a separate screen, read through opened.
        assertTrue(CenterTests.opened() instanceof GameDownloadManagerFragment);

        // Search, in contrast, replaces f inside the same activity. The first back pops back to f,
        // and a second back finishes the activity.
        f.getVb().btnSearch.performClick();
        CenterTests.idle();
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof GameSearchFragment);
        f.getVb().iBtnBack.performClick();
        CenterTests.idle();
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.fl_container) == f);
        f.getVb().iBtnBack.performClick();
        assertTrue(a.isFinishing());
    }
}
