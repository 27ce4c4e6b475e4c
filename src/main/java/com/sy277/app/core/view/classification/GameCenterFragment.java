/*
 * Shows a paged game list filtered by a row of game-type tabs and a side list of genre and fixed
 * filter tabs, loading pages from SearchViewModel into an XRecyclerView. initView reads the
 * game_type and default_genre_id arguments, wires the views, selects the starting type tab and
 * then requests the genre navigation list. When that list returns, the side tabs are rebuilt with
 * the server genres and the default genre is applied. Choosing a type or side tab clears the
 * filter fields order, genreId, kw and hasHd, sets one of them, and refreshes the list, which
 * rebuilds the request parameters from those fields and the page counter. The id and name of the
 * last selected genre live in static fields that every instance shares through Companion.
 */
package com.sy277.app.core.view.classification;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sy277.app.BaseApp;
import com.sy277.app.R;
import com.sy277.app.adapter.RecyclerAdapterBuilder;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.base.BaseRecyclerAdapter;
import com.sy277.app.core.data.model.classification.GameTabVo;
import com.sy277.app.core.data.model.game.GameListVo;
import com.sy277.app.core.data.model.game.GameNavigationVo;
import com.sy277.app.core.data.model.mainpage.navigation.GameNavigationListVo;
import com.sy277.app.core.data.model.nodata.EmptyDataVo;
import com.sy277.app.core.callback.HttpCallback;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.game.GameDownloadManagerFragment;
import com.sy277.app.core.view.game.GameSearchFragment;
import com.sy277.app.core.vm.game.SearchViewModel;
import com.sy277.app.databinding.FragmentGameCenterBinding;
import com.sy277.app1.AppModel;
import com.sy277.app1.core.view.game.GenreAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GameCenterFragment extends BaseFragment<SearchViewModel> {

    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Factory and accessors. The genre id and name it exposes are static fields, written by
     * whichever instance last selected a tab or applied a default genre.
     */
    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final GameCenterFragment newInstance(@NotNull String gameType){
            // Passing "0" still ends up as AppModel's first game type, because initView replaces
            // it.
            GameCenterFragment fragment = new GameCenterFragment();
            Bundle bundle = new Bundle();
            bundle.putString("game_type", gameType);
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * @param defaultGenreId 默认选中的tagId
         */
        @NotNull
        public final GameCenterFragment newInstance(@NotNull String gameType,@NotNull String defaultGenreId){
            // A default_genre_id that is not an integer leaves recommendGenre at -1, so no side
            // tab is preselected, and selectGenre only logs the parse failure.
            GameCenterFragment fragment = new GameCenterFragment();
            Bundle bundle = new Bundle();
            bundle.putString("game_type", gameType);
            bundle.putString("default_genre_id", defaultGenreId);
            fragment.setArguments(bundle);
            return fragment;
        }

        public final int getSGenreId(){
            return sGenreId;
        }

        public final void setSGenreId( int value){
            sGenreId = value;
        }

        public final void setSGenreName(@NotNull String value){
            sGenreName = value;
        }

        @NotNull
        public final String getSGenreName(){
            return sGenreName;
        }
    }

    /**
     * Returns the binding set in initView. Any call before that throws
     * UninitializedPropertyAccessException, so every listener and callback relies on initView
     * having run first.
     */
    @NotNull
    public final FragmentGameCenterBinding getVb() {
        FragmentGameCenterBinding fragmentGameCenterBinding = this.vb;
        if (fragmentGameCenterBinding != null) {
            return fragmentGameCenterBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vb");
        throw null;
    }

    public final void setVb(@NotNull FragmentGameCenterBinding fragmentGameCenterBinding) {
        this.vb = fragmentGameCenterBinding;
    }

    public FragmentGameCenterBinding vb;
    
    /**
     * Raw default_genre_id argument, empty when none was passed.
     */
    private String defaultGenreId = "0";
    @NotNull
    private String gameType = "0";
    @NotNull
    private String firstGameType = "1";

    /**
     * Keyed by the frame item's string and filled in bindView only when AppModel supplies more
     * than one frame.
     */
    @NotNull
    private final TreeMap<String, FrameLayout> tabFrameByType = new TreeMap<>();
    @NotNull
    private final TreeMap<String, View> tabUnderlineByType = new TreeMap<>();

    /**
     * -1 means there is no genre to preselect; initTabs replaces it with -99 once a preselection
     * has been applied.
     */
    private int recommendGenre = -1;
    @NotNull
    private final TreeMap<String, Integer> tabIndexByTitle = new TreeMap<>();
    /**
     * Cleared and refilled before every request.
     */
    @NotNull
    private TreeMap<String, String> treeParams = new TreeMap<>();
    
    /**
     * Filter values taken from the selected side tab. onGameTabSelect clears all four first, and
     * createTreeParams leaves out the empty ones.
     */
    @NotNull
    private String order = "";
    @NotNull
    private String genreId = "";
    @NotNull
    private String kw = "";
    @NotNull
    private String hasHd = "";

    /**
     * 1 requests the first page and onLoadMore increments it. -1 marks that the last page has
     * arrived and blocks further loads until a refresh resets it to 1.
     */
    private int page = 1;
    private final int pageCount = 12;
    @Override
    public void initView(@Nullable Bundle state) {
        super.initView(state);
        showSuccess();
        // The binding must be set before bindView, since every view access goes through getVb.
        FragmentGameCenterBinding bind = FragmentGameCenterBinding.bind(getRootView());
        setVb(bind);

        firstGameType = String.valueOf(AppModel.INSTANCE.getFirstGameType());

        // With no arguments, or no game_type key, AppModel's first game type is used. For example,
        // with a first type of 2, newInstance("0") gives gameType "2".
        String temp = (getArguments() == null) ? null : getArguments().getString("game_type",this.firstGameType);
        this.gameType = temp==null?this.firstGameType:temp;
        if (TextUtils.equals(this.gameType,"0")) {//兼容一下，防止传入的game_type=0
            this.gameType = this.firstGameType;
        }
        temp = (getArguments() == null) ? null : getArguments().getString("default_genre_id","");
        this.defaultGenreId = temp==null?"":temp;
        // toIntOrNull returns null for "" or non-numeric text, which leaves recommendGenre at -1;
        // "15" gives 15.
        Integer defaultGenre = StringsKt.toIntOrNull(this.defaultGenreId);
        recommendGenre = defaultGenre == null ? -1 : defaultGenre;
        // bindView already selects the type tab and refreshes the list using only the fixed side
        // tabs. The navigation request that follows rebuilds the side tabs with server genres when
        // it returns.
        bindView();
        getGameClassificationList();
    }

    private void bindView(){
        getVb().btnSearch.setOnClickListener(
                view -> start(GameSearchFragment.newInstance(1))
        );

        // Each frame item becomes a type tab. With no frames, all three slots are shown but get no
        // tag and no map entry, so clicking them does nothing and no underline appears.
        List<Integer> frame = AppModel.INSTANCE.getFrame();
        boolean noFrame = (frame == null || frame.isEmpty());
        if (noFrame) {
            getVb().trTab.setVisibility(View.VISIBLE);
            getVb().fl1.setVisibility(View.VISIBLE);
            getVb().fl2.setVisibility(View.VISIBLE);
            getVb().fl3.setVisibility(View.VISIBLE);
        } else {
            getVb().fl1.setVisibility(View.GONE);
            getVb().fl2.setVisibility(View.GONE);
            getVb().fl3.setVisibility(View.GONE);

            int index = 0;
            // A single frame hides the tab row entirely.
            if (frame.size() > 1) {
                getVb().trTab.setVisibility(View.VISIBLE);
                for (int i = 0, size = frame.size(); i < size; i++) {
                    int item = frame.get(i);
                    // Items equal to 1234 are skipped without taking a slot. For example, [1,
                    // 1234, 2] puts type 1 in fl1 and type 2 in fl2, and fl3 stays hidden.
                    if (item == 1234) {
                        continue;
                    }
                    FrameLayout fl = getTabFrame(index);
                    View v = getTabUnderline(index);
                    String tabStr = String.valueOf(item);
                    setTabName(index, tabStr);
                    fl.setVisibility(View.VISIBLE);
                    tabFrameByType.put(tabStr,fl);
                    tabUnderlineByType.put(tabStr,v);
                    // The tag holds the Integer that onTabClick converts back into the game type.
                    fl.setTag(R.id.tag_first,item);
                    index++;
                }
            } else {
                getVb().trTab.setVisibility(View.GONE);
            }
        }

        // Both lists must exist before defaultTab runs, since selecting a tab hands data to
        // genreAdapter and refreshes recyclerView.
        initGenreList();
        initList();

        getVb().fl1.setOnClickListener(
                view -> onTabClick(getVb().fl1)
        );

        getVb().fl2.setOnClickListener(
                view -> onTabClick(getVb().fl2)
        );

        getVb().fl3.setOnClickListener(
                view -> onTabClick(getVb().fl3)
        );

        getVb().iBtnDownload.setOnClickListener(
                view ->
                        FragmentHolderActivity.startFragmentInActivity(_mActivity, new GameDownloadManagerFragment())
        );

        getVb().iBtnBack.setOnClickListener(
                view -> pop()
        );

        defaultTab();
    }

    private void setTabName(int index,@NotNull String tabStr){
        TextView textView = null;
        if(index==0){
            textView = getVb().tv1;
        }else if(index==1){
            textView = getVb().tv2;
        }else if(index==2){
            textView = getVb().tv3;
        }else{
            textView = getVb().tv1;
        }
        textView.setText(getTabName(tabStr));
    }

    /**
     * Only three slots exist. Any index past 2 resolves to the first one, and getTabUnderline and
     * setTabName do the same.
     */
    private FrameLayout getTabFrame(int index){
        if(index==0){
            return getVb().fl1;
        }else if(index==1){
            return getVb().fl2;
        }else if(index==2){
            return getVb().fl3;
        }else{
            return getVb().fl1;
        }
    }

    private View getTabUnderline(int index) {
        if(index==0){
            return getVb().v1;
        }else if(index==1){
            return getVb().v2;
        }else if(index==2){
            return getVb().v3;
        }else{
            return getVb().v1;
        }
    }

    /**
     * Only "2" and "3" have their own titles; "1", "4" or any other type uses the default string.
     */
    @NotNull
    private String getTabName(String tabStr) {
        String tabName = getS(R.string.jingpingfuli);
        if("2".equals(tabStr)){
            tabName = getS(R.string.baolizhekou);
        }else if("3".equals(tabStr)){
            tabName = getS(R.string.h5youxi);
        }
        return tabName;
    }

    private void defaultTab() {
        selectTab(gameType);
    }

    /**
     * Sends one page built from the current filter fields. Its only caller is the loading listener
     * in initList, and refresh is fixed from page before the request goes out.
     */
    private void getGameList() {
        if (mViewModel == null) return;

        this.createTreeParams();
        final boolean refresh = page == 1;
        mViewModel.getGameList(treeParams, new HttpCallback<GameListVo>() {
            @Override
            public void onBefore() {
                super.onBefore();
                onNetBefore();
            }

            @Override
            public void onSuccess(@Nullable GameListVo gameListVo) {
                if (gameListVo == null) return;
                if (gameListVo.isStateOK()) {
                    // A non-empty page replaces the list when it is page 1 and is appended to it
                    // otherwise.
                    if (gameListVo.getData() != null && !gameListVo.getData().isEmpty()) {
                        if (page == 1) {
                            mAdapter.clear();
                        }
                        if(mAdapter!=null){
                            mAdapter.addAllData(gameListVo.getData());
                        }

                        // A short page is the last one. With pageCount 12, a page of 5 items sets
                        // page to -1 and turns on the no-more footer, so onLoadMore returns early
                        // from then on.
                        if (gameListVo.getData().size() < pageCount) {
                            page = -1;
                            getVb().recyclerView.setNoMore(true);
                        }
                        if (mAdapter == null) return;
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // An empty first page shows the empty-data placeholder instead of games;
                        // an empty later page only ends paging.
                        if (page == 1) {
                            if (mAdapter != null) {
                                mAdapter.clear();
                            }
                            if (mAdapter != null) {
                                mAdapter.addData(new EmptyDataVo(R.mipmap.img_empty_data_1));
                            }
                        }
                        page = -1;
                        getVb().recyclerView.setNoMore(true);
                        if (mAdapter == null) return;
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A response whose state is not OK only shows the server message; the list and
                    // page are left unchanged.
                    ToastUtils.show(_mActivity, gameListVo.getMsg());
                }
            }


            @Override
            public void onAfter() {
                super.onAfter();
                onNetAfter(refresh);
            }
        });
    }

    /**
     * Builds the TreeMap sent to getGameList. For example, the hot tab on type 1 at page 1 gives
     * game_type=1, list_type=game_list, order=hot, page=1 and pagecount=12, with the empty filters
     * left out.
     */
    private void createTreeParams() {
        treeParams.clear();
        treeParams.put("game_type", gameType);
        if (!TextUtils.isEmpty(order))
            treeParams.put("order", order);
        if (!TextUtils.isEmpty(genreId))
            treeParams.put("genre_id", genreId);
        if (!TextUtils.isEmpty(kw))
            treeParams.put("kw", kw);
        if (!TextUtils.isEmpty(hasHd))
            treeParams.put("has_hd", hasHd);
        treeParams.put("page", String.valueOf(page));
        treeParams.put("pagecount", String.valueOf(pageCount));
        treeParams.put("list_type","game_list");
    }

    /**
     * While a request is in flight the three type slots are disabled, so they take no clicks and
     * the type cannot change mid-load; onNetAfter enables them again.
     */
    private void onNetBefore() {
        getVb().fl1.setEnabled(false);
        getVb().fl2.setEnabled(false);
        getVb().fl3.setEnabled(false);
    }

    private void onNetAfter(boolean refresh) {
        getVb().fl1.setEnabled(true);
        getVb().fl2.setEnabled(true);
        getVb().fl3.setEnabled(true);
        // A request for page 1 came from a pull-to-refresh, so the refresh indicator is closed
        // (onSuccess may have set page to -1 since). Any other page closes the load-more indicator.
        if (refresh) {
            getVb().recyclerView.refreshComplete();
        } else {
            getVb().recyclerView.loadMoreComplete();
        }
    }

    /**
     * Slots without an Integer tag, as when AppModel has no frames, are ignored.
     */
    private void onTabClick(FrameLayout fl) {
        Object tag = fl.getTag(R.id.tag_first);
        if (tag == null) return;
        if (tag instanceof Integer) {
            selectTab(String.valueOf(tag));
        }
    }

    /**
     * Changing the type rebuilds the side tabs, which in turn selects a side tab and refreshes the
     * list.
     */
    private void selectTab(String type) {
        this.gameType = type;
        restoreTabs();
        setTabLayoutData();
    }

    private void restoreTabs() {
        // tabUnderlineByType is filled only when AppModel supplies more than one frame. Otherwise
        // no underline is shown and every title uses c2.
        getVb().v1.setVisibility(getVb().v1 == tabUnderlineByType.get(gameType)  ? View.VISIBLE : View.GONE);
        getVb().v2.setVisibility(getVb().v2 == tabUnderlineByType.get(gameType)  ? View.VISIBLE : View.GONE);
        getVb().v3.setVisibility(getVb().v3 == tabUnderlineByType.get(gameType)  ? View.VISIBLE : View.GONE);

        // A title takes the main color only when its own underline is the view mapped to gameType,
        // matched by reference.
        getVb().tv1.setTextColor(getVb().v1 != tabUnderlineByType.get(gameType)  ?
                ContextCompat.getColor(_mActivity, R.color.c2) :
                ContextCompat.getColor(_mActivity, R.color.main)
        );
        getVb().tv2.setTextColor(getVb().v2 != tabUnderlineByType.get(gameType)  ?
                ContextCompat.getColor(_mActivity, R.color.c2) :
                ContextCompat.getColor(_mActivity, R.color.main)
        );
        getVb().tv3.setTextColor(getVb().v3 != tabUnderlineByType.get(gameType)  ?
                ContextCompat.getColor(_mActivity, R.color.c2) :
                ContextCompat.getColor(_mActivity, R.color.main)
        );
    }

    private int tabIndex;
    @Nullable
    private BaseRecyclerAdapter<Object> mAdapter;
    
    /**
     * Rebuilds the side tabs: server genres come first, then fixed tabs are inserted at the front.
     * tabIndex tracks where the recommended genre ends up.
     */
    private void setTabLayoutData() {
        ArrayList<GameTabVo> genres = new ArrayList<>();
        tabIndex = 0;
        // Before the navigation list arrives, only the fixed tabs are built.
        if (this.gameNavigationListVo != null) {
            List<? extends GameNavigationVo> list = this.gameNavigationListVo;
            boolean hasRecommendGenre = false;
            for (GameNavigationVo nextNavigation : list) {
                GameTabVo genreTab = new GameTabVo(1);
                genreTab.setGenre_name(nextNavigation.getGenre_name());
                genreTab.setType(nextNavigation.getType());
                genreTab.setGenre_id(nextNavigation.getGenre_id());
                genres.add(genreTab);
                // The matching genre stops the counting. tabIndex therefore ends at that genre's
                // position among the genres, or at the list size when nothing matches.
                if (recommendGenre != -1&& recommendGenre == genreTab.getGenre_id()) {
                    this.recommendGenreVo = genreTab;
                    hasRecommendGenre = true;
                }
                if (!hasRecommendGenre) {
                    tabIndex++;
                }
            }
        }
        GameTabVo hotTab = getHotGameTabVo();
        GameTabVo newTab = getNewGameTabVo();
        GameTabVo activityTab = getActivityGameTabVo();
        // For type "1" with genres [A, B, C] and recommendGenre equal to B's id, the loop leaves
        // tabIndex at 1. Four insertions then raise it to 5, which is B's position in hot, new,
        // VIP, GM, A, B, C. Types "2" and "3" start with hot, new, discount, activity, and any
        // other type starts with hot, new, discount.
        if (TextUtils.equals("2", this.gameType) || TextUtils.equals("3", this.gameType)) {
            genres.add(0, activityTab);
            tabIndex++;
        }
        if (TextUtils.equals("1", this.gameType)) {
            GameTabVo gmTab = getGmGameTabVo();
            GameTabVo vipTab = getVipGameTabVo();
            genres.add(0, gmTab);
            tabIndex++;
            genres.add(0, vipTab);
            tabIndex++;
        } else {
            GameTabVo discountTab = getDiscountGameTabVo();
            genres.add(0, discountTab);
            tabIndex++;
        }
        genres.add(0, newTab);
        tabIndex++;
        genres.add(0, hotTab);
        tabIndex++;
        // genreAdapter is null only before initGenreList has run.
        if (this.genreAdapter != null) {
            this.genreAdapter.setData(genres);
        }
        this.initTabs(genres);
        if (this.genreAdapter != null) {
            this.genreAdapter.notifyDataSetChanged();
        }
        // initTabs resets tabIndex to 0 unless a recommended genre was applied, so the scroll
        // lands on the first tab or on that genre.
        getVb().rlvGenre.smoothScrollToPosition(tabIndex);
    }

    /**
     * The fixed tabs use negative genre ids and each carries one filter value. This one sets
     * has_hd to "1", and setTabLayoutData adds it only for types "2" and "3".
     */
    @NotNull
    private GameTabVo getActivityGameTabVo() {
        GameTabVo activityTab = new GameTabVo(-3, 4);
        activityTab.setGenre_name(BaseApp.getS(R.string.youhuodong));
        activityTab.setHas_hd("1");
        activityTab.addGameType("2");
        activityTab.addGameType("3");
        return activityTab;
    }

    /**
     * setTabLayoutData adds this tab only for type "1"; selecting it sends its kw text.
     */
    @NotNull
    private GameTabVo getVipGameTabVo(){
        GameTabVo vipTab = new GameTabVo(-4, 3);
        vipTab.setGenre_name(BaseApp.getS(R.string.manv));
        vipTab.setKw("满V");
        vipTab.addGameType("1");
        return vipTab;
    }

    /**
     * The hot and new tabs are added for every type and filter by order, "hot" or "newest".
     */
    @NotNull
    private GameTabVo getHotGameTabVo(){
        GameTabVo hotTab = new GameTabVo(-1, 2);
        hotTab.setGenre_name(BaseApp.getS(R.string.remen));
        hotTab.setOrder("hot");
        hotTab.addGameType("1");
        hotTab.addGameType("2");
        hotTab.addGameType("3");
        hotTab.addGameType("4");
        return hotTab;
    }
    
    @NotNull
    private GameTabVo getNewGameTabVo() {
        GameTabVo newTab = new GameTabVo(-2, 2);
        newTab.setGenre_name(BaseApp.getS(R.string.xinyou));
        newTab.setOrder("newest");
        newTab.addGameType("1");
        newTab.addGameType("2");
        newTab.addGameType("3");
        newTab.addGameType("4");
        return newTab;
    }

    /**
     * Added only for type "1"; filters by kw "GM".
     */
    @NotNull
    private GameTabVo getGmGameTabVo(){
        GameTabVo gmTab = new GameTabVo(-6, 3);
        gmTab.setGenre_name("GM");
        gmTab.setKw("GM");
        gmTab.addGameType("1");
        return gmTab;
    }

    /**
     * Takes the place of the VIP and GM tabs for every type other than "1".
     */
    @NotNull
    private GameTabVo getDiscountGameTabVo(){
        GameTabVo discountTab = new GameTabVo(-5, 2);
        discountTab.setGenre_name(BaseApp.getS(R.string.zhekoudi));
        discountTab.setOrder("discount");
        discountTab.addGameType("2");
        discountTab.addGameType("3");
        discountTab.addGameType("4");
        return discountTab;
    }
    
    /**
     * Maps each title to its position. It then selects the recommended genre if one was found, or
     * otherwise the first tab, which setTabLayoutData always makes the hot tab.
     */
    private void initTabs(List<? extends GameTabVo> genres) {
        this.tabIndexByTitle.clear();
        Iterator<? extends GameTabVo> it = genres.iterator();
        for (int i = 0; it.hasNext(); i++) {
            this.tabIndexByTitle.put(it.next().getTabTitle(), i);
        }
        if (this.recommendGenreVo != null) {
            onGameTabSelect(this.recommendGenreVo);
            this.recommendGenreVo = null;
            // -99 replaces the recommendation, so later rebuilds, such as after a type change,
            // select the first tab instead, unless some genre has id -99.
            this.recommendGenre = -99;
            return;
        }
        this.tabIndex = 0;
        onGameTabSelect(genres.get(0));
    }

    /**
     * Static, so the id and name of the last selected tab are shared by every GameCenterFragment
     * and can be read through Companion. The id is -99 before any selection.
     */
    private static int sGenreId = -99;
    @NotNull
    private static String sGenreName = "";

    /**
     * After clearing all four filters, sets exactly one of them according to the tab type: 1 sets
     * genre id, 2 sets order, 3 sets kw and 4 sets has_hd. For example, a type-1 tab with genre id
     * 12 leaves only genreId "12".
     */
    private void onGameTabSelect(Object tab) {
        if (tab instanceof GameTabVo) {
            this.clearParamValue();
            GameTabVo itemData = (GameTabVo) tab;
            sGenreId = itemData.getGenre_id();
            String genre_name = itemData.getGenre_name();
            // checkNotNullExpressionValue throws a NullPointerException when the tab has no name.
            Intrinsics.checkNotNullExpressionValue(genre_name, "data.genre_name");
            sGenreName = genre_name;
            int tab_type = itemData.getTab_type();
            if (tab_type == 1) {
                genreId = String.valueOf(itemData.getGenre_id());
            } else if (tab_type == 2) {
                String order = itemData.getOrder();
                Intrinsics.checkNotNullExpressionValue(order, "data.order");
                this.order = order;
            } else if (tab_type == 3) {
                String kw = itemData.getKw();
                Intrinsics.checkNotNullExpressionValue(kw, "data.kw");
                this.kw = kw;
            } else if (tab_type == 4) {
                String has_hd = itemData.getHas_hd();
                Intrinsics.checkNotNullExpressionValue(has_hd, "data.has_hd");
                this.hasHd = has_hd;
            }
        }
        // This refresh runs even when tab is not a GameTabVo, reloading the list with the current
        // parameters.
        getVb().recyclerView.refresh();
    }

    /**
     * Empty values are left out of the request by createTreeParams.
     */
    private void clearParamValue() {
        this.order = "";
        this.genreId = "";
        this.kw = "";
        this.hasHd = "";
    }

    /**
     * The loading listener is the only path to getGameList. A refresh restarts at page 1, and
     * load-more moves to the next page unless page is -1.
     */
    private void initList() {
        LinearLayoutManager manager = new LinearLayoutManager(_mActivity);
        getVb().recyclerView.setLayoutManager(manager);
        mAdapter = RecyclerAdapterBuilder.getInstance().build(_mActivity).setTag(R.id.tag_fragment, this);
        getVb().recyclerView.setAdapter(mAdapter);
        getVb().recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getGameList();
            }

            @Override
            public void onLoadMore() {
                if (page < 0) return;
                ++page;
                getGameList();
            }
        });

        getVb().recyclerView.setRefreshTimeVisible(true);
    }

    @Nullable
    private GameTabVo recommendGenreVo;

    @Nullable
    private GenreAdapter genreAdapter;

    /**
     * A click sets the static id and name, applies the tab's filter, refreshes the list, and then
     * redraws every genre row.
     */
    private void initGenreList() {
        getVb().rlvGenre.setLayoutManager(new LinearLayoutManager(_mActivity));
        GenreAdapter adapter = new GenreAdapter();
        genreAdapter = adapter;
        adapter.setOnItemClickListener((baseQuickAdapter, view, pos) -> {
            GameTabVo vo = adapter.getData().get(pos);
            sGenreId = vo.getGenre_id();

            String genre_name = vo.getGenre_name();
            Intrinsics.checkNotNullExpressionValue(genre_name, "vo.genre_name");
            sGenreName = genre_name;
            onGameTabSelect(vo);
            adapter.notifyDataSetChanged();
        });
        getVb().rlvGenre.setAdapter(genreAdapter);
    }

    @Nullable
    private List<? extends GameNavigationVo> gameNavigationListVo;

    /**
     * On success the list is stored, the side tabs are rebuilt with the genres, and the default
     * genre id is published. A failed state or a null list leaves the fixed tabs in place.
     */
    private void getGameClassificationList() {
        if (mViewModel != null) {
            mViewModel.getGameClassificationList(new HttpCallback<GameNavigationListVo>() {
                @Override
                public void onSuccess(@Nullable GameNavigationListVo data) {
                    if (data != null && data.isStateOK()) {
                        List<GameNavigationVo> listVo = data.getData();
                        if (listVo == null) {
                            return;
                        }
                        setGameNavigationListVo(listVo);
                        setTabLayoutData();
                        selectGenre();
                    }
                }
            });
        }
    }

    /**
     * Returns the stored list through an unchecked cast from its wildcard type.
     */
    @Nullable
    public final List<GameNavigationVo> getGameNavigationListVo(){
        return (List<GameNavigationVo>)this.gameNavigationListVo;
    }
    
    public final void setGameNavigationListVo
            (@Nullable List<? extends GameNavigationVo> gameNavigationListVo
            ) {
        this.gameNavigationListVo = gameNavigationListVo;
    }

    @NotNull
    public final String getKw(){
        return this.kw;
    }

    public final void setKw(@NotNull String kw) {
        this.kw = kw;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_game_center;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    /**
     * Runs after the rebuild. A numeric default_genre_id overwrites sGenreId and redraws the genre
     * rows; a non-numeric one only logs the exception.
     */
    private void selectGenre() {
        if (!TextUtils.isEmpty(this.defaultGenreId)) {
            try {
                sGenreId = Integer.parseInt(this.defaultGenreId);
                if (this.genreAdapter != null) {
                    this.genreAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This fragment uses no state event key, so null is returned.
     */
    @Override
    @Nullable
    public Void getStateEventKey(){
        return null;
    }
}
