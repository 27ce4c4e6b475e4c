/*
 * Checks search in two ways. Through GameSearchFragment's view: an empty keyword sends nothing, a
 * keyword lists the matching games, a row opens that game's detail, and an unknown keyword shows
 * the empty row. Through SearchViewModel.getGameList directly: a table of parameter sets, each
 * with the ids it must return. Both run with only games 201-219 served, so the expected ids come
 * from that edited seed.
 */
package com.sy277.app.center;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.R;
import com.sy277.app.core.callback.HttpCallback;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.view.game.GameSearchFragment;
import com.sy277.app.core.vm.game.SearchViewModel;
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import server.ApiServer;

import static com.sy277.app.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GameSearchFragmentTest {
    private ApiServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Rows that are not games become -1, so an empty row shows up in the comparison.
     */
    private static List<Integer> ids(List<?> games) {
        List<Integer> ids = new ArrayList<>();
        for (Object o : games) ids.add(o instanceof GameInfoVo ? ((GameInfoVo) o).getGameid() : -1);
        return ids;
    }

    @Test
    public void keywordListsGamesAndOpensDetail() throws Exception {
        server = CenterTests.server(CenterTests.MINE);
        GameSearchFragment f = GameSearchFragment.newInstance(4);
        CenterTests.open(f);
        EditText et = f.requireView().findViewById(R.id.et_search);
        // an empty keyword sends nothing
        f.requireView().findViewById(R.id.tv_search).performClick();
        // A condition that never changes cannot be waited for, so the test sleeps 200 ms and
        // idles; any answer in that time would have added rows.
        Thread.sleep(200);
        CenterTests.idle();
        assertEquals(0, CenterTests.rows(f).size());

        et.setText("三国");
        f.requireView().findViewById(R.id.tv_search).performClick();
        waitUntil(() -> CenterTests.rows(f).size() == 3);
        assertEquals(Arrays.asList(203, 205, 216), ids(CenterTests.rows(f)));
        // Row 1 is the second result, game 205, which the detail's arguments must carry.
        CenterTests.row(CenterTests.find(f.requireView(), RecyclerView.class), 1).performClick();
        Fragment detail = CenterTests.opened();
        assertTrue(detail instanceof NewGameDetailInfoFragment);
        assertEquals(205, detail.requireArguments().getInt("gameid"));

        et.setText("没有这个");
        f.requireView().findViewById(R.id.tv_search).performClick();
        waitUntil(() -> CenterTests.rows(f).size() == 1 && CenterTests.rows(f).get(0) instanceof EmptyDataVo);
    }

    /** The game list's filters, orders and pages as the stand-in applies them. */
    @Test
    public void gameListFiltersOrdersAndPages() throws Exception {
        server = CenterTests.server(CenterTests.MINE);
        SearchViewModel vm = new SearchViewModel(RuntimeEnvironment.getApplication());
        // Each case is comma-separated key=value pairs followed by the ids as List.toString prints
        // them. For example, "game_type=1,page=2,pagecount=12" asks for page two of the 14 type-1
        // games at 12 per page, which leaves the 13th and 14th, 213 and 214. A genre with no games
        // returns an empty list here, not an EmptyDataVo.
        String[][] cases = {
                {"game_type=3,has_hd=1", "[218]"},
                {"game_type=1,kw=满V", "[202]"},
                {"game_type=1,genre_id=2", "[202, 205, 208, 211, 214]"},
                {"game_type=1,genre_id=99", "[]"},
                {"game_type=2,order=discount", "[215, 216, 217]"},
                {"game_type=2,order=newest", "[217, 216, 215]"},
                {"game_type=3,order=hot", "[218, 219]"},
                {"game_type=1,page=2,pagecount=12", "[213, 214]"},
        };
        for (String[] c : cases) {
            TreeMap<String, String> params = new TreeMap<>();
            // Keys and values must not contain ',' or '=', because splitting on them would cut the
            // value short.
            for (String kv : c[0].split(",")) params.put(kv.split("=")[0], kv.split("=")[1]);
            List<List<Integer>> got = new ArrayList<>();
            vm.getGameList(params, new HttpCallback<GameListVo>() {
                @Override
                public void onSuccess(GameListVo data) {
                    got.add(ids(data.getData()));
                }
            });
            waitUntil(() -> !got.isEmpty());
            // c[0] is the failure message, so a failing assertion names the case that failed.
            assertEquals(c[0], c[1], got.get(0).toString());
        }
    }
}
