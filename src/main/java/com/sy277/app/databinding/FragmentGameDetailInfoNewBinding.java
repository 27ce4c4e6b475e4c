/*
 * Binds the views of the fragment_game_detail_info_new layout to typed fields, so callers can
 * reach each view without looking it up themselves. A caller either inflates the layout through
 * one of the two inflate overloads, which both end in bind, or passes an already inflated root
 * straight to bind. bind looks up every id under that root in a fixed order, stops at the first
 * one that is absent, and throws a NullPointerException naming it. Only when every lookup succeeds
 * does it call the private constructor, which stores each view in a final field. The root must be
 * a SwipeRefreshLayout; getRoot returns it, and the public swipeRefreshLayout field holds the same
 * object.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.JzvdStd;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sy277.app.R;

/**
 * Implements ViewBinding, whose one method is getRoot. Every public field is final and is set once
 * in the constructor, so a binding stays tied to the single view tree it was built from. To use a
 * fresh tree, build a new binding through bind or inflate.
 */
public final class FragmentGameDetailInfoNewBinding implements ViewBinding {
    /**
     * Holds the view found under R.id.appBarLayout, the first id bind checks. The lookups in bind
     * follow the same order as these field declarations. So when several ids are missing, the
     * exception names the one declared earliest, and no later id is searched at all.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * View under R.id.clPlayer, checked second. If the id exists on a view of an unrelated class,
     * the assignment in bind throws ClassCastException, not the missing-view NullPointerException,
     * because bind only null-checks.
     */
    @NonNull
    public final ConstraintLayout clPlayer;

    /**
     * View under R.id.clServer. It shares its type with clPlayer, so only the constructor's
     * parameter order keeps the two apart. Swapping them in either argument list would still
     * compile and would cross the references without any error.
     */
    @NonNull
    public final ConstraintLayout clServer;

    /**
     * CollapsingToolbarLayout from the Material components library, found under R.id.collapsing.
     * The field name matches the id exactly, so renaming the id in the layout also means changing
     * the lookup in bind.
     */
    @NonNull
    public final CollapsingToolbarLayout collapsing;

    /**
     * ProgressBar under R.id.download_progress. The field name is the camelCase form of a
     * snake_case id, a pattern several fields below share, so search the layout by the id spelling
     * rather than by the field name.
     */
    @NonNull
    public final ProgressBar downloadProgress;

    /**
     * First of three FrameLayout fields, found under R.id.fl_download. flStatusBar
     * (R.id.fl_status_bar) and flTopDownload (R.id.fl_top_download) follow, all three sharing one
     * type and told apart only by argument position.
     */
    @NonNull
    public final FrameLayout flDownload;

    @NonNull
    public final FrameLayout flStatusBar;

    @NonNull
    public final FrameLayout flTopDownload;

    /**
     * FlexboxLayout from the flexbox library, under R.id.flexBoxLayout. The id keeps a capital B
     * that the class name FlexboxLayout does not have.
     */
    @NonNull
    public final FlexboxLayout flexBoxLayout;

    /**
     * ImageView under R.id.icon, resolved through the app's own com.sy277.app.R imported above,
     * not android.R. A platform id of the same name elsewhere in the tree does not satisfy this
     * lookup.
     */
    @NonNull
    public final ImageView icon;

    /**
     * ImageView under R.id.iv_back. Counting icon, it is one of six ImageView fields, each checked
     * for null in declaration order before the next is searched.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final ImageView ivDownloadManager;

    /**
     * ImageView under R.id.ivServerEmpty. This id keeps camelCase while its neighbours iv_back,
     * iv_download, iv_download_manager and iv_share use snake_case, so check the exact spelling
     * before renaming either side.
     */
    @NonNull
    public final ImageView ivServerEmpty;

    @NonNull
    public final ImageView ivShare;

    /**
     * LinearLayout under R.id.ll_content_layout, the first of four LinearLayout fields. llDiscount
     * uses a camelCase id, while ll_download and ll_game_title use snake_case.
     */
    @NonNull
    public final LinearLayout llContentLayout;

    @NonNull
    public final LinearLayout llDiscount;

    @NonNull
    public final LinearLayout llDownload;

    @NonNull
    public final LinearLayout llGameTitle;

    /**
     * JzvdStd from the cn.jzvd library, found under R.id.player. Because the assignment in bind
     * casts to JzvdStd, the layout must declare that class or a subclass of it under this id.
     */
    @NonNull
    public final JzvdStd player;

    /**
     * First of four RelativeLayout fields, rlTab1 to rlTab4, each under a camelCase id of the same
     * name. They are checked in numeric order, so with both rlTab2 and rlTab4 absent, only rlTab2
     * is reported.
     */
    @NonNull
    public final RelativeLayout rlTab1;

    @NonNull
    public final RelativeLayout rlTab2;

    @NonNull
    public final RelativeLayout rlTab3;

    @NonNull
    public final RelativeLayout rlTab4;

    /**
     * RelativeLayout under R.id.rl_title_bar, the fifth field of that type. Since it shares a type
     * with the four tab fields, constructor argument order alone matches it to the right view.
     */
    @NonNull
    public final RelativeLayout rlTitleBar;

    /**
     * RecyclerView under R.id.rlvServer. It is the last lookup before bind casts the root itself,
     * so a root of the wrong class is only detected after the first 26 ids have all been found.
     */
    @NonNull
    public final RecyclerView rlvServer;

    /**
     * The root handed to bind, kept private and exposed through getRoot. It is the very object
     * also stored in the public swipeRefreshLayout field.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    /**
     * Not found by id. bind fills it with the root itself cast to SwipeRefreshLayout, so this
     * field and getRoot() return the same instance, and changes made through one show through the
     * other.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * TableRow under R.id.trCoupon. It and trDiscount are the first lookups after the root cast,
     * so a root of the wrong class fails with ClassCastException before either is searched.
     */
    @NonNull
    public final TableRow trCoupon;

    @NonNull
    public final TableRow trDiscount;

    /**
     * First of six TextView fields, tv1 to tv6, each bound to an id of the same name and checked
     * in numeric order. All TextView fields share one type, so their relative order in the
     * constructor must match bind exactly.
     */
    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tv6;

    /**
     * TextView under R.id.tvBook, a camelCase id like tvCouponAmount, tvCouponCount and tvDiscount
     * after it. Only tv_download, tv_download_more, tv_game_detail_favorite, tv_game_detail_share
     * and tv_title among the TextView ids use snake_case.
     */
    @NonNull
    public final TextView tvBook;

    /**
     * tvCouponAmount and tvCouponCount sit next to each other both here and in the constructor.
     * Both are TextView, so a swap in either argument list compiles and silently crosses the two.
     */
    @NonNull
    public final TextView tvCouponAmount;

    @NonNull
    public final TextView tvCouponCount;

    @NonNull
    public final TextView tvDiscount;

    /**
     * TextView under R.id.tv_download, followed by tvDownloadMore under R.id.tv_download_more.
     * Their ids are snake_case although tvDiscount just above uses camelCase.
     */
    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvDownloadMore;

    @NonNull
    public final TextView tvGameDes;

    /**
     * TextView under R.id.tv_game_detail_favorite. With tvGameDetailShare under
     * R.id.tv_game_detail_share, these two carry the longest snake_case ids in the layout.
     */
    @NonNull
    public final TextView tvGameDetailFavorite;

    @NonNull
    public final TextView tvGameDetailShare;

    /**
     * TextView under R.id.tvGameName. tvGameSize, tvServerEmpty and tvServerTitle follow, each
     * under a camelCase id of the same spelling.
     */
    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvGameSize;

    @NonNull
    public final TextView tvServerEmpty;

    @NonNull
    public final TextView tvServerTitle;

    /**
     * First of four TextView fields, tvTab1 to tvTab4. bind searches all four before any of the
     * tvTabCount fields, so with tvTab3 and tvTabCount1 both absent, tvTab3 is the id reported.
     */
    @NonNull
    public final TextView tvTab1;

    @NonNull
    public final TextView tvTab2;

    @NonNull
    public final TextView tvTab3;

    @NonNull
    public final TextView tvTab4;

    /**
     * First of four TextView fields, tvTabCount1 to tvTabCount4, each under the camelCase id of
     * the same name and checked in numeric order after the tvTab run.
     */
    @NonNull
    public final TextView tvTabCount1;

    @NonNull
    public final TextView tvTabCount2;

    @NonNull
    public final TextView tvTabCount3;

    @NonNull
    public final TextView tvTabCount4;

    /**
     * TextView under R.id.tv_title, the last TextView that bind looks up.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Declared as plain View, so any view class placed under R.id.vServerLine satisfies the
     * assignment. Only the id's absence can stop bind here.
     */
    @NonNull
    public final View vServerLine;

    /**
     * Plain View under R.id.vStatus. Like vServerLine, its type never causes a ClassCastException
     * in bind.
     */
    @NonNull
    public final View vStatus;

    /**
     * First of four plain View fields, vTab1 to vTab4, each under its matching id and checked in
     * numeric order, so the lowest-numbered missing one is reported.
     */
    @NonNull
    public final View vTab1;

    @NonNull
    public final View vTab2;

    @NonNull
    public final View vTab3;

    @NonNull
    public final View vTab4;

    /**
     * Plain View under R.id.view_download_tip, the last View-typed lookup before the ViewPager.
     */
    @NonNull
    public final View viewDownloadTip;

    /**
     * ViewPager from androidx.viewpager under R.id.viewpager. It is the final lookup, so the
     * constructor runs only after this one also returns non-null.
     */
    @NonNull
    public final ViewPager viewpager;

    /**
     * Only bind calls this, after every lookup has succeeded, so no argument reaching it is null.
     * The root arrives twice, as swipeRefreshLayout and swipeRefreshLayout2. Many neighbouring
     * parameters share a type, so the order of this list must match the argument list in bind
     * exactly; a swap would compile.
     */
    private FragmentGameDetailInfoNewBinding(@NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clPlayer,
            @NonNull ConstraintLayout clServer, @NonNull CollapsingToolbarLayout collapsing,
            @NonNull ProgressBar downloadProgress, @NonNull FrameLayout flDownload,
            @NonNull FrameLayout flStatusBar, @NonNull FrameLayout flTopDownload,
            @NonNull FlexboxLayout flexBoxLayout, @NonNull ImageView icon, @NonNull ImageView ivBack,
            @NonNull ImageView ivDownload, @NonNull ImageView ivDownloadManager,
            @NonNull ImageView ivServerEmpty, @NonNull ImageView ivShare,
            @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llDiscount,
            @NonNull LinearLayout llDownload, @NonNull LinearLayout llGameTitle,
            @NonNull JzvdStd player, @NonNull RelativeLayout rlTab1, @NonNull RelativeLayout rlTab2,
            @NonNull RelativeLayout rlTab3, @NonNull RelativeLayout rlTab4,
            @NonNull RelativeLayout rlTitleBar, @NonNull RecyclerView rlvServer,
            @NonNull SwipeRefreshLayout swipeRefreshLayout2, @NonNull TableRow trCoupon,
            @NonNull TableRow trDiscount, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
            @NonNull TextView tv6, @NonNull TextView tvBook, @NonNull TextView tvCouponAmount,
            @NonNull TextView tvCouponCount, @NonNull TextView tvDiscount,
            @NonNull TextView tvDownload, @NonNull TextView tvDownloadMore,
            @NonNull TextView tvGameDes, @NonNull TextView tvGameDetailFavorite,
            @NonNull TextView tvGameDetailShare, @NonNull TextView tvGameName,
            @NonNull TextView tvGameSize, @NonNull TextView tvServerEmpty,
            @NonNull TextView tvServerTitle, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
            @NonNull TextView tvTab3, @NonNull TextView tvTab4, @NonNull TextView tvTabCount1,
            @NonNull TextView tvTabCount2, @NonNull TextView tvTabCount3,
            @NonNull TextView tvTabCount4, @NonNull TextView tvTitle, @NonNull View vServerLine,
            @NonNull View vStatus, @NonNull View vTab1, @NonNull View vTab2, @NonNull View vTab3,
            @NonNull View vTab4, @NonNull View viewDownloadTip, @NonNull ViewPager viewpager) {
        // The first parameter becomes the private root returned by getRoot.
        this.rootView = swipeRefreshLayout;
        // Each assignment copies a reference only. The binding neither creates nor detaches views,
        // so every field points into the live tree that bind searched.
        this.appBarLayout = appBarLayout;
        this.clPlayer = clPlayer;
        this.clServer = clServer;
        this.collapsing = collapsing;
        this.downloadProgress = downloadProgress;
        this.flDownload = flDownload;
        this.flStatusBar = flStatusBar;
        this.flTopDownload = flTopDownload;
        this.flexBoxLayout = flexBoxLayout;
        this.icon = icon;
        this.ivBack = ivBack;
        this.ivDownload = ivDownload;
        this.ivDownloadManager = ivDownloadManager;
        this.ivServerEmpty = ivServerEmpty;
        this.ivShare = ivShare;
        this.llContentLayout = llContentLayout;
        this.llDiscount = llDiscount;
        this.llDownload = llDownload;
        this.llGameTitle = llGameTitle;
        this.player = player;
        this.rlTab1 = rlTab1;
        this.rlTab2 = rlTab2;
        this.rlTab3 = rlTab3;
        this.rlTab4 = rlTab4;
        this.rlTitleBar = rlTitleBar;
        this.rlvServer = rlvServer;
        // swipeRefreshLayout2 fills the public field. bind passes the root here as well, so this
        // field and rootView end up referring to the same object.
        this.swipeRefreshLayout = swipeRefreshLayout2;
        this.trCoupon = trCoupon;
        this.trDiscount = trDiscount;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tvBook = tvBook;
        this.tvCouponAmount = tvCouponAmount;
        this.tvCouponCount = tvCouponCount;
        this.tvDiscount = tvDiscount;
        this.tvDownload = tvDownload;
        this.tvDownloadMore = tvDownloadMore;
        this.tvGameDes = tvGameDes;
        this.tvGameDetailFavorite = tvGameDetailFavorite;
        this.tvGameDetailShare = tvGameDetailShare;
        this.tvGameName = tvGameName;
        this.tvGameSize = tvGameSize;
        this.tvServerEmpty = tvServerEmpty;
        this.tvServerTitle = tvServerTitle;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvTab3 = tvTab3;
        this.tvTab4 = tvTab4;
        this.tvTabCount1 = tvTabCount1;
        this.tvTabCount2 = tvTabCount2;
        this.tvTabCount3 = tvTabCount3;
        this.tvTabCount4 = tvTabCount4;
        this.tvTitle = tvTitle;
        this.vServerLine = vServerLine;
        this.vStatus = vStatus;
        this.vTab1 = vTab1;
        this.vTab2 = vTab2;
        this.vTab3 = vTab3;
        this.vTab4 = vTab4;
        this.viewDownloadTip = viewDownloadTip;
        // Once this last assignment runs, every field is set, and none is reassigned afterwards
        // because all are final.
        this.viewpager = viewpager;
    }

    /**
     * Builds a binding from a view tree that is already inflated. The result depends only on which
     * ids exist under rootView and on their classes; bind neither inflates nor attaches anything.
     */
    @NonNull
    public static FragmentGameDetailInfoNewBinding bind(@NonNull View rootView) {
        // Assigned only on the failure path below, after the nested checks fall through without
        // returning.
        String missingId;
        // id2 always holds the id being searched. Each level sets it just before its lookup, and
        // once a check fails no later assignment runs, so at the throw it names exactly the id
        // that came back null.
        int id2 = R.id.appBarLayout;
        // findViewById checks rootView itself and then its descendants, returning the first match
        // it finds. If an id appears more than once in the tree, only that first view is bound.
        AppBarLayout appBarLayout = rootView.findViewById(id2);
        // A null result skips every nested block, so control falls to the throw at the end with
        // id2 still set to R.id.appBarLayout.
        if (appBarLayout != null) {
            id2 = R.id.clPlayer;
            ConstraintLayout clPlayer = rootView.findViewById(id2);
            if (clPlayer != null) {
                id2 = R.id.clServer;
                ConstraintLayout clServer = rootView.findViewById(id2);
                if (clServer != null) {
                    id2 = R.id.collapsing;
                    CollapsingToolbarLayout collapsing = rootView.findViewById(id2);
                    if (collapsing != null) {
                        // The first snake_case id in the chain. The lookup relies only on the R
                        // constant, so the field name never has to match the id's spelling.
                        id2 = R.id.download_progress;
                        ProgressBar downloadProgress = rootView.findViewById(id2);
                        if (downloadProgress != null) {
                            id2 = R.id.fl_download;
                            FrameLayout flDownload = rootView.findViewById(id2);
                            if (flDownload != null) {
                                id2 = R.id.fl_status_bar;
                                FrameLayout flStatusBar = rootView.findViewById(id2);
                                if (flStatusBar != null) {
                                    id2 = R.id.fl_top_download;
                                    FrameLayout flTopDownload = rootView.findViewById(id2);
                                    if (flTopDownload != null) {
                                        id2 = R.id.flexBoxLayout;
                                        FlexboxLayout flexBoxLayout = rootView.findViewById(id2);
                                        if (flexBoxLayout != null) {
                                            // R.id.icon here is the app's constant from
                                            // com.sy277.app.R, so the search matches only views
                                            // tagged with the app's own icon id.
                                            id2 = R.id.icon;
                                            ImageView icon = rootView.findViewById(id2);
                                            if (icon != null) {
                                                id2 = R.id.iv_back;
                                                ImageView ivBack = rootView.findViewById(id2);
                                                if (ivBack != null) {
                                                    id2 = R.id.iv_download;
                                                    ImageView ivDownload = rootView.findViewById(id2);
                                                    if (ivDownload != null) {
                                                        id2 = R.id.iv_download_manager;
                                                        ImageView ivDownloadManager = rootView.findViewById(id2);
                                                        if (ivDownloadManager != null) {
                                                            id2 = R.id.ivServerEmpty;
                                                            ImageView ivServerEmpty = rootView.findViewById(id2);
                                                            if (ivServerEmpty != null) {
                                                                id2 = R.id.iv_share;
                                                                ImageView ivShare = rootView.findViewById(id2);
                                                                if (ivShare != null) {
                                                                    id2 = R.id.ll_content_layout;
                                                                    LinearLayout llContentLayout = rootView.findViewById(id2);
                                                                    if (llContentLayout != null) {
                                                                        id2 = R.id.llDiscount;
                                                                        LinearLayout llDiscount = rootView.findViewById(id2);
                                                                        if (llDiscount != null) {
                                                                            id2 = R.id.ll_download;
                                                                            LinearLayout llDownload = rootView.findViewById(id2);
                                                                            if (llDownload != null) {
                                                                                id2 = R.id.ll_game_title;
                                                                                LinearLayout llGameTitle = rootView.findViewById(id2);
                                                                                if (llGameTitle != null) {
                                                                                    id2 = R.id.player;
                                                                                    // The generic findViewById result is cast to JzvdStd
                                                                                    // on assignment. A view of another class under
                                                                                    // R.id.player throws ClassCastException here instead
                                                                                    // of reaching the missing-view message.
                                                                                    JzvdStd player = rootView.findViewById(id2);
                                                                                    if (player != null) {
                                                                                        id2 = R.id.rlTab1;
                                                                                        RelativeLayout rlTab1 = rootView.findViewById(id2);
                                                                                        if (rlTab1 != null) {
                                                                                            id2 = R.id.rlTab2;
                                                                                            RelativeLayout rlTab2 = rootView.findViewById(id2);
                                                                                            if (rlTab2 != null) {
                                                                                                id2 = R.id.rlTab3;
                                                                                                RelativeLayout rlTab3 = rootView.findViewById(id2);
                                                                                                if (rlTab3 != null) {
                                                                                                    id2 = R.id.rlTab4;
                                                                                                    RelativeLayout rlTab4 = rootView.findViewById(id2);
                                                                                                    if (rlTab4 != null) {
                                                                                                        id2 = R.id.rl_title_bar;
                                                                                                        RelativeLayout rlTitleBar = rootView.findViewById(id2);
                                                                                                        if (rlTitleBar != null) {
                                                                                                            id2 = R.id.rlvServer;
                                                                                                            RecyclerView rlvServer = rootView.findViewById(id2);
                                                                                                            if (rlvServer != null) {
                                                                                                                // The root is cast here without any lookup, so id2
                                                                                                                // still holds R.id.rlvServer. A root that is not a
                                                                                                                // SwipeRefreshLayout throws ClassCastException at
                                                                                                                // this line, and no later id is searched.
                                                                                                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;
                                                                                                                // Lookups resume after the cast. From here on a
                                                                                                                // missing id again ends in the NullPointerException
                                                                                                                // at the end of the method.
                                                                                                                id2 = R.id.trCoupon;
                                                                                                                TableRow trCoupon = rootView.findViewById(id2);
                                                                                                                if (trCoupon != null) {
                                                                                                                    id2 = R.id.trDiscount;
                                                                                                                    TableRow trDiscount = rootView.findViewById(id2);
                                                                                                                    if (trDiscount != null) {
                                                                                                                        id2 = R.id.tv1;
                                                                                                                        TextView tv1 = rootView.findViewById(id2);
                                                                                                                        if (tv1 != null) {
                                                                                                                            id2 = R.id.tv2;
                                                                                                                            TextView tv2 = rootView.findViewById(id2);
                                                                                                                            if (tv2 != null) {
                                                                                                                                // Worked case: if tv3 is absent, id2 becomes
                                                                                                                                // R.id.tv3 here and the lookup returns null. The
                                                                                                                                // check below fails, every enclosing block closes
                                                                                                                                // without returning, and the throw reports the name
                                                                                                                                // resolved from R.id.tv3.
                                                                                                                                id2 = R.id.tv3;
                                                                                                                                TextView tv3 = rootView.findViewById(id2);
                                                                                                                                if (tv3 != null) {
                                                                                                                                    id2 = R.id.tv4;
                                                                                                                                    TextView tv4 = rootView.findViewById(id2);
                                                                                                                                    if (tv4 != null) {
                                                                                                                                        id2 = R.id.tv5;
                                                                                                                                        TextView tv5 = rootView.findViewById(id2);
                                                                                                                                        if (tv5 != null) {
                                                                                                                                            id2 = R.id.tv6;
                                                                                                                                            TextView tv6 = rootView.findViewById(id2);
                                                                                                                                            if (tv6 != null) {
                                                                                                                                                id2 = R.id.tvBook;
                                                                                                                                                TextView tvBook = rootView.findViewById(id2);
                                                                                                                                                if (tvBook != null) {
                                                                                                                                                    id2 = R.id.tvCouponAmount;
                                                                                                                                                    TextView tvCouponAmount = rootView.findViewById(id2);
                                                                                                                                                    if (tvCouponAmount != null) {
                                                                                                                                                        id2 = R.id.tvCouponCount;
                                                                                                                                                        TextView tvCouponCount = rootView.findViewById(id2);
                                                                                                                                                        if (tvCouponCount != null) {
                                                                                                                                                            id2 = R.id.tvDiscount;
                                                                                                                                                            TextView tvDiscount = rootView.findViewById(id2);
                                                                                                                                                            if (tvDiscount != null) {
                                                                                                                                                                id2 = R.id.tv_download;
                                                                                                                                                                TextView tvDownload = rootView.findViewById(id2);
                                                                                                                                                                if (tvDownload != null) {
                                                                                                                                                                    id2 = R.id.tv_download_more;
                                                                                                                                                                    TextView tvDownloadMore = rootView.findViewById(id2);
                                                                                                                                                                    if (tvDownloadMore != null) {
                                                                                                                                                                        id2 = R.id.tvGameDes;
                                                                                                                                                                        TextView tvGameDes = rootView.findViewById(id2);
                                                                                                                                                                        if (tvGameDes != null) {
                                                                                                                                                                            id2 = R.id.tv_game_detail_favorite;
                                                                                                                                                                            TextView tvGameDetailFavorite = rootView.findViewById(id2);
                                                                                                                                                                            if (tvGameDetailFavorite != null) {
                                                                                                                                                                                id2 = R.id.tv_game_detail_share;
                                                                                                                                                                                TextView tvGameDetailShare = rootView.findViewById(id2);
                                                                                                                                                                                if (tvGameDetailShare != null) {
                                                                                                                                                                                    id2 = R.id.tvGameName;
                                                                                                                                                                                    TextView tvGameName = rootView.findViewById(id2);
                                                                                                                                                                                    if (tvGameName != null) {
                                                                                                                                                                                        id2 = R.id.tvGameSize;
                                                                                                                                                                                        TextView tvGameSize = rootView.findViewById(id2);
                                                                                                                                                                                        if (tvGameSize != null) {
                                                                                                                                                                                            id2 = R.id.tvServerEmpty;
                                                                                                                                                                                            TextView tvServerEmpty = rootView.findViewById(id2);
                                                                                                                                                                                            if (tvServerEmpty != null) {
                                                                                                                                                                                                id2 = R.id.tvServerTitle;
                                                                                                                                                                                                TextView tvServerTitle = rootView.findViewById(id2);
                                                                                                                                                                                                if (tvServerTitle != null) {
                                                                                                                                                                                                    id2 = R.id.tvTab1;
                                                                                                                                                                                                    TextView tvTab1 = rootView.findViewById(id2);
                                                                                                                                                                                                    if (tvTab1 != null) {
                                                                                                                                                                                                        id2 = R.id.tvTab2;
                                                                                                                                                                                                        TextView tvTab2 = rootView.findViewById(id2);
                                                                                                                                                                                                        if (tvTab2 != null) {
                                                                                                                                                                                                            id2 = R.id.tvTab3;
                                                                                                                                                                                                            TextView tvTab3 = rootView.findViewById(id2);
                                                                                                                                                                                                            if (tvTab3 != null) {
                                                                                                                                                                                                                id2 = R.id.tvTab4;
                                                                                                                                                                                                                TextView tvTab4 = rootView.findViewById(id2);
                                                                                                                                                                                                                if (tvTab4 != null) {
                                                                                                                                                                                                                    id2 = R.id.tvTabCount1;
                                                                                                                                                                                                                    TextView tvTabCount1 = rootView.findViewById(id2);
                                                                                                                                                                                                                    if (tvTabCount1 != null) {
                                                                                                                                                                                                                        id2 = R.id.tvTabCount2;
                                                                                                                                                                                                                        TextView tvTabCount2 = rootView.findViewById(id2);
                                                                                                                                                                                                                        if (tvTabCount2 != null) {
                                                                                                                                                                                                                            id2 = R.id.tvTabCount3;
                                                                                                                                                                                                                            TextView tvTabCount3 = rootView.findViewById(id2);
                                                                                                                                                                                                                            if (tvTabCount3 != null) {
                                                                                                                                                                                                                                id2 = R.id.tvTabCount4;
                                                                                                                                                                                                                                TextView tvTabCount4 = rootView.findViewById(id2);
                                                                                                                                                                                                                                if (tvTabCount4 != null) {
                                                                                                                                                                                                                                    id2 = R.id.tv_title;
                                                                                                                                                                                                                                    TextView tvTitle = rootView.findViewById(id2);
                                                                                                                                                                                                                                    if (tvTitle != null) {
                                                                                                                                                                                                                                        // vServerLine and the views that follow are assigned
                                                                                                                                                                                                                                        // as plain View, so for them only presence is
                                                                                                                                                                                                                                        // checked, never class.
                                                                                                                                                                                                                                        id2 = R.id.vServerLine;
                                                                                                                                                                                                                                        View vServerLine = rootView.findViewById(id2);
                                                                                                                                                                                                                                        if (vServerLine != null) {
                                                                                                                                                                                                                                            id2 = R.id.vStatus;
                                                                                                                                                                                                                                            View vStatus = rootView.findViewById(id2);
                                                                                                                                                                                                                                            if (vStatus != null) {
                                                                                                                                                                                                                                                id2 = R.id.vTab1;
                                                                                                                                                                                                                                                View vTab1 = rootView.findViewById(id2);
                                                                                                                                                                                                                                                if (vTab1 != null) {
                                                                                                                                                                                                                                                    id2 = R.id.vTab2;
                                                                                                                                                                                                                                                    View vTab2 = rootView.findViewById(id2);
                                                                                                                                                                                                                                                    if (vTab2 != null) {
                                                                                                                                                                                                                                                        id2 = R.id.vTab3;
                                                                                                                                                                                                                                                        View vTab3 = rootView.findViewById(id2);
                                                                                                                                                                                                                                                        if (vTab3 != null) {
                                                                                                                                                                                                                                                            id2 = R.id.vTab4;
                                                                                                                                                                                                                                                            View vTab4 = rootView.findViewById(id2);
                                                                                                                                                                                                                                                            if (vTab4 != null) {
                                                                                                                                                                                                                                                                id2 = R.id.view_download_tip;
                                                                                                                                                                                                                                                                View viewDownloadTip = rootView.findViewById(id2);
                                                                                                                                                                                                                                                                if (viewDownloadTip != null) {
                                                                                                                                                                                                                                                                    // The final lookup. Past this point no id remains,
                                                                                                                                                                                                                                                                    // so a non-null viewpager is the one condition that
                                                                                                                                                                                                                                                                    // separates returning a binding from throwing.
                                                                                                                                                                                                                                                                    id2 = R.id.viewpager;
                                                                                                                                                                                                                                                                    ViewPager viewpager = rootView.findViewById(id2);
                                                                                                                                                                                                                                                                    if (viewpager != null) {
                                                                                                                                                                                                                                                                        // Reached only when all 64 lookups returned
                                                                                                                                                                                                                                                                        // non-null. The root is passed twice, once cast here
                                                                                                                                                                                                                                                                        // and once as the swipeRefreshLayout local, which is
                                                                                                                                                                                                                                                                        // the same object, so both rootView and
                                                                                                                                                                                                                                                                        // swipeRefreshLayout hold it.
                                                                                                                                                                                                                                                                        return new FragmentGameDetailInfoNewBinding((SwipeRefreshLayout) rootView, appBarLayout, clPlayer, clServer, collapsing, downloadProgress, flDownload, flStatusBar, flTopDownload, flexBoxLayout, icon, ivBack, ivDownload, ivDownloadManager, ivServerEmpty, ivShare, llContentLayout, llDiscount, llDownload, llGameTitle, player, rlTab1, rlTab2, rlTab3, rlTab4, rlTitleBar, rlvServer, swipeRefreshLayout, trCoupon, trDiscount, tv1, tv2, tv3, tv4, tv5, tv6, tvBook, tvCouponAmount, tvCouponCount, tvDiscount, tvDownload, tvDownloadMore, tvGameDes, tvGameDetailFavorite, tvGameDetailShare, tvGameName, tvGameSize, tvServerEmpty, tvServerTitle, tvTab1, tvTab2, tvTab3, tvTab4, tvTabCount1, tvTabCount2, tvTabCount3, tvTabCount4, tvTitle, vServerLine, vStatus, vTab1, vTab2, vTab3, vTab4, viewDownloadTip, viewpager);
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id2 into its
        // package:type/entry name, so the message shows a readable id rather than a number.
        missingId = rootView.getResources().getResourceName(id2);
        // The unchecked NullPointerException leaves callers with no forced handling. A layout
        // missing any single view fails the whole bind, and no partially filled binding is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and no attaching. With a null parent, the layout_ attributes on the
     * layout's top element are not turned into LayoutParams, so a caller adding the root later
     * must set its own.
     */
    @NonNull
    public static FragmentGameDetailInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false, so the parent-dependent branch in
        // the other overload is never taken from here.
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Inflates the layout and binds it. Pass parent so the root receives LayoutParams matching
     * that parent's type; attachToParent decides whether the root is also added to it.
     */
    @NonNull
    public static FragmentGameDetailInfoNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching is wanted. With true,
        // LayoutInflater returns the parent rather than the inflated root, and bind needs the root
        // itself to cast to SwipeRefreshLayout and to search from.
        View root = inflater.inflate(R.layout.fragment_game_detail_info_new, parent, false);
        // When attachToParent is true, parent must be non-null, since the next line dereferences
        // it. With a null parent and true, addView throws NullPointerException before any binding
        // is made.
        if (attachToParent) {
            // Adding happens before bind, so if a required view is missing, the exception is
            // thrown after the root already sits inside parent.
            parent.addView(root);
        }
        // The same bind path used for a tree inflated elsewhere. Every id check and the root cast
        // apply to freshly inflated views too.
        return bind(root);
    }

    /**
     * Satisfies ViewBinding. The declared return type is SwipeRefreshLayout rather than View, so
     * callers get the concrete class without a cast.
     */
    @NonNull
    @Override
    public SwipeRefreshLayout getRoot() {
        // Returns the object stored by the constructor's first assignment, the same instance as
        // the public swipeRefreshLayout field.
        return this.rootView;
    }
}
