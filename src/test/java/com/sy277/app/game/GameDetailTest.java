/*
 * Drives the game detail screen in Robolectric against a local ApiServer started for each test. It
 * checks what the screen renders for seeded games, its tabs and paging, downloading and
 * installing, favourites, booking, sharing, comments and gift cards. Each test opens a fragment
 * the way the app does, through FragmentHolderActivity, then runs the main looper with idle() and
 * polls with waitUntil until network replies land. Helpers create and bind single RecyclerView
 * rows on demand, read adapter data and pick the topmost fragment of an activity. Tests edit the
 * server's JSON before opening screens, and setUp and tearDown both log out so a login never
 * carries into the next test.
 */
package com.sy277.app.game;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzy.okgo.model.Progress;
import com.sun.net.httpserver.HttpServer;
import com.sy277.app.R;
import com.sy277.app.TestSupport;
import com.sy277.app.account.UserManager;
import com.sy277.app.base.BaseActivity;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.community.comment.CommentInfoVo;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.data.model.nodata.NoMoreDataVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.event.LiveBus;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.PayCardInfoFragment;
import com.sy277.app.core.view.browser.BrowserActivity;
import com.sy277.app.core.view.community.comment.WriteCommentsFragment;
import com.sy277.app.core.view.game.GameDownloadManagerFragment;
import com.sy277.app.core.view.login.LoginFragment;
import com.sy277.app.core.view.transaction.TransactionGoodDetailFragment;
import com.sy277.app.download.DownloadListener;
import com.sy277.app.download.DownloadManager;
import com.sy277.app.core.view.user.CertificationFragment;
import com.sy277.app.core.view.kefu.NewKeFuCenterFragment;
import com.sy277.app1.core.view.game.GameFeedbackFragment;
import com.sy277.app1.core.view.game.NewGameCouponFragment;
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.ISupportFragment;
import server.ApiServer;

import static com.sy277.app.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The game detail screen, its downloads and the screens it opens, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GameDetailTest {
    /**
     * A new server per test; tests edit its data() JSON in place to shape what the screens load.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Every test gets its own server. Logging out clears any user an earlier test left in the
        // UserManager singleton, since several tests rely on starting logged out.
        server = TestSupport.startServer();
        UserManager.getInstance().logout();
    }

    @After
    public void tearDown() {
        // JUnit runs this even when a test fails, so the server is always stopped and the
        // singleton is left logged out for the next test.
        server.stop();
        UserManager.getInstance().logout();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void idle() {
        // Runs every task queued on the paused main looper, so work posted by click handlers and
        // UI updates finish before the next assertion. Replies from background network calls still
        // need waitUntil.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the fragment as the app does: its own FragmentHolderActivity. */
    private static FragmentActivity open(ISupportFragment fragment) {
        // startFragmentInActivity only records an Intent on the shadow application; openStarted
        // then builds the activity from that Intent.
        FragmentHolderActivity.startFragmentInActivity(app(), fragment);
        return openStarted();
    }

    private static FragmentActivity openStarted() {
        // getNextStartedActivity takes the oldest recorded Intent off the queue, so each
        // openStarted must match exactly one start. setup() drives the activity through create,
        // start and resume so that its fragment is attached.
        FragmentHolderActivity a = Robolectric.buildActivity(FragmentHolderActivity.class,
                shadowOf(app()).getNextStartedActivity()).setup().get();
        idle();
        return a;
    }

    private static NewGameDetailInfoFragment detail(int gameid) {
        // Uses game type 2 by default; only the H5 case in downloadWarningsAndH5 passes a
        // different value.
        return detail(gameid, 2);
    }

    private static NewGameDetailInfoFragment detail(int gameid, int gameType) {
        NewGameDetailInfoFragment f = NewGameDetailInfoFragment.Companion.newInstance(gameid, gameType);
        open(f);
        // Blocks until the detail request has filled getGameInfoVo, so callers can read the bound
        // views straight away.
        waitUntil(() -> f.getGameInfoVo() != null);
        return f;
    }

    private void login() {
        // Logs in by putting the first seeded user straight into UserManager, without going
        // through the login screen.
        UserInfoVo u = new Gson().fromJson(server.data().getAsJsonArray("users").get(0), UserInfoVo.class);
        UserManager.getInstance().setUserInfo(u);
    }

    private JsonObject game(int id) {
        // Tests edit the returned object in place before opening a screen, and they rely on it
        // being the server's own entry.
        return server.find("games", "gameid", id);
    }

    /** Row i of a list, created and bound as the list would. */
    private static View row(RecyclerView rv, int i) {
        // Builds a new holder for every call instead of reading a laid-out child, so any position
        // can be checked even if the list never laid it out. A view from an earlier call keeps
        // what it was bound with, which is why shareCommentLikeReply binds row 7 again to see the
        // reply.
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = adapter(rv);
        RecyclerView.ViewHolder vh = a.createViewHolder(rv, a.getItemViewType(i));
        a.bindViewHolder(vh, i);
        return vh.itemView;
    }

    @SuppressWarnings("unchecked")
    private static <VH extends RecyclerView.ViewHolder> RecyclerView.Adapter<VH> adapter(RecyclerView rv) {
        // The unchecked cast lets row() call createViewHolder and bindViewHolder with the holder
        // type the adapter really uses.
        return (RecyclerView.Adapter<VH>) rv.getAdapter();
    }

    private static List<Object> rows(RecyclerView rv) {
        // Assumes the list uses BaseRecyclerAdapter, and gives the model objects behind the rows
        // so that tests can check them by type.
        return ((BaseRecyclerAdapter<?>) rv.getAdapter()).getData();
    }

    private static <T extends Fragment> T top(FragmentActivity a, Class<T> type) {
        // The last fragment in the manager is taken to be the one on top; when it has the wrong
        // type, the assert message names the class that was found.
        List<Fragment> list = a.getSupportFragmentManager().getFragments();
        Fragment f = list.get(list.size() - 1);
        assertTrue(f.getClass().getName(), type.isInstance(f));
        return type.cast(f);
    }

    private static void click(View root, int id) {
        // Idles after the click so that posted work, such as starting a fragment, is done before
        // the caller looks for the result.
        root.findViewById(id).performClick();
        idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void type(View root, int id, String s) {
        ((EditText) root.findViewById(id)).setText(s);
    }

    private static String toast() {
        // Returns an empty string when no toast has been shown, so equality checks inside
        // waitUntil never meet null.
        return ShadowToast.getTextOfLatestToast() == null ? "" : ShadowToast.getTextOfLatestToast().toString();
    }

    @Test
    public void loadsTheGame() {
        // The expected texts and visibilities below come from the seeded entry for game 401.
        NewGameDetailInfoFragment f = detail(401);
        assertEquals("星辰物语", f.vb.tvGameName.getText().toString());
        assertEquals("560M | 角色", f.vb.tvGameSize.getText().toString());
        assertEquals("55%", f.vb.tvDiscount.getText().toString());
        assertEquals(View.VISIBLE, f.vb.trDiscount.getVisibility());
        assertEquals("55%", f.vb.tv4.getText().toString());
        assertEquals("35%", f.vb.tv6.getText().toString());
        assertEquals("星空下的冒险", f.vb.tvGameDes.getText().toString());
        assertEquals(View.VISIBLE, f.vb.trCoupon.getVisibility());
        assertEquals("15", f.vb.tvCouponAmount.getText().toString());
        assertEquals("共2张", f.vb.tvCouponCount.getText().toString());
        assertEquals(View.VISIBLE, f.vb.clPlayer.getVisibility());
        // The seeded game has one server, so the server list has exactly one item.
        assertEquals(1, f.vb.rlvServer.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, f.vb.tvTabCount3.getVisibility());

        // a BT game: labels instead of the summary, no video, no servers
        NewGameDetailInfoFragment bt = detail(402);
        assertEquals(View.VISIBLE, bt.vb.flexBoxLayout.getVisibility());
        assertEquals(2, bt.vb.flexBoxLayout.getChildCount());
        assertEquals(View.GONE, bt.vb.clPlayer.getVisibility());
        assertEquals(View.VISIBLE, bt.vb.tvServerEmpty.getVisibility());
        // a label with an empty colour (the seed's 首充) takes the default colour
        TextView firstCharge = (TextView) detail(201).vb.flexBoxLayout.getChildAt(1);
        assertEquals("首充", firstCharge.getText().toString());
        // Color.parseColor gives the same int that the view holds, so the colours are compared
        // exactly.
        assertEquals(Color.parseColor("#288DFF"), firstCharge.getCurrentTextColor());
    }

    @Test
    public void tabsSwitchAndPage() {
        // Adds 12 copies of the first trade, each with its own gid (500 to 511) and tied to game
        // 401, so the trade tab has more than one page to load.
        JsonArray trades = server.data().getAsJsonArray("trades");
        for (int i = 0; i < 12; i++) {
            JsonObject t = trades.get(0).getAsJsonObject().deepCopy();
            t.addProperty("gid", 500 + i);
            t.addProperty("gameid", 401);
            trades.add(t);
        }
        NewGameDetailInfoFragment f = detail(401);
        // The first tab is done loading once its last row is the NoMoreDataVo end marker.
        waitUntil(() -> rows(f.mRecyclerView1).get(rows(f.mRecyclerView1).size() - 1) instanceof NoMoreDataVo);
        List<String> kinds = new ArrayList<>();
        for (Object o : rows(f.mRecyclerView1)) kinds.add(o.getClass().getSimpleName());
        // The first tab's rows come in this order: description, welfare, rebate, Q&A and problem,
        // then the comment title, one comment and the end marker.
        assertEquals(Arrays.asList("GameDesVo", "GameWelfareVo", "GameRebateVo", "GameQaVo", "GameProblemVo",
                "DetailCommentTitleVo", "DataBean", "NoMoreDataVo"), kinds);
        assertEquals("一款星际题材的角色扮演游戏。", text(row(f.mRecyclerView1, 0), R.id.tv_row_text));
        // the problem row: feedback for this game, customer service
        View problem = row(f.mRecyclerView1, 4);
        click(problem, R.id.tvFeedback);
        // Feedback opens in a new holder activity, which is why openStarted is used rather than
        // the detail's own activity.
        GameFeedbackFragment fb = top(openStarted(), GameFeedbackFragment.class);
        type(fb.getRootView(), R.id.et_page_input, "闪退");
        click(fb.getRootView(), R.id.btn_page_action);
        // The feedback is sent in the background, so the test waits for the server to record it
        // and then checks that it is tied to this game.
        waitUntil(() -> server.array("feedbacks").size() == 1);
        assertEquals(401, server.array("feedbacks").get(0).getAsJsonObject().get("gameid").getAsInt());
        // The same problem view is clicked again; this second openStarted consumes the next
        // started Intent.
        click(problem, R.id.tvCustomer);
        top(openStarted(), NewKeFuCenterFragment.class);

        // Clicking the tab header moves the ViewPager to page index 1 and shows that tab's
        // indicator view.
        click(f.vb.rlTab2, R.id.rlTab2);
        assertEquals(1, f.vb.viewpager.getCurrentItem());
        assertEquals(View.VISIBLE, f.vb.vTab2.getVisibility());
        assertTrue(text(row(f.mRecyclerView2, 0), R.id.tv_row_text).contains("冲级送大礼"));

        // Setting the page directly must update the tab indicators as well: tab 4 is shown and tab
        // 1 is hidden.
        f.vb.viewpager.setCurrentItem(3);
        idle();
        assertEquals(View.VISIBLE, f.vb.vTab4.getVisibility());
        assertEquals(View.GONE, f.vb.vTab1.getVisibility());
        // The first page holds 12 rows. Scrolling far past the end asks for the next page, which
        // adds the last trade and the NoMoreDataVo marker: 14 rows, with the marker at index 13.
        waitUntil(() -> rows(f.mRecyclerView4).size() == 12);
        f.mRecyclerView4.scrollBy(0, 100000);
        waitUntil(() -> rows(f.mRecyclerView4).size() == 14);
        assertTrue(rows(f.mRecyclerView4).get(13) instanceof NoMoreDataVo);

        // A trade row opens its detail inside the same activity, so top() searches the detail's
        // activity.
        row(f.mRecyclerView4, 0).performClick();
        idle();
        TransactionGoodDetailFragment d = top(f.requireActivity(), TransactionGoodDetailFragment.class);
        // The trade text arrives by request, so the test waits until it shows the trade's
        // description.
        waitUntil(() -> text(d.getRootView(), R.id.tv_page_text).contains("60级星使"));
    }

    @Test
    public void downloadsTheGame() throws Exception {
        // Logged in so that the favourite added by the download can be checked below.
        login();
        NewGameDetailInfoFragment f = detail(401);
        f.vb.flDownload.performClick();
        idle();
        // The first tap shows a choice dialog with a checkbox. Ticking the box and choosing item 0
        // stores both choices, as the MMKV asserts below show.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((CheckBox) shadowOf(dialog).getView()).setChecked(true);
        shadowOf(dialog).clickOnItem(0);
        idle();
        // First waits for either the progress label or the finished label, because a fast download
        // can skip the progress text entirely. The second wait then requires the finished state.
        waitUntil(() -> f.vb.tvDownload.getText().toString().startsWith("已下载")
                || f.vb.tvDownload.getText().toString().equals("安装"));
        waitUntil(() -> f.vb.tvDownload.getText().toString().equals("安装"));
        assertEquals(View.GONE, f.vb.downloadProgress.getVisibility());
        // The ticked box is stored as DOWNLOAD_DIALOG_SHOW and the chosen item index as
        // DOWNLOAD_DIALOG_METHOD.
        assertTrue(MMKV.defaultMMKV().decodeBool("DOWNLOAD_DIALOG_SHOW", false));
        assertEquals(0, MMKV.defaultMMKV().decodeInt("DOWNLOAD_DIALOG_METHOD", -1));
        // The file is named from the package and version joined with a dash; its length must be
        // the full 256 * 1024 = 262144 bytes.
        File apk = new File(com.lzy.okserver.OkDownload.getInstance().getFolder(), "com.sy277.xcwy-1.0.apk");
        assertEquals(256 * 1024, apk.length());
        // starting a download also favourites the game
        waitUntil(() -> f.getGameInfoVo().getIs_favorite() == 1);
        // the detail re-attaches its listener from a thread 500 ms after the tap: let that pass
        // before the manager puts its own (a busy machine finishes the download sooner)
        Thread.sleep(1000);

        // The download manager opens from the detail's toolbar, in the same activity.
        click(f.vb.getRoot(), R.id.iv_download_manager);
        GameDownloadManagerFragment m = top(f.requireActivity(), GameDownloadManagerFragment.class);
        // The manager's rows are read as children of the page text's parent. Six children, with
        // the sixth reading the game name plus the finished label, mean the task is listed as
        // done.
        ViewGroup body = (ViewGroup) m.getRootView().findViewById(R.id.tv_page_text).getParent();
        waitUntil(() -> body.getChildCount() == 6 && ((TextView) body.getChildAt(5)).getText().toString().equals("星辰物语  安装"));
        // Popping returns to the detail; idle lets the detail show again before the next tap.
        m.pop();
        idle();

        // 安装 (a later tap: the detail drops taps within 500 ms) hands the file to the system
        // installer, and downloads nothing again
        Thread.sleep(600);
        f.vb.flDownload.performClick();
        idle();
        // In the finished state, a tap starts ACTION_VIEW on the file's Uri with the APK MIME
        // type. The task staying FINISH and the label staying unchanged show that no new download
        // started.
        Intent install = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(Uri.fromFile(apk), install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Download tasks are keyed by the game id as a string.
        assertEquals(Progress.FINISH, com.lzy.okserver.OkDownload.getInstance().getTask("401").progress.status);
        assertEquals("安装", f.vb.tvDownload.getText().toString());
    }

    @Test
    public void detailFollowsTheDownloadAfterTheManager() throws Exception {
        // Presets the flag that downloadsTheGame saw stored after the choice dialog, so this tap
        // goes ahead without the dialog.
        login();
        MMKV.defaultMMKV().encode("DOWNLOAD_DIALOG_SHOW", true);
        // a file whose second half waits, so the download is still running meanwhile
        CountDownLatch release = new CountDownLatch(1);
        // Port 0 lets the system pick a free port. The handler announces 128 KiB, writes 64 KiB,
        // then waits on the latch for up to 30 seconds before writing the rest, so the download
        // stays in progress until release.countDown().
        HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        slow.createContext("/slow.apk", ex -> {
            byte[] half = new byte[64 * 1024];
            ex.sendResponseHeaders(200, 2L * half.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(half);
                out.flush();
                release.await(30, TimeUnit.SECONDS);
                out.write(half);
            } catch (InterruptedException e) {
                // An interrupted wait is rethrown as IOException, the only checked exception the
                // handler may throw.
                throw new IOException(e);
            }
        });
        slow.start();
        try {
            // Points game 217's download at the slow server before the detail loads the game.
            game(217).addProperty("game_download_url", "http://127.0.0.1:" + slow.getAddress().getPort() + "/slow.apk");
            NewGameDetailInfoFragment f = detail(217);
            f.vb.flDownload.performClick();
            Thread.sleep(1000); // the detail attaches its listener again 500 ms after the tap
            idle();
            // The progress label shows that the first half arrived and the download is still
            // running.
            waitUntil(() -> f.vb.tvDownload.getText().toString().startsWith("已下载"));
            click(f.vb.getRoot(), R.id.iv_download_manager);
            GameDownloadManagerFragment m = top(f.requireActivity(), GameDownloadManagerFragment.class);
            // going back: the detail shows (and attaches its listener again) before the manager stops
            Map<String, DownloadListener> listeners = DownloadManager.Companion.getInstance().listeners();
            DownloadListener managers = listeners.get("217");
            // commitNow shows the detail synchronously, so the wait that follows sees the detail's
            // own listener replace the manager's.
            f.getParentFragmentManager().beginTransaction().show(f).commitNow();
            waitUntil(() -> listeners.get("217") != managers);
            // The manager is popped only after that. The detail must still reach the finished
            // label once the latch lets the second half through.
            m.pop();
            idle();
            release.countDown();
            waitUntil(() -> f.vb.tvDownload.getText().toString().equals("安装"));
        } finally {
            // Counting down a second time does no harm and frees the handler thread if the test
            // failed earlier; stop(0) closes the server without delay.
            release.countDown();
            slow.stop(0);
        }
    }

    @Test
    public void downloadWarningsAndH5() {
        // Both stored choices are set, so no dialog interrupts the taps and each one goes straight
        // to the game's own check.
        login();
        MMKV.defaultMMKV().encode("DOWNLOAD_DIALOG_SHOW", true);
        MMKV.defaultMMKV().encode("DOWNLOAD_DIALOG_METHOD", 0);
        // Each pair holds a game id and the toast its tap must show; every id gives a different
        // message.
        String[][] cases = {{"402", "该游戏暂不提供下载"}, {"404", "该游戏仅支持iOS"}, {"405", "版权原因暂停下载"}, {"406", "下载地址无效"}};
        for (String[] c : cases) {
            NewGameDetailInfoFragment f = detail(Integer.parseInt(c[0]));
            f.vb.flDownload.performClick();
            idle();
            assertEquals(c[1], toast());
        }
        // Opened with game type 3, the button shows its own label and the tap opens
        // BrowserActivity with the game's download URL as the url extra, instead of downloading.
        NewGameDetailInfoFragment h5 = detail(403, 3);
        assertEquals("开始玩", h5.vb.tvDownload.getText().toString());
        h5.vb.flDownload.performClick();
        idle();
        Intent browser = shadowOf(app()).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(game(403).get("game_download_url").getAsString(), browser.getStringExtra("url"));
    }

    @Test
    public void favouriteAfterLogin() {
        // Starts logged out, so tapping favourite opens LoginFragment in a new holder activity.
        NewGameDetailInfoFragment f = detail(401);
        assertEquals("收藏", f.vb.tvGameDetailFavorite.getText().toString());
        f.vb.tvGameDetailFavorite.performClick();
        idle();
        LoginFragment login = top(openStarted(), LoginFragment.class);
        type(login.getRootView(), R.id.et_username, "test");
        type(login.getRootView(), R.id.et_password, "wrong");
        click(login.getRootView(), R.id.btn_login);
        // A wrong password leaves the user logged out and shows the server's error toast; the
        // second try with the seeded password logs in.
        waitUntil(() -> toast().equals("用户名或密码错误"));
        assertFalse(UserManager.getInstance().isLogin());
        type(login.getRootView(), R.id.et_password, "123456");
        click(login.getRootView(), R.id.btn_login);
        waitUntil(() -> UserManager.getInstance().isLogin());

        // The same detail now favourites directly: the first user's favorites list gets 401, and a
        // second tap leaves the list empty.
        f.vb.tvGameDetailFavorite.performClick();
        waitUntil(() -> f.vb.tvGameDetailFavorite.getText().toString().equals("取消"));
        assertEquals(401, server.data().getAsJsonArray("users").get(0).getAsJsonObject()
                .getAsJsonArray("favorites").get(0).getAsInt());
        f.vb.tvGameDetailFavorite.performClick();
        waitUntil(() -> f.vb.tvGameDetailFavorite.getText().toString().equals("收藏"));
        assertEquals(0, server.data().getAsJsonArray("users").get(0).getAsJsonObject()
                .getAsJsonArray("favorites").size());
    }

    @Test
    public void bookCancelAndRefresh() {
        // With this game's id stored under GAME_DETAIL_BOOK, the detail opens in booking mode and
        // the book button replaces the download bar.
        login();
        MMKV.defaultMMKV().encode("GAME_DETAIL_BOOK", "401");
        NewGameDetailInfoFragment f = detail(401);
        assertEquals(View.VISIBLE, f.vb.tvBook.getVisibility());
        assertEquals(View.GONE, f.vb.llDownload.getVisibility());
        assertEquals("预约领券", f.vb.tvBook.getText().toString());
        f.vb.tvBook.performClick();
        // Booking has succeeded when the label changes, and the latest dialog's message then names
        // the coupon amount.
        waitUntil(() -> f.vb.tvBook.getText().toString().equals("已预约"));
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("10元预约券"));

        // A second tap asks for confirmation; the positive button cancels the booking and the
        // label returns.
        f.vb.tvBook.performClick();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> f.vb.tvBook.getText().toString().equals("预约领券"));

        // the error page's retry reloads; the trade tab keeps one placeholder
        assertEquals(1, rows(f.mRecyclerView4).size());
        // Posting the error state on the game's LiveBus key hides the content as INVISIBLE and
        // shows an error view as the wrapper's second child; clicking that view reloads.
        LiveBus.post("EVENT_KEY_GAME_DETAIL_STATE_401", BaseActivity.STATE_ERROR);
        idle();
        ViewGroup wrapper = (ViewGroup) f.vb.llContentLayout.getParent();
        assertEquals(View.INVISIBLE, f.vb.llContentLayout.getVisibility());
        wrapper.getChildAt(1).performClick();
        waitUntil(() -> f.vb.llContentLayout.getVisibility() == View.VISIBLE);
        // After the reload the trade tab still has exactly one row, now an EmptyDataVo, not a
        // second placeholder.
        assertEquals(1, rows(f.mRecyclerView4).size());
        assertTrue(rows(f.mRecyclerView4).get(0) instanceof EmptyDataVo);
    }

    @Test
    public void shareCommentLikeReply() {
        login();
        NewGameDetailInfoFragment f = detail(401);
        f.vb.ivShare.performClick();
        idle();
        // ACTION_CHOOSER is the system share sheet; the share is also reported to the server and
        // shows up in share_reports.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app()).getNextStartedActivity().getAction());
        waitUntil(() -> server.array("share_reports").size() == 1);

        // This view opens WriteCommentsFragment in the detail's activity.
        f.vb.tvGameDetailShare.performClick();
        idle();
        WriteCommentsFragment w = top(f.requireActivity(), WriteCommentsFragment.class);
        type(w.getRootView(), R.id.et_page_input, "新评论");
        click(w.getRootView(), R.id.btn_page_action);
        // The posted comment lands at index 6, right after the comment title at index 5, which
        // pushes the seeded comment to index 7.
        waitUntil(() -> rows(f.mRecyclerView1).size() > 6 && rows(f.mRecyclerView1).get(6) instanceof CommentInfoVo.DataBean
                && "新评论".equals(((CommentInfoVo.DataBean) rows(f.mRecyclerView1).get(6)).getContent()));

        // Keeps the model object so the like and reply results can be read from it; one like takes
        // like_count to 3 and sets me_like to 1.
        CommentInfoVo.DataBean old = (CommentInfoVo.DataBean) rows(f.mRecyclerView1).get(7);
        View v = row(f.mRecyclerView1, 7);
        click(v, R.id.tv_comment_like);
        waitUntil(() -> old.getLike_count() == 3 && old.getMe_like() == 1);

        click(v, R.id.tv_comment_reply);
        // Sending from the reply dialog closes it and appends the reply to the model's reply_list;
        // a newly bound row then shows the reply text with the user's name in front.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_reply)).setText("同感");
        d.findViewById(R.id.tv_reply_send).performClick();
        waitUntil(() -> old.getReply_list() != null && old.getReply_list().size() == 1);
        assertEquals("同感", old.getReply_list().get(0).getContent());
        assertFalse(d.isShowing());
        assertTrue(text(row(f.mRecyclerView1, 7), R.id.tv_comment_replies).contains("Tester：同感"));
    }

    @Test
    public void giftCards() {
        login();
        // IS_CHINA_IP is set before the detail opens, so the gift tab is built with this flag on.
        MMKV.defaultMMKV().encode("IS_CHINA_IP", true);
        NewGameDetailInfoFragment f = detail(401);
        click(f.vb.rlTab3, R.id.rlTab3);
        // The gift tab has five rows; rows 1 to 4 are the cards used below, one of each kind.
        assertEquals(5, rows(f.mRecyclerView3).size());

        // Claiming the first card shows its code in a dialog and lowers that card's stock on the
        // server to 2.
        click(row(f.mRecyclerView3, 1), R.id.tvReceive);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("GIFT401"));
        assertEquals(2, server.find("games", "gameid", 401).getAsJsonArray("cardlist").get(0).getAsJsonObject().get("cardkucun").getAsInt());

        // Row 2 has a different action label, and its tap shows an existing code in the dialog.
        View tao = row(f.mRecyclerView3, 2);
        assertEquals("淘号", text(tao, R.id.tvReceive));
        click(tao, R.id.tvReceive);
        waitUntil(() -> "GIFT4012OLD".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));

        // the card detail dialog opens and closes
        click(row(f.mRecyclerView3, 1), R.id.tvUserInfo);
        Dialog detail = ShadowDialog.getLatestDialog();
        assertEquals("钻石x100", ((TextView) detail.findViewById(R.id.tv_gift_content)).getText().toString());
        detail.findViewById(R.id.tv_close).performClick();
        assertFalse(detail.isShowing());

        // a real-name card sends a user without an id card to certification
        click(row(f.mRecyclerView3, 3), R.id.tvReceive);
        // Certification opens in a new holder activity; submitting the form stores the id card on
        // the current user.
        CertificationFragment c = top(openStarted(), CertificationFragment.class);
        type(c.getRootView(), R.id.et_page_input, "张三");
        type(c.getRootView(), R.id.et_page_input2, "11010119900101123X");
        click(c.getRootView(), R.id.btn_page_action);
        waitUntil(() -> "11010119900101123X".equals(UserManager.getInstance().getUserInfo().idcard));

        // a recharge card opens its info, whose pay step answers unpaid
        View recharge = row(f.mRecyclerView3, 4);
        assertEquals("查看", text(recharge, R.id.tvReceive));
        click(recharge, R.id.tvReceive);
        // The pay card info opens in the detail's activity; its action asks the server, which
        // answers with the unpaid toast.
        PayCardInfoFragment pay = top(f.requireActivity(), PayCardInfoFragment.class);
        click(pay.getRootView(), R.id.btn_page_action);
        waitUntil(() -> toast().equals("未支付"));
    }

    @Test
    public void giftStockRunsOut() {
        // Stock is set to 1, so a single claim empties the card.
        game(401).getAsJsonArray("cardlist").get(0).getAsJsonObject().addProperty("cardkucun", 1);
        // Adds a second user copied from the first, with uid 2 and token tk2, so the second claim
        // comes from a user who has not claimed yet.
        JsonObject other = server.data().getAsJsonArray("users").get(0).getAsJsonObject().deepCopy();
        other.addProperty("uid", 2);
        other.addProperty("token", "tk2");
        server.data().getAsJsonArray("users").add(other);
        login();
        NewGameDetailInfoFragment f = detail(401);
        click(f.vb.rlTab3, R.id.rlTab3);
        click(row(f.mRecyclerView3, 1), R.id.tvReceive);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Changing uid and token on the logged-in object switches which user later claims are made
        // as, without logging in again.
        UserManager.getInstance().getUserInfo().uid = 2;
        UserManager.getInstance().getUserInfo().token = "tk2";
        click(row(f.mRecyclerView3, 1), R.id.tvReceive);
        waitUntil(() -> toast().equals("礼包已领完"));
    }

    @Test
    public void newGameCouponList() {
        GameInfoVo a = new Gson().fromJson(game(401), GameInfoVo.class);
        GameInfoVo b = new Gson().fromJson(game(403), GameInfoVo.class);
        // The list is handed over through the companion setter before the fragment exists; the
        // fragment builds its rows from it.
        NewGameCouponFragment.Companion.setList(Arrays.asList(a, b));
        NewGameCouponFragment f = new NewGameCouponFragment();
        open(f);
        ViewGroup list = f.getRootView().findViewById(R.id.fl_list_content);
        // The coupon list's RecyclerView is the first child of fl_list_content.
        RecyclerView recycler = (RecyclerView) list.getChildAt(0);
        assertEquals(2, rows(recycler).size());
        assertEquals("新游助力起步", text(f.getRootView(), R.id.tv_base_title));
        assertEquals("星辰物语", text(row(recycler, 0), R.id.tv_game_name));
        // Row 1 is game 403; tapping it opens that game's detail in a new holder activity.
        row(recycler, 1).performClick();
        idle();
        NewGameDetailInfoFragment d = top(openStarted(), NewGameDetailInfoFragment.class);
        waitUntil(() -> d.getGameInfoVo() != null);
        assertEquals("点点H5", d.vb.tvGameName.getText().toString());
    }
}
