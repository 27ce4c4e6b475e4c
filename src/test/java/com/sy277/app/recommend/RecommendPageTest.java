/*
 * Drives the main recommend page, NewMainGamePageFragment, against a local ApiServer. It checks
 * each of the page's seven rows, the screens they open, login gating, coupon claims and the banner
 * colour cache. page() follows the app's start: BtGameViewModel first caches the recommend data in
 * MMKV, then the page opens and reads it. One test instead opens the page with nothing cached, so
 * the page must fetch the data itself. Helpers from RecommendTests open fragments, bind rows, find
 * views by type and return the fragment just opened, and tearDown logs out so no login carries
 * over.
 */
package com.sy277.app.recommend;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sy277.app.account.UserManager;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.view.community.task.NewTaskCenterFragment;
import com.sy277.app.core.view.coupon.CouponFragment;
import com.sy277.app.core.view.login.LoginFragment;
import com.sy277.app.core.view.transaction.TransactionGoodDetailFragment;
import com.sy277.app.core.view.transaction.TransactionMainFragment;
import com.sy277.app.core.vm.main.BtGameViewModel;
import com.sy277.app.databinding.RecommendItemEnterBinding;
import com.sy277.app.databinding.RecommendItemGuideBinding;
import com.sy277.app.databinding.RecommendItemGuideInfoBinding;
import com.sy277.app.databinding.RecommendItemJyBinding;
import com.sy277.app.databinding.RecommendItemJyDetailBinding;
import com.sy277.app.databinding.RecommendItemNewGameBinding;
import com.sy277.app.databinding.RecommendItemNewGameItemBinding;
import com.sy277.app.databinding.RecommendLimitDiscountItemBinding;
import com.sy277.app1.ExtKt;
import com.sy277.app1.core.view.game.GameBookFragment;
import com.sy277.app1.core.view.game.GameGuideInfoFragment;
import com.sy277.app1.core.view.game.GameGuideListFragment;
import com.sy277.app1.core.view.game.NewGameCouponFragment;
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment;
import com.sy277.app1.core.view.main.NewMainGamePageFragment;
import com.sy277.app1.core.view.plus.PlusFragment;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.gson.Gson;
import com.sy277.app1.model.main.recommend.CouponInfoVo;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import server.ApiServer;

import static com.sy277.app.TestSupport.startServer;
import static com.sy277.app.TestSupport.waitUntil;
import static com.sy277.app.recommend.RecommendTests.app;
import static com.sy277.app.recommend.RecommendTests.find;
import static com.sy277.app.recommend.RecommendTests.login;
import static com.sy277.app.recommend.RecommendTests.open;
import static com.sy277.app.recommend.RecommendTests.opened;
import static com.sy277.app.recommend.RecommendTests.row;
import static com.sy277.app.recommend.RecommendTests.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RecommendPageTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
    }

    @After
    public void tearDown() {
        // Logs out first and then stops the server, so every test starts logged out against a new
        // server.
        UserManager.getInstance().logout();
        server.stop();
    }

    /** The page as the app shows it: the splash screen cached the data, the page reads it. */
    private RecyclerView page() {
        // cacheRecommend works in the background; waiting for RECOMMEND_CACHE in MMKV keeps the
        // page from opening before the data is there.
        new BtGameViewModel(app()).cacheRecommend();
        waitUntil(() -> MMKV.defaultMMKV().containsKey(BtGameViewModel.RECOMMEND_CACHE));
        // The page's root view is the RecyclerView itself.
        return (RecyclerView) open(new NewMainGamePageFragment()).getRootView();
    }

    private static String text(TextView tv) {
        return tv.getText().toString();
    }

    @Test
    public void pageShowsEveryRow() throws Exception {
        // a secure address on a free port, so the stand-in's plain http is not held up by the attempt
        int freePort;
        // The socket is closed at once, leaving a free port number with nothing listening on it.
        try (ServerSocket s = new ServerSocket(0)) {
            freePort = s.getLocalPort();
        }
        String securePic = "https://127.0.0.1:" + freePort + "/banner1.png";
        // Moves the first banner's picture to that https address, and gives the first new game's
        // second coupon a two-decimal amount to check that it is shown as given.
        server.data().getAsJsonObject("recommend").getAsJsonArray("banner").get(0).getAsJsonObject().addProperty("pic", securePic);
        server.data().getAsJsonObject("recommend").getAsJsonObject("new_game").getAsJsonArray("data").get(0).getAsJsonObject()
                .getAsJsonArray("coupon_list").get(1).getAsJsonObject().addProperty("amount", "10.05");
        RecyclerView rlv = page();
        // Seven rows: banner, entrances, guides, new games, trades, limited discounts and the end
        // text.
        assertEquals(7, rlv.getAdapter().getItemCount());
        assertEquals(2, ((Banner<?, ?>) row(rlv, 0)).getRealCount());
        // the banner picture is asked for at its own (secure) address
        ImageView bannerPic = find(row(rlv, 0), ImageView.class);
        // A Glide target on the banner's ImageView returns the request it carries; that request's
        // text naming the https address shows the URL was used as given.
        assertTrue(new BitmapImageViewTarget(bannerPic).getRequest().toString().contains("[model=" + securePic + ","));
        assertEquals(View.VISIBLE, RecommendItemEnterBinding.bind(row(rlv, 1)).tvAccountDeal.getVisibility());

        RecommendItemGuideBinding guide = RecommendItemGuideBinding.bind(row(rlv, 2));
        assertEquals(2, guide.vp.getAdapter().getCount());
        RecommendItemGuideInfoBinding card = RecommendItemGuideInfoBinding.bind(guide.vp.getChildAt(0));
        assertEquals("龙城霸业新手攻略", text(card.tvName));
        assertEquals("小编阿龙", text(card.tvNick));

        RecommendItemNewGameBinding games = RecommendItemNewGameBinding.bind(row(rlv, 3));
        assertEquals("新游首发", text(games.tvTitle));
        // The view pager's pages are read as its children. The second card shows its first coupon
        // block and keeps the second block INVISIBLE, so the card's layout does not shift.
        RecommendItemNewGameItemBinding g1 = RecommendItemNewGameItemBinding.bind(games.vp.getChildAt(0));
        assertEquals("龙城霸业", text(g1.tvName));
        assertEquals("12-20上线", text(g1.tvOnline));
        assertEquals("5", text(g1.tvPrice1));
        assertEquals("10.05", text(g1.tvPrice2));
        assertEquals("领取", text(g1.tvGet1));
        assertEquals("满50元可用", text(g1.tvInfo1));
        RecommendItemNewGameItemBinding g2 = RecommendItemNewGameItemBinding.bind(games.vp.getChildAt(1));
        assertEquals(View.VISIBLE, g2.cl1.getVisibility());
        assertEquals(View.INVISIBLE, g2.cl2.getVisibility());

        RecommendItemJyBinding trades = RecommendItemJyBinding.bind(row(rlv, 4));
        assertEquals(2, trades.rlv.getAdapter().getItemCount());
        RecommendItemJyDetailBinding t1 = RecommendItemJyDetailBinding.bind(trades.rlv.getChildAt(0));
        assertEquals("80级战士 全套装备", text(t1.tvDes));
        assertEquals("128", text(t1.tvCount));
        // The date is expected as ExtKt.parseTime renders the seconds value times 1000 in
        // yyyy-MM-dd, so the check does not depend on the time zone the test runs in.
        assertEquals(ExtKt.parseTime(1765000000L * 1000L, "yyyy-MM-dd"), text(t1.tvTime));

        RecyclerView limit = find(row(rlv, 5), RecyclerView.class);
        assertEquals(3, limit.getAdapter().getItemCount());
        RecommendLimitDiscountItemBinding flash = RecommendLimitDiscountItemBinding.bind(limit.getChildAt(0));
        // A flash row shows two discounts, the second struck through; a plain row hides the second
        // one.
        assertEquals("2.5折", text(flash.tvd1));
        assertEquals("3.5折", text(flash.tvd2));
        assertEquals(View.VISIBLE, flash.tvd2.getVisibility());
        assertTrue((flash.tvd2.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        RecommendLimitDiscountItemBinding plain = RecommendLimitDiscountItemBinding.bind(limit.getChildAt(1));
        assertEquals("1.0折", text(plain.tvd1));
        assertEquals(View.GONE, plain.tvd2.getVisibility());

        // The last row is a plain TextView used as the end marker.
        assertEquals("— 已经到底了 —", text((TextView) row(rlv, 6)));
    }

    @Test
    public void rowsOpenTheirScreens() {
        RecyclerView rlv = page();
        RecommendItemGuideBinding guide = RecommendItemGuideBinding.bind(row(rlv, 2));
        RecommendItemGuideInfoBinding.bind(guide.vp.getChildAt(1)).vAction.performClick();
        // The second guide card's action opens the article screen, whose title arrives by request.
        GameGuideInfoFragment article = (GameGuideInfoFragment) shown(true);
        waitUntil(() -> "三国战纪GM阵容推荐".equals(text(article.requireView().findViewById(com.sy277.app.R.id.tv_title))));
        guide.tvMore.performClick();
        GameGuideListFragment guides = (GameGuideListFragment) shown(true);
        waitUntil(() -> rows(guides) == 2);

        RecommendItemNewGameBinding games = RecommendItemNewGameBinding.bind(row(rlv, 3));
        RecommendItemNewGameItemBinding.bind(games.vp.getChildAt(0)).v.performClick();
        // opened() gives the fragment just started; its arguments carry the game id of the first
        // new game.
        assertEquals(201, opened().requireArguments().getInt("gameid"));
        games.tvMore.performClick();
        // The new games row's "more" link passes the row's games through NewGameCouponFragment's
        // companion list, 2 of them here.
        assertTrue(opened() instanceof NewGameCouponFragment);
        assertEquals(2, NewGameCouponFragment.Companion.getList().size());

        RecommendItemJyBinding trades = RecommendItemJyBinding.bind(row(rlv, 4));
        RecommendItemJyDetailBinding.bind(trades.rlv.getChildAt(1)).clRoot.performClick();
        assertTrue(opened() instanceof TransactionGoodDetailFragment);
        trades.tvMore.performClick();
        TransactionMainFragment list = (TransactionMainFragment) shown(true);
        // The trade list is complete when its row count equals the size of the whole trades array
        // on the server.
        waitUntil(() -> rows(list) == server.data().getAsJsonArray("trades").size());
    }

    private static int rows(Fragment f) {
        // Counts the rows of the first RecyclerView found in the fragment's view, assuming it uses
        // BaseRecyclerAdapter.
        return ((BaseRecyclerAdapter<?>) find(f.requireView(), RecyclerView.class).getAdapter()).getItemCount();
    }

    @Test
    public void entranceRowOpensLoginFirstWhenLoggedOut() {
        RecommendItemEnterBinding enter = RecommendItemEnterBinding.bind(row(page(), 1));
        // Trades and booking open without a login. Coupons, the task centre and the plus screen
        // open LoginFragment until login() runs, and their own screens after it.
        enter.tvAccountDeal.performClick();
        assertTrue(opened() instanceof TransactionMainFragment);
        enter.tvGameBook.performClick();
        assertTrue(opened() instanceof GameBookFragment);
        for (View v : new View[]{enter.tvGoodCoupon, enter.tvTaskCenter, enter.tvPlus}) {
            v.performClick();
            assertTrue(opened() instanceof LoginFragment);
        }
        login();
        enter.tvGoodCoupon.performClick();
        assertTrue(opened() instanceof CouponFragment);
        enter.tvTaskCenter.performClick();
        assertTrue(opened() instanceof NewTaskCenterFragment);
        enter.tvPlus.performClick();
        assertTrue(opened() instanceof PlusFragment);
    }

    @Test
    public void claimingACouponNeedsLoginAndWorksOnce() {
        RecyclerView rlv = page();
        RecommendItemNewGameItemBinding card = RecommendItemNewGameItemBinding.bind(
                RecommendItemNewGameBinding.bind(row(rlv, 3)).vp.getChildAt(0));
        // Tapping the first coupon while logged out opens login and leaves the claim label
        // unchanged.
        card.iv1.performClick();
        assertTrue(opened() instanceof LoginFragment);
        assertEquals("领取", text(card.tvGet1));

        login();
        card.iv1.performClick();
        // After login the label changes at once, before the server's success toast arrives; a
        // second tap is then refused by the server.
        assertEquals("已领", text(card.tvGet1));
        waitUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        card.iv1.performClick();
        waitUntil(() -> "已领取过该代金券".equals(ShadowToast.getTextOfLatestToast()));

        // the user's coupons now hold it
        CouponFragment coupons = open(new CouponFragment());
        waitUntil(() -> rows(coupons) == 1);
        RecyclerView list = find(coupons.requireView(), RecyclerView.class);
        // The claimed coupon shows in the user's coupon list with its amount given to one decimal,
        // so 5 becomes 5.0.
        assertEquals("5.0元", text(row(list, 0).findViewById(com.sy277.app.R.id.tv_name)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pageAsksForTheDataWhenNothingIsCachedAndKeepsEachBannerColour() {
        String pic = server.fileUrl("banner9.png");
        server.data().getAsJsonObject("recommend").getAsJsonArray("banner").get(0).getAsJsonObject().addProperty("pic", pic);
        // Nothing is cached here, so the page must request the data itself; reaching 7 rows shows
        // the data arrived.
        RecyclerView rlv = (RecyclerView) open(new NewMainGamePageFragment()).getRootView();
        waitUntil(() -> rlv.getAdapter().getItemCount() == 7);
        // Binding row 0 loads the banner picture, and loading it is what stores the colour.
        row(rlv, 0);
        // the picture's colour (the server draws it from the name), kept under its URL
        waitUntil(() -> MMKV.defaultMMKV().containsKey("COLOR_BANNER_" + pic));
        // The expected colour is the low 24 bits of the file name's hashCode with full alpha,
        // 0xFF000000, ORed in.
        assertEquals(0xFF000000 | ("banner9.png".hashCode() & 0xFFFFFF), MMKV.defaultMMKV().decodeInt("COLOR_BANNER_" + pic, 0));
    }

    @Test
    public void bookListOpensTheDetailInBookingModeWithTheUsersStatus() {
        login();
        // Gives the first user a books list holding game 302 before the book list loads.
        com.google.gson.JsonArray books = new com.google.gson.JsonArray();
        books.add(302);
        server.data().getAsJsonArray("users").get(0).getAsJsonObject().add("books", books);
        GameBookFragment book = open(GameBookFragment.Companion.newInstance(0));
        waitUntil(() -> rows(book) == 2);
        RecyclerView list = find(book.requireView(), RecyclerView.class);
        row(list, 1).performClick();
        // Opening the entry writes the game id as a string under GAME_DETAIL_BOOK and the status 1
        // under GAME_DETAIL_BOOK_STATUS, then opens the detail for 302.
        assertEquals("302", MMKV.defaultMMKV().decodeString("GAME_DETAIL_BOOK"));
        assertEquals(1, MMKV.defaultMMKV().decodeInt("GAME_DETAIL_BOOK_STATUS", -1));
        assertEquals(302, opened().requireArguments().getInt("gameid"));
    }

    @Test
    public void couponClaimIsRefusedWithoutLoginOrForAnUnknownCoupon() {
        NewMainGamePageFragment page = open(new NewMainGamePageFragment());
        // getCoupon is called directly with coupons parsed from JSON: id 1 while logged out, then
        // the unknown id 99 after login.
        page.getCoupon(new Gson().fromJson("{\"coupon_id\": 1}", CouponInfoVo.class));
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        login();
        page.getCoupon(new Gson().fromJson("{\"coupon_id\": 99}", CouponInfoVo.class));
        waitUntil(() -> "代金券不存在".equals(ShadowToast.getTextOfLatestToast()));
        // No coupon may be stored for the user: the user_coupons array is either absent or empty.
        assertFalse(server.data().has("user_coupons") && server.data().getAsJsonArray("user_coupons").size() > 0);
    }
}
