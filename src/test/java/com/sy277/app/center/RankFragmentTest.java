/*
 * RankFragment holds two ChildRankFragment pages, page 1 for new games and page 2 for benefits.
 * Each page shows its first three games in the header views tv1-tv3 and lists the rest from rank 4
 * on. page waits for a page by its "page" argument and its first header name, row and text read
 * one list row, and gameid reads a detail screen's arguments. The tests check header and row
 * contents for each game type, the right tab's switch, that reopening does not repeat rows, and
 * headers that hold only one or two games.
 */
package com.sy277.app.center;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.sy277.app.R;
import com.sy277.app1.view.ChildRankFragment;
import com.sy277.app1.view.RankFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

import static com.sy277.app.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class RankFragmentTest {
    private ApiServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /** The rank screen's page (1 new games, 2 benefits), once its header shows first. */
    private static ChildRankFragment page(RankFragment r, int page, String first) {
        // A one-element array, because the lambda cannot assign a local variable; each round it
        // keeps the last child whose page matches.
        ChildRankFragment[] found = new ChildRankFragment[1];
        waitUntil(() -> {
            for (Fragment c : r.getChildFragmentManager().getFragments()) {
                if (c.requireArguments().getInt("page") == page) found[0] = (ChildRankFragment) c;
            }
            // contentEquals compares directly with the CharSequence that getText returns, and the
            // wait ends only once the header text is set.
            return found[0] != null && first.contentEquals(found[0].getBinding().tv1.getText());
        });
        return found[0];
    }

    private static View row(ChildRankFragment p, int i) {
        return CenterTests.row(CenterTests.find(p.requireView(), RecyclerView.class), i);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int gameid(Fragment detail) {
        return detail.requireArguments().getInt("gameid");
    }

    @Test
    public void twoPagesShowTop3AndRowsFrom4AndOpenDetails() throws Exception {
        server = CenterTests.server(CenterTests.MINE);
        RankFragment r = new RankFragment();
        CenterTests.open(r);
        ChildRankFragment news = page(r, 1, "H5消消乐");
        assertEquals("H5传奇", news.getBinding().tv2.getText().toString());
        assertEquals("天天钓鱼", news.getBinding().tv3.getText().toString());
        // 16 rows: the 19 games minus the 3 shown in the header.
        waitUntil(() -> CenterTests.rows(news).size() == 16);
        // The first list row shows rank 4, because ranks 1 to 3 are in the header.
        assertEquals("4", text(row(news, 0), R.id.tvIndex));
        assertEquals("盛世三国", text(row(news, 0), R.id.tv_game_name));

        ChildRankFragment benefits = page(r, 2, "神武折扣版");
        assertEquals(16, CenterTests.rows(benefits).size());
        assertEquals("龙城霸业", text(row(benefits, 0), R.id.tv_game_name));

        // The first header view opens its own game, 219.
        news.getBinding().v1.performClick();
        assertEquals(219, gameid(CenterTests.opened()));
        row(news, 1).performClick();
        assertEquals(215, gameid(CenterTests.opened()));

        // tvRight moves the pager to page index 1 and disables itself while that page is showing.
        r.getVb().tvRight.performClick();
        CenterTests.idle();
        assertEquals(1, r.getVb().vp.getCurrentItem());
        assertFalse(r.getVb().tvRight.isEnabled());
    }

    @Test
    public void rowsOfEachGameType() throws Exception {
        server = CenterTests.server(CenterTests.MINE);
        RankFragment r = new RankFragment();
        CenterTests.open(r);
        ChildRankFragment news = page(r, 1, "H5消消乐");
        waitUntil(() -> CenterTests.rows(news).size() == 16);
        // type 2, flash discount, three labels: no genre
        View flash = row(news, 0);
        assertEquals("2.5折", text(flash, R.id.tv_tag));
        assertEquals("160M", text(flash, R.id.tv_game_size));
        // The genre text is hidden on this row but shown on the next one, so which row shows it
        // depends on that row's own data.
        assertEquals(View.GONE, flash.findViewById(R.id.tv_game_type).getVisibility());
        assertEquals(3, ((LinearLayout) flash.findViewById(R.id.ll_game_tag_container)).getChildCount());
        assertEquals("三国策略", text(flash, R.id.tv_game_intro));
        assertEquals("下载", text(flash, R.id.tv_game_detail));
        View discount = row(news, 1);
        assertEquals("1.0折", text(discount, R.id.tv_tag));
        assertEquals("角色", text(discount, R.id.tv_game_type));

        ChildRankFragment benefits = page(r, 2, "神武折扣版");
        // type 1: first label tag, genre line, filled chips
        View bt = row(benefits, 0);
        assertEquals("热门", text(bt, R.id.tv_tag));
        assertEquals("角色", text(bt, R.id.tv_game_bt_type));
        assertEquals(View.GONE, bt.findViewById(R.id.ll_game_discount).getVisibility());
        assertEquals(2, ((FlexboxLayout) bt.findViewById(R.id.flex_box_layout)).getChildCount());
        // type 3: no size, "start"
        View h5 = row(benefits, 14);
        // List row 14 shows rank 18, which is 14 plus the 4 of the first list row.
        assertEquals("18", text(h5, R.id.tvIndex));
        assertEquals("开始", text(h5, R.id.tv_game_detail));
        assertEquals(View.GONE, h5.findViewById(R.id.tv_game_size).getVisibility());
        // the type-3 row's holder recycled for the type-1 row 0: "download" again
        RecyclerView rv = CenterTests.find(benefits.requireView(), RecyclerView.class);
        RecyclerView.ViewHolder holder = rv.getChildViewHolder(h5);
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        // Binding position 0 into the holder that showed row 14, as recycling would, checks that
        // binding resets the type-1 values instead of keeping the type-3 ones.
        adapter.bindViewHolder(holder, 0);
        assertEquals("热门", text(h5, R.id.tv_tag));
        assertEquals("下载", text(h5, R.id.tv_game_detail));
    }

    @Test
    public void revisitShowsRowsOnce() throws Exception {
        server = CenterTests.server(CenterTests.MINE);
        CenterTests.open(new RankFragment());
        // A second RankFragment opens in a new activity while the first still exists; its page
        // must show 16 rows, not twice as many.
        RankFragment again = new RankFragment();
        CenterTests.open(again);
        ChildRankFragment news = page(again, 1, "H5消消乐");
        // The sleep and idle give any repeated answer time to arrive before the count is read.
        Thread.sleep(300);
        CenterTests.idle();
        assertEquals(16, CenterTests.rows(news).size());
    }

    @Test
    public void oneOrTwoGamesShowInTheHeader() throws Exception {
        // With only games 201 and 202 served, both go into the header, the third header view is
        // invisible and the list is empty.
        server = CenterTests.server(CenterTests.onlyGames(201, 202));
        RankFragment r = new RankFragment();
        CenterTests.open(r);
        ChildRankFragment news = page(r, 1, "剑侠奇缘（满V版）");
        assertEquals("龙城霸业", news.getBinding().tv2.getText().toString());
        assertEquals(View.INVISIBLE, news.getBinding().v3.getVisibility());
        assertEquals(0, CenterTests.rows(news).size());
        server.stop();
        // From here on only game 201 is served; the wait and the check below read r's page 1,
        // expecting 201's name first and v2 invisible.
        server = CenterTests.server(CenterTests.onlyGames(201));
        CenterTests.open(new RankFragment());
        page(r, 1, "龙城霸业");
        assertEquals(View.INVISIBLE, news.getBinding().v2.getVisibility());
    }
}
