/*
 * Shows one game's detail page: a header with icon, name, size, labels, discounts, coupons and
 * servers, an optional video that tints the title bar as the app bar collapses, and four swipeable
 * tabs of detail items and comments, activities, cards and trade listings. initView reads the
 * arguments and one-shot MMKV values, bindViews builds the header controls and the four lists, and
 * getNetWorkData then loads the game record through GameViewModel along with the first trade page.
 * When gameInfoData returns, the stored GameInfoVo drives the header setters and the pager
 * fillers, and comments are appended to the first tab page by page. The main button either books
 * the game or downloads it through DownloadManager, whose progress listener resumeDownloadTask
 * attaches and onStop and onDestroy remove again.
 */
package com.sy277.app1.core.view.game

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.appbar.AppBarLayout
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.lzy.okgo.model.Progress
import com.sy277.app.BaseApp
import com.sy277.app.R
import com.sy277.app.account.UserManager
import com.sy277.app.adapter.SimplePagerAdapter
import com.sy277.app.base.BaseFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.config.EventKeys
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.data.model.community.CommunityInfoVo
import com.sy277.app.core.data.model.community.comment.CommentInfoVo
import com.sy277.app.core.data.model.community.comment.CommentListVo
import com.sy277.app.core.data.model.game.GameAppointmentOpVo
import com.sy277.app.core.data.model.game.GameDataVo
import com.sy277.app.core.data.model.game.GameExtraVo
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.data.model.game.GetCardInfoVo
import com.sy277.app.core.data.model.game.detail.GameActivityVo
import com.sy277.app.core.data.model.game.detail.GameDesVo
import com.sy277.app.core.data.model.game.detail.GameRebateVo
import com.sy277.app.core.data.model.game.detail.GameWelfareVo
import com.sy277.app.core.data.model.nodata.EmptyDataVo
import com.sy277.app.core.data.model.nodata.NoMoreDataVo
import com.sy277.app.core.data.model.transaction.TradeGoodInfoListVo
import com.sy277.app.core.data.model.transaction.TradeGoodInfoVo
import com.sy277.app.core.event.bus.EventCenter
import com.sy277.app.core.callback.HttpCallback
import com.sy277.app.core.util.AppInstallUtils
import com.sy277.app.core.util.ToastUtils
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.PayCardInfoFragment
import com.sy277.app.core.view.browser.BrowserActivity
import com.sy277.app.core.view.community.comment.WriteCommentsFragment
import com.sy277.app.core.view.game.GameCouponListFragment
import com.sy277.app.core.view.game.GameDownloadManagerFragment
import com.sy277.app.core.view.game.dialog.CardDialogHelper
import com.sy277.app.core.view.game.holder.GameActivityItemHolder
import com.sy277.app.core.view.game.holder.GameDesItemHolder
import com.sy277.app.core.view.game.holder.GameRebateItemHolder
import com.sy277.app.core.view.game.holder.GameWelfareItemHolder
import com.sy277.app.core.view.main.holder.GameNoMoreItemHolder
import com.sy277.app.core.view.transaction.TransactionGoodDetailFragment
import com.sy277.app.core.view.transaction.holder.TradeItemHolder
import com.sy277.app.core.view.user.CertificationFragment
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder
import com.sy277.app.core.vm.game.GameViewModel
import com.sy277.app.databinding.FragmentGameDetailInfoNewBinding
import com.sy277.app.download.DownloadHelper
import com.sy277.app.download.DownloadInfo
import com.sy277.app.download.DownloadListener
import com.sy277.app.download.DownloadManager
import com.sy277.app.glide.ImageLoader
import com.sy277.app.utils.DownloadPathUtils
import com.sy277.app.utils.DownloadUrlUtils
import com.sy277.app1.core.data.model.game.GameProblemVo
import com.sy277.app1.core.view.dlg.BookDialogHelper
import com.sy277.app1.core.view.dlg.DownloadChooseHelper
import com.sy277.app1.core.view.game.holder.CardListHolder
import com.sy277.app1.core.view.game.holder.CardListTitleHolder
import com.sy277.app1.core.view.game.holder.DetailCommentTitleHolder
import com.sy277.app1.core.view.game.holder.DetailServerHolder
import com.sy277.app1.core.view.game.holder.GameQaItemHolder
import com.sy277.app1.core.view.game.holder.NewCommentItemHolder
import com.sy277.app1.core.view.game.holder.ProblemHolder
import com.sy277.app1.model.game.DetailCommentTitleVo
import com.sy277.app1.model.game.GameCardTitleVo
import com.sy277.app1.model.game.GameQaVo
import com.sy277.app1.utils.ShareUtils
import com.tencent.mmkv.MMKV
import java.io.File
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Locale

class NewGameDetailInfoFragment : BaseFragment<GameViewModel>(),
    View.OnClickListener {

    companion object {
        @JvmOverloads
        fun newInstance(gameId: Int, gameType: Int, isFromSDK: Boolean = false): NewGameDetailInfoFragment {
            return newInstance(gameId, gameType, isFromSDK, "")
        }

        /**
         * Stores the four values under the keys that initView reads back; a null sdkPackageName is
         * stored as given.
         */
        fun newInstance(gameId: Int, gameType: Int, isFromSDK: Boolean, sdkPackageName: String?): NewGameDetailInfoFragment {
            val fragment: NewGameDetailInfoFragment = NewGameDetailInfoFragment()
            val args = Bundle()
            args.putInt("gameid", gameId)
            args.putInt("game_type", gameType)
            args.putBoolean("isFromSDK", isFromSDK)
            args.putString("SDKPackageName", sdkPackageName)
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * Epoch milliseconds of the last tap that download() accepted; taps within 500 ms of it are
     * dropped.
     */
    private var lastClick: Long = 0

    /**
     * Bound in initView before super.initView and before any view work, so every later method that
     * touches vb assumes it is set.
     */
    lateinit var vb: FragmentGameDetailInfoNewBinding
    private var gameid = 0
    /**
     * 1 means the current user has booked this game; initView seeds it from MMKV and
     * doBookOrCancel sets 1 or 0 from the server reply.
     */
    private var bookStatus = 0
    /**
     * True only when this page was opened in booking mode (see initView); it swaps the download
     * row for the book button and skips the comment and trade requests.
     */
    private var isBookGame = false
    private var gameInfoVo: GameInfoVo? = null
    private var isGameFavorite = false
    /**
     * Read by the favourite callback when the reply arrives, so it holds the flag of the most
     * recent setGameFavorite call rather than one captured per request.
     */
    private var isShowGameFavoriteTips = false
    /**
     * Created on the first successful card reply and reused for every later card dialog on this
     * page.
     */
    private var cardDialogHelper: CardDialogHelper? = null
    private var isFromSDK: Boolean = false //是否是通过SDK进入
    private var sdkPackageName: String? = null

    private var mViewAdapter: SimplePagerAdapter? = null
    /**
     * Tab pages in order: details with comments, activities, cards, trades; the first and fourth
     * load more pages as the user scrolls.
     */
    lateinit var mRecyclerView1: XRecyclerView
    lateinit var mRecyclerView2: RecyclerView
    lateinit var mRecyclerView3: RecyclerView
    lateinit var mRecyclerView4: XRecyclerView

    lateinit var mAdapter1: BaseRecyclerAdapter<Any>
    lateinit var mAdapter2: BaseRecyclerAdapter<Any>

    lateinit var mAdapter3: BaseRecyclerAdapter<Any>
    lateinit var mAdapter4: BaseRecyclerAdapter<Any>
    /**
     * initView appends the game id, so game 42 logs as NewGameDetailInfoFragment_42.
     */
    private var TAG = NewGameDetailInfoFragment::class.java.simpleName
    override fun initView(state: Bundle?) {
        val bundle = arguments
        if (bundle != null) {
            gameid = bundle.getInt("gameid")
            gameType = bundle.getInt("game_type")
            isFromSDK = bundle.getBoolean("isFromSDK", false)
            sdkPackageName = bundle.getString("SDKPackageName")
            TAG = "${TAG}_$gameid"
        }
        // Booking mode is on only when the text under GAME_DETAIL_BOOK equals this gameid, for
        // example "42" for game 42, and the status under GAME_DETAIL_BOOK_STATUS is not 10; that
        // status also seeds bookStatus.
        val strIsBookGame = MMKV.defaultMMKV().decodeString("GAME_DETAIL_BOOK", "0")
        bookStatus = MMKV.defaultMMKV().decodeInt("GAME_DETAIL_BOOK_STATUS", 0)

        isBookGame = strIsBookGame == gameid.toString()
        if (bookStatus == 10) isBookGame = false

        // Both keys are removed right after reading, so the hand-off applies to this opening only
        // and not to the next detail page.
        MMKV.defaultMMKV().removeValueForKey("GAME_DETAIL_BOOK")
        MMKV.defaultMMKV().removeValueForKey("GAME_DETAIL_BOOK_STATUS")
        vb = FragmentGameDetailInfoNewBinding.bind(rootView)
        super.initView(state)
        // bindViews has to run before getNetWorkData: it creates mAdapter1 to mAdapter4 and the
        // list views that the requests fill, and those lateinit fields throw if read earlier.
        bindViews()
        getNetWorkData()
    }

    private fun bindViews() {
        bindGameTitleViews()
        // In booking mode the book button replaces the download row, and its text and colour
        // follow bookStatus through setBookButton.
        if (isBookGame()) {
            setBookButton()
            vb.tvBook.setOnClickListener { doBookOrNot() }
            vb.tvBook.visibility = View.VISIBLE
            vb.llDownload.visibility = View.GONE
        } else {
            vb.tvBook.visibility = View.GONE
            vb.llDownload.visibility = View.VISIBLE
        }
        // Runs in booking mode as well, so the hidden download row still gets its listeners.
        bindGameDownloadViews()
        vb.swipeRefreshLayout.setColorSchemeResources(
            R.color.color_main,
            android.R.color.holo_blue_bright,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light
        )
        // The refresh circle starts at -20 px and comes to rest 100 px from the top, with scaling
        // on.
        vb.swipeRefreshLayout.setProgressViewOffset(true, -20, 100)
        // A pull reloads the game record and the trade list, whichever tab is showing.
        vb.swipeRefreshLayout.setOnRefreshListener { getNetWorkData() }
        // initViewPager runs before initTabs and before the performClick below, since the tab
        // clicks set the pager's current item.
        initViewPager()
        initTabs()

        // One-shot tab hand-off: "card" opens the third tab and any other value the first; the key
        // is removed so it applies once.
        val strTab: String? = MMKV.defaultMMKV().decodeString("GAME_DETAIL_TAB_INDEX", "")
        MMKV.defaultMMKV().removeValueForKey("GAME_DETAIL_TAB_INDEX")
        if (strTab == "card") {
            vb.rlTab3.performClick()
        } else {
            vb.rlTab1.performClick()
        }
        // Scroll distance over which the title bar fades in
        val totalRange: Int = ScreenUtils.getScreenWidth() * 9 / 32

        // Called on every offset change; offset is 0 when the bar is fully expanded and grows
        // negative as it collapses. The refresh gesture is allowed only at 0, so it cannot start
        // while the bar is partly collapsed.
        vb.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout?, offset: Int ->
            vb.swipeRefreshLayout.isEnabled = offset >= 0
            // Without a video, setVideo has already made the title bar opaque white and nothing
            // here changes it. hasVideo starts true, so the video behaviour applies until the info
            // reply arrives.
            if (hasVideo) {
                val offsetInside: Int = Math.abs(offset)
                if (offset < 0) {
                    // Past totalRange the bar counts as covering the content, so dark icons are
                    // used over an opaque background. Inside the range, white icons stay over the
                    // video and only the background alpha changes.
                    if (offsetInside > totalRange) {
                        vb.llGameTitle.setBackgroundColor(Color.WHITE)
                        vb.ivBack.setImageResource(R.mipmap.ic_actionbar_back)
                        vb.ivShare.setImageResource(R.drawable.ic_baseline_share_24)
                        vb.ivDownloadManager.setImageResource(R.mipmap.ic_game_detail_download)
                    } else {
                        vb.ivBack.setImageResource(R.mipmap.ic_actionbar_back_white)
                        vb.ivShare.setImageResource(R.drawable.ic_baseline_share_24_white)
                        vb.ivDownloadManager
                            .setImageResource(R.mipmap.ic_game_detail_download_white)

                        // Alpha grows linearly with the scroll. On a 1080 px wide screen
                        // totalRange is 303, and an offset of -150 gives 150 * 255 / 303 = 126,
                        // hex 7E, so the background becomes #7EFFFFFF.
                        val alpha: Int = (offsetInside * 255) / totalRange
                        // Values under 26, about 10% of 255, snap to fully transparent, so a very
                        // small scroll leaves the bar clear.
                        val resultAlpha: Int = if (alpha >= 26) alpha else 0
                        var hexAlphaStr: String = Integer.toHexString(resultAlpha).uppercase(Locale.ROOT)
                        // toHexString gives a single digit for 0 to 15. After the snap above only
                        // 0 gets here, and it is padded to 00 so the colour string keeps eight hex
                        // digits.
                        if (hexAlphaStr.length == 1) {
                            hexAlphaStr = "0$hexAlphaStr"
                        }
                        val colorStr: String = "#" + hexAlphaStr + "FFFFFF"
                        try {
                            val color: Int = Color.parseColor(colorStr)
                            vb.llGameTitle.setBackgroundColor(color)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        })
        vb.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
                vb.swipeRefreshLayout.isEnabled = offset >= 0
            }
        })

        //control drag
        val layoutParams: ViewGroup.LayoutParams = vb.appBarLayout.layoutParams
        // Both casts assume the layout gives the app bar CoordinatorLayout params holding an
        // AppBarLayout.Behavior; any other setup throws here while the views are bound.
        val behavior: CoordinatorLayout.Behavior<*>? = (layoutParams as CoordinatorLayout.LayoutParams).behavior
        (behavior as AppBarLayout.Behavior).setDragCallback(BindViewsDragCallback())
    }

    /*
    Limit discount
     */
    @SuppressLint("SetTextI18n")
    private fun setLimitDiscount() {
        // Cases are checked in order: gameType 1 hides the flash row, then hide_discount_label 1
        // hides it, then is_flash 1 shows it, and any other case hides it. gameType is the server
        // value once gameInfoData has run.
        if (gameType == 1) {
            vb.trDiscount.visibility = View.GONE
        } else if (getGameInfoVo() != null && getGameInfoVo()!!.hide_discount_label == 1) {
            vb.trDiscount.visibility = View.GONE
        } else if (getGameInfoVo() != null && getGameInfoVo()!!.is_flash == 1) {
            vb.trDiscount.visibility = View.VISIBLE
            // flash_discount_endtime is taken as seconds, since it is multiplied by 1000 below. It
            // goes through BigDecimal and toPlainString to a plain digit string and then to a
            // Long.
            val bd: BigDecimal = BigDecimal(
                getGameInfoVo()?.flash_discount_endtime ?: 0L
            )
            val endTime: String = bd.toPlainString()
            val distanceTime: Long = endTime.toLong() * 1000 - System.currentTimeMillis()
            // Splits the remaining time into whole days, whole hours inside the last day, and the
            // rest under an hour. Example: 93,000,000 ms gives day 1, hour 1 and hourRest
            // 3,000,000.
            val day: Long = distanceTime / DateUtils.DAY_IN_MILLIS
            val hour: Long = distanceTime % DateUtils.DAY_IN_MILLIS / DateUtils.HOUR_IN_MILLIS
            val hourRest: Long = distanceTime % DateUtils.DAY_IN_MILLIS % DateUtils.HOUR_IN_MILLIS

            var str = ""

            // The day part is added only when positive. The hour part shows hour + 1 whenever
            // hourRest is positive, so the example above shows 1 day and 2 hours, while exactly 25
            // hours (hourRest 0) shows only the day. After the end time both parts are
            // non-positive and only the prefix is shown.
            if (day > 0) str += day.toString() + "\u5929"
            // A started hour counts as a full one
            if (hourRest > 0) str += (hour + 1).toString() + "\u5c0f\u65f6"

            vb.tv2.text = "\u8ddd\u7ed3\u675f" + str

            // Both values are percentages off, found by multiplying the rate by 10, truncating,
            // and taking the result from 100: a rate of 7.5 gives 100 - 75 = 25. A null rate
            // counts as 10, which is 0% off.
            val merchantDiscount: Int =
                100 - ((getGameInfoVo()?.discount ?: 10.0f) * 10).toInt()
            val localDiscount: Int =
                100 - ((getGameInfoVo()?.flash_discount ?: 10.0f) * 10).toInt()

            // Type 1 shows only the flash discount, types 2 to 5 show both with their own label
            // pairs, and any other value leaves tv3 to tv6 as they were. A null type counts as 1.
            when (getGameInfoVo()?.flash_type ?: 1) {
                1 -> {
                    vb.tv3.text = getS(R.string.fd31)
                    vb.tv4.text = "$localDiscount%"
                    vb.tv5.visibility = View.GONE
                    vb.tv6.visibility = View.GONE
                }
                2 -> {
                    vb.tv3.text = getS(R.string.fd11)
                    vb.tv4.text = "$localDiscount%"
                    vb.tv5.text = getS(R.string.fd12)
                    vb.tv5.visibility = View.VISIBLE
                    vb.tv6.text = "$merchantDiscount%"
                    vb.tv6.visibility = View.VISIBLE
                }
                3 -> {
                    vb.tv3.text = getS(R.string.fd21)
                    vb.tv4.text = "$localDiscount%"
                    vb.tv5.text = getS(R.string.fd22)
                    vb.tv5.visibility = View.VISIBLE
                    vb.tv6.text = "$merchantDiscount%"
                    vb.tv6.visibility = View.VISIBLE
                }
                4 -> {
                    vb.tv3.text = getS(R.string.fd41)
                    vb.tv4.text = "$localDiscount%"
                    vb.tv5.text = getS(R.string.fd42)
                    vb.tv5.visibility = View.VISIBLE
                    vb.tv6.text = "$merchantDiscount%"
                    vb.tv6.visibility = View.VISIBLE
                }
                5 -> {
                    vb.tv3.text = getS(R.string.fd51)
                    vb.tv4.text = "$localDiscount%"
                    vb.tv5.text = getS(R.string.fd52)
                    vb.tv5.visibility = View.VISIBLE
                    vb.tv6.text = "$merchantDiscount%"
                    vb.tv6.visibility = View.VISIBLE
                }
            }
        } else vb.trDiscount.visibility = View.GONE
    }

    /**
     * Cancelling an existing booking (bookStatus 1) needs a confirmation in the dialog; making a
     * booking sends the request right away.
     */
    private fun doBookOrNot() {
        if (bookStatus == 1) {
            BookDialogHelper().showUnBookCheckDialog(_mActivity) {
                doBookOrCancel()
            }
        } else {
            doBookOrCancel()
        }
    }

    /**
     * Requests a gift card of this game and shows it in a dialog
     */
    fun getCardInfo(type: Int, isReal: Boolean = false) {
        // A false checkLogin() ends the call before any request is made.
        if (!checkLogin()) {
            return
        }
        // The real-name step runs only when isReal is true and the IS_CHINA_IP flag is set; a
        // missing or empty idcard then opens CertificationFragment instead of requesting the card.
        val isChinaIp: Boolean = MMKV.defaultMMKV().decodeBool("IS_CHINA_IP", false)
        if (isReal && isChinaIp) {
            val userManager: UserManager? = UserManager.getInstance()
            val idCard: String = userManager?.getUserInfo()?.idcard ?: ""
            if (TextUtils.isEmpty(idCard)) {
                startFragment(CertificationFragment.newInstance(-1))
                return
            }
        }
        // A reply whose state is not OK shows its msg; a null reply, or an OK reply with null
        // data, does nothing.
        mViewModel?.getCardInfo(
            gameid, type, object : HttpCallback<GetCardInfoVo>() {
                override fun onSuccess(data: GetCardInfoVo?) {
                    if (data != null) {
                        if (data.isStateOK) {
                            if (data.data != null) {
                                // The helper is built once and reused for every later card from
                                // this page.
                                if (cardDialogHelper == null) {
                                    cardDialogHelper = CardDialogHelper(this@NewGameDetailInfoFragment)
                                }
                                cardDialogHelper?.showGiftDialog(
                                    data.data.card, isFromSDK, sdkPackageName
                                )
                            }
                        } else {
                            ToastUtils.showError(_mActivity, data.msg)
                        }
                    }
                }
            })
    }

    /**
     * Requests a searched card of this game and shows it in a dialog
     */
    fun getTaoCardInfo(type: Int, isReal: Boolean = false) {
        // Same login and real-name gates as getCardInfo; it differs only in the request it sends
        // and in showing the search-card dialog.
        if (!checkLogin()) {
            return
        }
        val isChinaIp: Boolean = MMKV.defaultMMKV().decodeBool("IS_CHINA_IP", false)
        if (isReal && isChinaIp) {
            val userManager: UserManager? = UserManager.getInstance()
            val idCard: String = userManager?.getUserInfo()?.idcard ?: ""
            if (TextUtils.isEmpty(idCard)) {
                startFragment(CertificationFragment.newInstance(-1))
                return
            }
        }
        mViewModel?.getTaoCardInfo(
            gameid, type, object : HttpCallback<GetCardInfoVo>() {
                override fun onSuccess(data: GetCardInfoVo?) {
                    if (data != null) {
                        if (data.isStateOK) {
                            if (data.data != null) {
                                if (cardDialogHelper == null) {
                                    cardDialogHelper = CardDialogHelper(this@NewGameDetailInfoFragment)
                                }
                                cardDialogHelper?.showSearchCardDialog(
                                    data.data.card, isFromSDK, sdkPackageName
                                )
                            }
                        } else {
                            ToastUtils.showError(_mActivity, data.msg)
                        }
                    }
                }
            })
    }

    override fun getStateEventKey(): Any {
        return EventKeys.EVENT_KEY_GAME_DETAIL_STATE
    }

    /**
     * State events are keyed by EVENT_KEY_GAME_DETAIL_STATE plus this game id as text.
     */
    override fun getStateEventTag(): String {
        return gameid.toString()
    }

    private fun bindGameTitleViews() {
        vb.ivBack.setOnClickListener { pop() }
        vb.ivDownloadManager.setOnClickListener {
            start(GameDownloadManagerFragment())
        }
        vb.ivShare.setOnClickListener {
            // The share text is share_content with every # replaced by the game name, followed by
            // gameinfo_page; missing values become empty strings.
            ShareUtils().share(
                _mActivity,
                getS(R.string.share_content)
                    .replace("#", getGameInfoVo()?.gamename ?: "") +
                        (getGameInfoVo()?.gameinfo_page ?: "")
            )
        }
    }

    private fun bindGameDownloadViews() {
        // Rounded background with a 39 dp radius in the main colour.
        val drawable: GradientDrawable = GradientDrawable()
        drawable.cornerRadius = 39 * density.toFloat()
        drawable.setColor(ContextCompat.getColor(_mActivity, R.color.color_main))
        vb.flDownload.background = drawable
        // The button and the progress bar both send taps to onClick.
        vb.flDownload.setOnClickListener(this)
        vb.downloadProgress.setOnClickListener(this)
        // For gameType 3 the button has no long press, while the progress bar keeps one in every
        // case. The chooser opened here gets an empty callback, so a choice made there starts
        // nothing by itself.
        if (gameType != 3) {
            vb.flDownload.setOnLongClickListener {
                DownloadChooseHelper().showDialog(_mActivity) { }
                true
            }
        }
        vb.downloadProgress.setOnLongClickListener {
            DownloadChooseHelper().showDialog(_mActivity) { }
            true
        }

        // gameType here is still the value from the arguments, because the info reply has not
        // arrived yet; later text changes come from the download state.
        if (gameType == 3) {
            vb.tvDownload.text = getS(R.string.kaishiwan)
        } else {
            setGameTag()
        }

        // Toggles the favourite on the server. It needs a login and a loaded game, and the icon
        // changes only after an OK reply.
        vb.tvGameDetailFavorite.setOnClickListener {
            if (!checkLogin()) {
                return@setOnClickListener
            }
            if (getGameInfoVo() == null) return@setOnClickListener
            if (isGameFavorite()) {
                setGameUnFavorite(gameid)
            } else {
                // op 1 is used for a tap here; clickDownload sends op 2 with the tip turned off.
                setGameFavorite(true, gameid, 1)
            }
        }
        setGameViewFavorite(isGameFavorite())
        vb.tvGameDetailShare.setOnClickListener {
            if (!checkLogin()) {
                return@setOnClickListener
            }
            if (getGameInfoVo() == null) return@setOnClickListener
            // Opens the comment editor for a result; an OK result under ACTION_WRITE_COMMENT
            // reloads the comments in onFragmentResult.
            startForResult(
                WriteCommentsFragment.newInstance(
                    gameid.toString(),
                    getGameInfoVo()?.gamename
                ), ACTION_WRITE_COMMENT
            )
        }
    }

    private fun setGameTag() {
        vb.tvDownload.text = getS(R.string.lijixiazai)
    }

    private fun clickDownload(method: Int) {
        if (!checkLogin()) {
            return
        }
        val gameInfoVo: GameInfoVo? = getGameInfoVo()
        if (gameInfoVo == null) return
        // gameType 3 opens game_download_url in BrowserActivity instead of downloading. Otherwise
        // method 0 uses the in-app downloader and any other value hands the URL to the system
        // browser.
        if (gameType == 3) {
            val url: String? = gameInfoVo.game_download_url
            BrowserActivity.newInstance(
                _mActivity,
                url,
                true,
                getGameInfoVo()?.gamename,
                gameid.toString()
            )
        } else if (method == 0) {
            download()
        } else {
            downloadByBrowser()
        }
        // Starting any download also favourites a game that is not yet favourited, with op 2 and
        // no toast; an OK reply turns the favourite button on.
        if (getGameInfoVo() != null && getGameInfoVo()!!.is_favorite == 0) {
            setGameFavorite(false, getGameInfoVo()?.gameid ?: 0, 2)
        }
    }

    private fun download() {
        val curTime: Long = System.currentTimeMillis()
        // Debounce: taps at 1000 ms and 1400 ms start one download, and a tap at 1600 ms starts
        // another.
        if (curTime - lastClick <= 500) {
            return
        }
        lastClick = curTime
        // The guards run in this order and each one stops with a warning: is_deny 1, an iOS-only
        // game, a non-empty game_download_error shown as it is, and a URL that DownloadUrlUtils
        // rejects.
        if (getGameInfoVo() != null && getGameInfoVo()!!.is_deny == 1) {
            ToastUtils.showWarning(_mActivity, getS(R.string.down1))
            return
        }
        if (getGameInfoVo() != null && getGameInfoVo()!!.isIOSGameOnly) {
            ToastUtils.showWarning(_mActivity, getS(R.string.down2))
            return
        }
        val gameDownloadError: String? =
            getGameInfoVo()?.game_download_error
        if (!TextUtils.isEmpty(gameDownloadError)) {
            ToastUtils.showWarning(_mActivity, gameDownloadError)
            return
        }
        if (!DownloadUrlUtils.isValidUrl(
                getGameInfoVo()?.game_download_url
            )
        ) {
            ToastUtils.showWarning(_mActivity, getS(R.string.down3))
            return
        }

        val downloadManager: DownloadManager = DownloadManager.instance
        val gameId: String =
            getGameInfoVo()?.gameid?.toString() ?: "null"

        // An existing record for this game is reused. Its file name, split flag and type are
        // refreshed from the latest info and written back through DownloadHelper, while a new
        // record takes every field from the info.
        var downloadInfo: DownloadInfo? = downloadManager.findDownloadInfo(gameId)
        if (downloadInfo == null) {
            downloadInfo = DownloadInfo()
            downloadInfo.gameId = gameId
            downloadInfo.name = getGameInfoVo()?.gamename
            downloadInfo.icon = getGameInfoVo()?.gameicon
            downloadInfo.fileName = DownloadPathUtils.getFileName(
                getGameInfoVo()?.client_package_name ?: "",
                getGameInfoVo()?.client_version_name ?: ""
            )
            downloadInfo.url = getGameInfoVo()?.game_download_url
            downloadInfo.gameType =
                getGameInfoVo()?.game_type ?: 1
            // A null need_split_apk counts as 1, and so does a null game_type.
            downloadInfo.needSplitApk = getGameInfoVo()?.need_split_apk ?: 1
        } else {
            downloadInfo.fileName = DownloadPathUtils.getFileName(
                getGameInfoVo()?.client_package_name ?: "",
                getGameInfoVo()?.client_version_name ?: ""
            )
            downloadInfo.needSplitApk = getGameInfoVo()?.need_split_apk ?: 1
            downloadInfo.gameType =
                getGameInfoVo()?.game_type ?: 1

            DownloadHelper.getInstance().updateDownloadInfo(downloadInfo)
        }
        downloadManager.startDownload(downloadInfo)

        // The progress listener is attached 500 ms later from a worker thread, so the UI thread
        // does not wait for it.
        Thread { this.resumeDownloadTaskAfterDelay() }.start()
    }

    private fun resumeDownloadTaskAfterDelay() {
        try {
            Thread.sleep(500)
            resumeDownloadTask()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    private fun downloadByBrowser() {
        val intent: Intent = Intent()
        intent.setAction(Intent.ACTION_VIEW)
        val url: String =
            getGameInfoVo()?.game_download_url ?: ""
        // A null URL becomes an empty string before parsing, and the intent goes to whatever app
        // handles ACTION_VIEW for it.
        val contentUrl: Uri? = Uri.parse(url)
        intent.setData(contentUrl)
        startActivity(intent)
    }

    private fun forceAppBarExpanded() {
        // Posted with zero delay, so the expansion runs on a later turn of the main looper instead
        // of inside the reply callback.
        vb.appBarLayout.postDelayed(
            { vb.appBarLayout.setExpanded(true, true) }, 0
        )
    }

    /**
     * 游戏信息
     */
    private fun gameInfoData() {
        mViewModel?.getGameInfo(
            gameid,
            object : HttpCallback<GameDataVo>() {
                // Runs after success and failure alike: it drops the loading state and stops the
                // pull-to-refresh spinner.
                override fun onAfter() {
                    super.onAfter()
                    showSuccess()
                    if (vb.swipeRefreshLayout.isRefreshing) {
                        vb.swipeRefreshLayout.isRefreshing = false
                    }
                }

                // Order matters here. gameType is replaced with the server value before
                // setGameMainInfo, whose tag and discount code read it. setVideo runs first so
                // hasVideo is set before the scroll listener next fires.
                override fun onSuccess(data: GameDataVo?) {
                    if (data != null) {
                        if (data.isStateOK) {
                            if (data.data != null) {
                                setVideo(data.data.video_url ?: "")
                                setGameInfoVo(data.data)
                                gameType = getGameInfoVo()?.game_type ?: 1
                                setGameMainInfo()

                                // In booking mode the first tab gets only the detail items.
                                // Otherwise getCommentList rebuilds those items and then appends
                                // the first page of comments.
                                if (!isBookGame()) {
                                    commentPage = 1
                                    getCommentList()
                                } else
                                    setPager1()
                                setPager2()
                                setPager3()

                                // resumeDownloadTask returns early while gameInfoVo is null, so it
                                // is called only after setGameInfoVo.
                                resumeDownloadTask()
                                forceAppBarExpanded()
                            }
                        } else {
                            ToastUtils.showError(_mActivity, data.msg)
                        }
                    }
                }
            }
        )
    }

    /**
     * Sends a reply to a comment and on success adds it to comment locally, without reloading the
     * list. tv stays disabled from onBefore to onAfter, so the same reply cannot be sent twice
     * while the request runs.
     */
    fun setCommentReply(
        mDialog: Dialog?,
        tv: View,
        strContent: String,
        phoneBrand: String?,
        cid: Int,
        comment: CommentInfoVo.DataBean
    ) {
        // Nothing happens when there is no view model.
        if (mViewModel != null) mViewModel!!.replyComment(
            cid, strContent, phoneBrand, object : HttpCallback<BaseVo>() {
                override fun onAfter() {
                    super.onAfter()
                    showSuccess()
                    tv.setEnabled(true)
                    loadingComplete()
                }

                override fun onBefore() {
                    super.onBefore()
                    tv.setEnabled(false)
                    loading()
                }

                override fun onSuccess(data: BaseVo?) {
                    if (data != null) {
                        if (data.isStateOK()) {
                            if (mDialog != null && mDialog.isShowing()) mDialog.dismiss()
                            ToastUtils.showSuccess(_mActivity, getS(R.string.huifuchenggong))
                            refreshCommentReply(strContent, cid, comment)
                        } else {
                            ToastUtils.showError(_mActivity, data.msg)
                        }
                    }
                }
            })
    }

    /**
     * 预约游戏
     */
    private fun doBookOrCancel() {
        if (!checkLogin()) {
            return
        }
        // The op in the reply sets the new state: "reserve" means booked, so bookStatus becomes 1
        // and a dialog shows the coupon name, which is empty without coupon_info. Any other op
        // sets 0. The button is redrawn in both cases.
        mViewModel?.bookGame(
            gameid.toString(),
            object : HttpCallback<GameAppointmentOpVo>() {
                override fun onSuccess(data: GameAppointmentOpVo?) {
                    if (data != null && data.isStateOK) {
                        if (data.data != null) {
                            val op: String? = data.data.op
                            val couponName: String? =
                                if (data.data.coupon_info != null) data.data.coupon_info.coupon_name else ""
                            if ((op == "reserve")) {
                                setBookStatus(1)

                                BookDialogHelper().showBookNewOkayDialogInGameDetail(
                                    _mActivity,
                                    getGameInfoVo()?.gameicon ?: "",
                                    getGameInfoVo()?.gamename ?: "",
                                    couponName
                                )

                            } else {
                                setBookStatus(0)
                            }
                            setBookButton()
                        }
                    } else if (data != null) {
                        // A failed reply shows its msg only when there is one; a null reply does
                        // nothing.
                        val msg: String? = data.msg
                        if (msg != null) {
                            ToastUtils.showError(_mActivity, msg)
                        }
                    }
                }
            })
    }

    private fun getCommentList() {
        // Page 1 first rebuilds the detail items through setPager1, which clears the list.
        // setCommentList counts on this and never clears, so comments always follow the detail
        // items.
        if (commentPage == 1) setPager1()
        if (mViewModel != null) {
            // Page 1 also turns load-more back on after an earlier end of the list.
            if (commentPage == 1) mRecyclerView1.setNoMore(false)
            mViewModel!!.getCommentList(
                gameid, commentPage, commentPageCount, object : HttpCallback<CommentListVo>() {
                    override fun onAfter() {
                        super.onAfter()
                        showSuccess()
                        // loadMoreComplete runs on success and failure alike and ends the footer
                        // spinner.
                        mRecyclerView1.loadMoreComplete()
                    }

                    override fun onSuccess(data: CommentListVo?) {
                        setCommentList(data)
                    }
                })
        }
    }

    /**
     * Likes a comment and on an OK reply updates it locally through refreshCommentLike, always
     * passing isLike 1.
     */
    fun setCommentLike(cid: Int, comment: CommentInfoVo.DataBean) {
        if (mViewModel != null) mViewModel!!.likeComment(
            cid, object : HttpCallback<BaseVo>() {
                override fun onSuccess(data: BaseVo) {
                    if (data.isStateOK()) {
                        refreshCommentLike(cid, 1, comment)
                    } else {
                        ToastUtils.showError(_mActivity, data.msg)
                    }
                }
            })
    }

    /**
     * Opens PayCardInfoFragment only after the game record has loaded.
     */
    fun payCardInfo(cardInfo: GameInfoVo.CardlistBean?) {
        if (getGameInfoVo() != null) start(PayCardInfoFragment.newInstance(cardInfo))
    }

    /**
     * After a new login the game record and the download button state are fetched again.
     */
    override fun onUserReLogin() {
        super.onUserReLogin()
        gameInfoData()
        resumeDownloadTask()
    }

    /**
     * Only RESULT_OK reloads anything. A trade detail result restarts the trade list at page 1,
     * and a written comment restarts the comment list, which also rebuilds the detail items.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ACTION_TRANSACTION_GOOD_DETAIL) {
                transactionPage = 1
                getTransactionList()
            } else if (requestCode == ACTION_WRITE_COMMENT) {
                commentPage = 1
                getCommentList()
            }
        }
    }

    override fun onShareSuccess() {
        super.onShareSuccess()
        mViewModel?.reportShareSuccess(1)
    }

    /**
     * Next trade page to request; -1 means the last page has arrived and further load-more calls
     * are ignored.
     */
    private var transactionPage = 1
    /**
     * Page size; a reply with fewer rows ends the list.
     */
    private val transactionPageCount = 12
    private fun getTransactionList() {
        if (mViewModel == null) return
        // Page 1 turns load-more back on after an earlier end of the list.
        if (transactionPage == 1) mRecyclerView4.setNoMore(false)
        mViewModel!!.getTradeGoodList(
            gameid, transactionPage, transactionPageCount,
            object : HttpCallback<TradeGoodInfoListVo>() {
                override fun onAfter() {
                    super.onAfter()
                    showSuccess()
                    mRecyclerView4.loadMoreComplete()
                }

                override fun onSuccess(data: TradeGoodInfoListVo?) {
                    setTransactionList(data)
                }
            })
    }

    /**
     * Request codes that tell the two result sources apart in onFragmentResult.
     */
    private val ACTION_TRANSACTION_GOOD_DETAIL = 1382
    private val ACTION_WRITE_COMMENT = 1092

    /**
     * Next comment page; -1 marks the end, as with transactionPage.
     */
    private var commentPage = 1
    private val commentPageCount = 12
    /**
     * Starts true, so the scroll listener uses the video behaviour until setVideo runs.
     */
    private var hasVideo: Boolean = true

    fun setVideo(url: String?) {
        // A video counts only when the URL is non-empty, contains .mp4 and starts with http, which
        // https also does. A URL ending in .m3u8 gives false.
        hasVideo = !TextUtils.isEmpty(url) && url!!.contains(".mp4") && url.startsWith("http")
        if (hasVideo) {
            // White icons and a transparent title bar sit over the player, and the scroll listener
            // darkens them again as the bar collapses.
            vb.ivBack.setImageResource(R.mipmap.ic_actionbar_back_white)
            vb.ivShare.setImageResource(R.drawable.ic_baseline_share_24_white)
            vb.ivDownloadManager.setImageResource(R.mipmap.ic_game_detail_download_white)
            vb.clPlayer.visibility = View.VISIBLE
            vb.vStatus.visibility = View.GONE

            vb.llGameTitle.setBackgroundColor(Color.TRANSPARENT)
            val canPlay: Boolean = MMKV.defaultMMKV().decodeBool("IS_VIDEO_OPEN", false)
            // Playback starts only when NetworkUtils.isWifiConnected() is true and IS_VIDEO_OPEN is
            // set. Otherwise the player is only prepared.
            if (NetworkUtils.isWifiConnected() && canPlay) {
                vb.player.setUpVideo(url ?: "", BaseApp.mInstance)
                vb.player.startPlay()
            } else {
                vb.player.setUpVideo(url ?: "", BaseApp.mInstance)
            }
        } else {
            // Without a video the status spacer takes the player's place, and the title bar is
            // opaque white from the start.
            vb.clPlayer.visibility = View.GONE
            vb.vStatus.visibility = View.VISIBLE
            vb.llGameTitle.setBackgroundColor(Color.WHITE)
        }
    }

    override fun getContentResId(): Int {
        return R.id.ll_content_layout
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_game_detail_info_new
    }

    override fun onEvent(eventCenter: EventCenter<*>) {
        super.onEvent(eventCenter)
        // EventCenter.CODE_DOWNLOAD_CHANGED only re-reads the download state for this game.
        if (eventCenter.getEventCode() == EventCenter.CODE_DOWNLOAD_CHANGED) {
            resumeDownloadTask()
        }
    }

    /**
     * Retrying from the page state reloads everything, as a pull to refresh does.
     */
    override fun onStateRefresh() {
        super.onStateRefresh()
        getNetWorkData()
    }

    /**
     * Sets both the flag and the look: the icon above the text, and the label quxiao when
     * favourite or shoucang when not.
     */
    private fun setGameViewFavorite(isGameFavorite: Boolean) {
        this.isGameFavorite = isGameFavorite
        val icon: Int =
            if (isGameFavorite) R.mipmap.ic_game_favorite_2 else R.mipmap.ic_game_favorite_1
        val drawable: Drawable? = ContextCompat.getDrawable(_mActivity, icon)
        vb.tvGameDetailFavorite.setCompoundDrawablesWithIntrinsicBounds(
            null, drawable, null, null
        )
        vb.tvGameDetailFavorite.text =
            if (this.isGameFavorite) getS(R.string.quxiao) else getS(R.string.shoucang)
    }

    /**
     * isShowGameFavoriteTips goes into a field and is read when the reply arrives, not captured
     * for each call.
     */
    private fun setGameFavorite(
        isShowGameFavoriteTips: Boolean, gameId: Int,
        op: Int
    ) {
        if (mViewModel != null) {
            this.isShowGameFavoriteTips = isShowGameFavoriteTips
            mViewModel!!.favoriteGame(
                gameId, op, object : HttpCallback<BaseVo>() {
                    override fun onSuccess(data: BaseVo) {
                        if (data.isStateOK()) {
                            // Any OK reply marks the game as favourite, whatever op was sent.
                            setGameViewFavorite(true)
                            if (getGameInfoVo() != null) getGameInfoVo()!!.is_favorite = 1
                            if (this@NewGameDetailInfoFragment.isShowGameFavoriteTips) {
                                ToastUtils.showSuccessRes(
                                    _mActivity,
                                    R.string.string_game_favorite_success
                                )
                            }
                        } else {
                            if (this@NewGameDetailInfoFragment.isShowGameFavoriteTips) {
                                ToastUtils.showError(_mActivity, data.msg)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Only an OK reply changes the view and the record; failures are not shown.
     */
    private fun setGameUnFavorite(gameId: Int) {
        if (mViewModel != null) {
            mViewModel!!.cancelFavorite(
                gameId, object : HttpCallback<BaseVo>() {
                    override fun onSuccess(data: BaseVo) {
                        if (data.isStateOK()) {
                            setGameViewFavorite(false)
                            if (getGameInfoVo() != null) getGameInfoVo()!!.is_favorite = 0

                            ToastUtils.showSuccessRes(
                                _mActivity, R.string.string_game_cancel_favorite_success
                            )
                        }
                    }
                })
        }
    }

    /**
     * Loads the game record and, outside booking mode, the first trade page. In booking mode the
     * trade tab shows only an empty placeholder.
     */
    private fun getNetWorkData() {
        gameInfoData()
        if (isBookGame()) {
            mAdapter4.clear()
            mAdapter4.addData(EmptyDataVo(R.mipmap.img_empty_data_2))
            mAdapter4.notifyDataSetChanged()
        } else {
            transactionPage = 1
            getTransactionList()
        }
    }

    private fun setGameMainInfo() {
        if (getGameInfoVo() != null) {
            vb.tvTitle.text = getGameInfoVo()!!.gamename ?: ""
            ImageLoader.loadImage(_mActivity, getGameInfoVo()!!.gameicon, vb.icon)
            vb.tvGameName.text = getGameInfoVo()!!.gamename ?: ""
            // client_size 512 gives "512M | " followed by genre_str; game_type 3 shows only the
            // genre.
            vb.tvGameSize.text =
                if (getGameInfoVo()!!.game_type != 3) {
                    (getGameInfoVo()!!.client_size.toString() + "M | "
                            + (getGameInfoVo()!!.genre_str ?: ""))
                } else {
                    (getGameInfoVo()!!.genre_str ?: "")
                }
            // The discount badge is only for game_type 2 and 3, and only when showDiscount() is
            // not 0. The rate is flash_discount when is_flash is 1 and discount otherwise; 7.5
            // gives 100 - 75 = 25, shown as 25%.
            if (getGameInfoVo()!!.game_type == 2 || getGameInfoVo()!!.game_type == 3) {
                if (getGameInfoVo()!!.showDiscount() == 0) {
                    vb.llDiscount.visibility = View.GONE
                } else {
                    vb.llDiscount.visibility = View.VISIBLE
                    val discount: Int =
                        (100 - (if (getGameInfoVo()!!.is_flash == 1) getGameInfoVo()!!
                            .flash_discount else getGameInfoVo()!!.discount) * 10).toInt()
                    vb.tvDiscount.text = "" + discount + "%"
                }
            } else {
                vb.llDiscount.visibility = View.GONE
            }
            // These setters read gameType, which gameInfoData set from the server value just
            // before this call.
            setBtGameTag()
            setCoupon()
            setServer()
            // The favourite look is on only when is_favorite is exactly 1.
            setGameViewFavorite(
                !(getGameInfoVo() == null || getGameInfoVo()!!.is_favorite != 1)
            )
            setTabCount()
            setLimitDiscount()
        }
    }

    private fun initViewPager() {
        // The order of the adds fixes page indexes 0 to 3, which initTabs and the page listener
        // map to tabs 1 to 4.
        val viewList: MutableList<View> = ArrayList()

        initList1()
        viewList.add(mRecyclerView1)

        initList2()
        viewList.add(mRecyclerView2)

        initList3()
        viewList.add(mRecyclerView3)

        initList4()
        viewList.add(mRecyclerView4)

        // Titles stay empty because the tabs are separate views in the layout.
        mViewAdapter = SimplePagerAdapter(
            viewList, arrayOf<String>(
                "",
                "",
                "",
                ""
            )
        )
        vb.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Swiping keeps the tab row in step: page 0 selects tab 1.
                setChecked(position + 1)
            }
        })
        vb.viewpager.adapter = mViewAdapter
    }

    private fun initTabs() {
        // Each tab sets its own look first and then the page; if the page changes, onPageSelected
        // calls setChecked again with the same tab.
        vb.rlTab1.setOnClickListener {
            setChecked(1)
            vb.viewpager.setCurrentItem(0)
        } //详情
        vb.rlTab2.setOnClickListener {
            setChecked(2)
            vb.viewpager.setCurrentItem(1)
        } //活动
        vb.rlTab3.setOnClickListener {
            setChecked(3)
            vb.viewpager.setCurrentItem(2)
        } //礼包
        vb.rlTab4.setOnClickListener {
            setChecked(4)
            vb.viewpager.setCurrentItem(3)
        } //交易
    }

    private fun initList1() {
        mRecyclerView1 = XRecyclerView(_mActivity)
        mRecyclerView1.setBackgroundColor(Color.parseColor("#f4f4f4"))
        val params: ViewGroup.LayoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mRecyclerView1.setLayoutParams(params)

        val layoutManager: LinearLayoutManager = LinearLayoutManager(_mActivity)
        mRecyclerView1.setLayoutManager(layoutManager)

        // The first page mixes detail items and comments, so the adapter binds one holder per item
        // class. The fragment is stored on the adapter under R.id.tag_fragment.
        mAdapter1 = BaseRecyclerAdapter.Builder<Any>()
            .bind(GameWelfareVo::class.java, GameWelfareItemHolder(_mActivity))
            .bind(GameRebateVo::class.java, GameRebateItemHolder(_mActivity))
            .bind(GameDesVo::class.java, GameDesItemHolder(_mActivity))

            .bind(GameQaVo::class.java, GameQaItemHolder(_mActivity))
            .bind(
                DetailCommentTitleVo::class.java, DetailCommentTitleHolder(_mActivity)
            )
            .bind(CommentInfoVo.DataBean::class.java, NewCommentItemHolder(_mActivity))
            .bind(NoMoreDataVo::class.java, GameNoMoreItemHolder(_mActivity))
            .bind(EmptyDataVo::class.java, EmptyItemHolder(_mActivity))

            .bind(GameProblemVo::class.java, ProblemHolder(_mActivity))
            .build().setTag(R.id.tag_fragment, this)
        mRecyclerView1.setAdapter(mAdapter1)
        // Pull refresh is off here, since refreshing comes from the outer SwipeRefreshLayout; this
        // list only loads more comment pages.
        mRecyclerView1.setPullRefreshEnabled(false)
        mRecyclerView1.setLoadingMoreEnabled(true)
        mRecyclerView1.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {
                commentPage = 1
            }

            override fun onLoadMore() {
                // Once the last page has arrived commentPage is -1 and further calls are ignored;
                // otherwise the next page is requested.
                if (commentPage < 0) return
                commentPage++
                getCommentList()
            }
        })
    }

    private fun initList2() {
        mRecyclerView2 = RecyclerView(_mActivity)
        mRecyclerView2.setBackgroundColor(Color.parseColor("#f4f4f4"))
        val params: ViewGroup.LayoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mRecyclerView2.setLayoutParams(params)

        val layoutManager: LinearLayoutManager = LinearLayoutManager(_mActivity)
        mRecyclerView2.setLayoutManager(layoutManager)

        // Activities appear as one GameActivityVo item or as the empty placeholder.
        mAdapter2 = BaseRecyclerAdapter.Builder<Any>()
            .bind(EmptyDataVo::class.java, EmptyItemHolder(_mActivity))
            .bind(GameActivityVo::class.java, GameActivityItemHolder(_mActivity))
            .bind(NoMoreDataVo::class.java, GameNoMoreItemHolder(_mActivity))
            .build()
            .setTag(R.id.tag_fragment, this)
        mRecyclerView2.setAdapter(mAdapter2)
    }

    private fun initList3() {
        mRecyclerView3 = RecyclerView(_mActivity)
        mRecyclerView3.setBackgroundColor(Color.parseColor("#f4f4f4"))
        val params: ViewGroup.LayoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mRecyclerView3.setLayoutParams(params)

        val layoutManager: LinearLayoutManager = LinearLayoutManager(_mActivity)
        mRecyclerView3.setLayoutManager(layoutManager)

        // Cards appear as a title row followed by one row per CardlistBean, or the title and the
        // empty placeholder.
        mAdapter3 = BaseRecyclerAdapter.Builder<Any>()
            .bind(GameCardTitleVo::class.java, CardListTitleHolder(_mActivity))
            .bind(GameInfoVo.CardlistBean::class.java, CardListHolder(_mActivity))
            .bind(NoMoreDataVo::class.java, GameNoMoreItemHolder(_mActivity))
            .bind(EmptyDataVo::class.java, EmptyItemHolder(_mActivity))
            .build()
            .setTag(R.id.tag_fragment, this)
        mRecyclerView3.setAdapter(mAdapter3)
    }

    private fun initList4() {
        mRecyclerView4 = XRecyclerView(_mActivity)
        mRecyclerView4.setBackgroundColor(Color.parseColor("#f4f4f4"))
        val params: ViewGroup.LayoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mRecyclerView4.setLayoutParams(params)

        val layoutManager: LinearLayoutManager = LinearLayoutManager(_mActivity)
        mRecyclerView4.setLayoutManager(layoutManager)

        // Holds trade rows, the end-of-list footer and the empty placeholder.
        mAdapter4 = BaseRecyclerAdapter.Builder<Any>()
            .bind(TradeGoodInfoVo::class.java, TradeItemHolder(_mActivity))
            .bind(NoMoreDataVo::class.java, GameNoMoreItemHolder(_mActivity))
            .bind(EmptyDataVo::class.java, EmptyItemHolder(_mActivity))
            .build()
            .setTag(R.id.tag_fragment, this)
        mRecyclerView4.setAdapter(mAdapter4)
        // Pull refresh is off; load-more requests the next trade page until transactionPage is -1.
        mRecyclerView4.setPullRefreshEnabled(false)
        mRecyclerView4.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {
                transactionPage = 1
            }

            override fun onLoadMore() {
                if (transactionPage < 0) return
                transactionPage++
                getTransactionList()
            }
        })
        // Tapping a trade opens its detail for a result, and an OK result reloads the trade list
        // from page 1.
        mAdapter4.setOnItemClickListener { holder, position, data ->
            if (data is TradeGoodInfoVo) {
                startForResult(
                    TransactionGoodDetailFragment.newInstance(
                        data.gid, data.gameid, data.goods_pic
                    ), ACTION_TRANSACTION_GOOD_DETAIL
                )
            }
        }
    }

    /**
     * pager counts from 1. The chosen tab gets bold text, the main colour and its indicator, and
     * the others get c2 and no indicator. The chosen tab is disabled, so tapping it again does
     * nothing.
     */
    private fun setChecked(pager: Int) {
        vb.tvTab1.paint.isFakeBoldText = pager == 1
        vb.tvTab2.paint.isFakeBoldText = pager == 2
        vb.tvTab3.paint.isFakeBoldText = pager == 3
        vb.tvTab4.paint.isFakeBoldText = pager == 4

        val color1: Int = ContextCompat.getColor(_mActivity, R.color.main)
        val color2: Int = ContextCompat.getColor(_mActivity, R.color.c2)
        vb.tvTabCount1
            .setTextColor(
                if (pager == 1) color1
                else color2
            )
        vb.tvTabCount2.setTextColor(
            if (pager == 2) color1
            else color2
        )
        vb.tvTabCount3.setTextColor(
            if (pager == 3) color1
            else color2
        )
        vb.tvTabCount4.setTextColor(
            if (pager == 4) color1
            else color2
        )

        vb.tvTab1.setTextColor(
            if (pager == 1) color1
            else color2
        )
        vb.tvTab2.setTextColor(
            if (pager == 2) color1
            else color2
        )
        vb.tvTab3.setTextColor(
            if (pager == 3) color1
            else color2
        )
        vb.tvTab4.setTextColor(
            if (pager == 4) color1
            else color2
        )

        vb.vTab1.visibility =
            if (pager == 1) View.VISIBLE
            else View.GONE
        vb.vTab2.visibility =
            if (pager == 2) View.VISIBLE
            else View.GONE
        vb.vTab3.visibility =
            if (pager == 3) View.VISIBLE
            else View.GONE
        vb.vTab4.visibility =
            if (pager == 4) View.VISIBLE
            else View.GONE

        vb.rlTab1.isEnabled = pager != 1
        vb.rlTab2.isEnabled = pager != 2
        vb.rlTab3.isEnabled = pager != 3
        vb.rlTab4.isEnabled = pager != 4
    }

    private fun setTransactionList(data: TradeGoodInfoListVo?) {
        if (data == null) return
        if (data.isStateOK) {
            var canEmpty: Boolean = true
            // With a page size of 12: page 1 with 5 rows clears the list, adds the 5 and ends
            // without a footer; page 2 with 5 rows appends them plus NoMoreDataVo; page 1 with 12
            // rows leaves load-more on.
            if ((data.data != null) && data.data!!.isNotEmpty()) {
                canEmpty = false
                if (transactionPage == 1) {
                    mAdapter4.clear()
                    mAdapter4.notifyDataSetChanged()
                }

                mAdapter4.addAllData(data.data!!)
                if (data.data!!.size < transactionPageCount) {
                    val isLaterPage: Boolean = transactionPage > 1
                    transactionPage = -1
                    mRecyclerView4.setNoMore(true)
                    if (isLaterPage) mAdapter4.addData(NoMoreDataVo())
                }
            }
            // An empty page 1 clears the list to a placeholder with 24 dp top padding, and an
            // empty later page adds only the footer. The list ends either way.
            if (canEmpty) {
                if (transactionPage == 1) {
                    mAdapter4.clear()
                    mAdapter4.notifyDataSetChanged()
                    mAdapter4.addData(
                        EmptyDataVo(R.mipmap.img_empty_data_2).setLayout(2).setPaddingTop((24 * density).toInt())
                    )
                } else {
                    mAdapter4.addData(NoMoreDataVo())
                }

                transactionPage = -1
                mRecyclerView4.setNoMore(true)
            }
            mAdapter4.notifyDataSetChanged()
        } else {
            // A failed reply leaves the list and the page number as they are.
            ToastUtils.showError(_mActivity, data.msg)
        }
    }

    private fun setCommentList(vo: CommentListVo?) {
        if (vo == null) return
        if (vo.isStateOK) {
            var isEmpty: Boolean = true
            if ((vo.data != null) && vo.data!!.isNotEmpty()) {
                isEmpty = false
                // Page 1 starts with a title row that carries comment_count from the game record,
                // placed after the detail items that setPager1 added.
                if (commentPage == 1) {
                    mAdapter1.addData(
                        DetailCommentTitleVo(getGameInfoVo()?.comment_count ?: 0)
                    )
                }
                mAdapter1.addAllData(vo.data)
                // Unlike the trade list, a short page always adds the footer, page 1 included.
                if (vo.data!!.size < commentPageCount) {
                    commentPage = -1
                    mRecyclerView1.setNoMore(true)
                    mAdapter1.addData(NoMoreDataVo())
                }
            }

            if (isEmpty) {
                try {
                    if (commentPage == 1) {
                        mAdapter1.addData(DetailCommentTitleVo(getGameInfoVo()?.comment_count ?: 0))
                        mAdapter1.addData(
                            EmptyDataVo(R.mipmap.img_empty_data_2).setLayout(2)
                                .setPaddingTop((24 * density).toInt())
                        )
                    } else {
                        mAdapter1.addData(NoMoreDataVo())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // An empty page also ends the list.
                commentPage = -1
                mRecyclerView1.setNoMore(true)
            }
            mAdapter1.notifyDataSetChanged()
        } else {
            ToastUtils.showError(_mActivity, vo.msg)
        }
    }

    //刷新单条评论的点赞状态
    private fun refreshCommentLike(cid: Int, isLike: Int, comment: CommentInfoVo.DataBean) {
        // Nothing changes when no user is logged in.
        if (UserManager.getInstance().isLogin()) {
            try {
                // Updated locally without reloading. The count always goes up by one and me_like
                // is set to isLike, only when comment is the one with this cid.
                if (comment.cid == cid) {
                    comment.setMe_like(isLike)
                    comment.setLike_count(comment.like_count + 1)
                    mAdapter1.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //把新回复加到这条评论上
    private fun refreshCommentReply(
        content: String,
        cid: Int,
        comment: CommentInfoVo.DataBean
    ) {
        // The new reply carries the current user's id, nickname and icon and goes to the front of
        // reply_list, which is created when missing, and reply_count goes up by one. Nothing
        // changes when the user is logged out or when comment has another cid.
        if (UserManager.getInstance().isLogin()) {
            val uid: Int = UserManager.getInstance().getUserInfo().uid
            val strNickName: String? =
                UserManager.getInstance().getUserInfo().user_nickname
            val strIcon: String? = UserManager.getInstance().getUserInfo().user_icon

            try {
                if (comment.cid == cid) {
                    val replyInfoVo: CommentInfoVo.ReplyInfoVo = CommentInfoVo.ReplyInfoVo()
                    replyInfoVo.setCid(cid)
                    replyInfoVo.setContent(content)
                    replyInfoVo.setUid(uid)
                    val communityInfoVo: CommunityInfoVo = CommunityInfoVo()
                    communityInfoVo.setUser_id(uid)
                    communityInfoVo.setUser_nickname(strNickName)
                    communityInfoVo.setUser_icon(strIcon)
                    replyInfoVo.setCommunity_info(communityInfoVo)

                    comment.setReply_count(comment.reply_count + 1)
                    if (comment.reply_list == null) {
                        val list: MutableList<CommentInfoVo.ReplyInfoVo> = ArrayList()
                        list.add(replyInfoVo)
                        comment.setReply_list(list)
                    } else comment.reply_list.add(0, replyInfoVo)

                    // The whole first page is redrawn, since this method is not given the position
                    // of comment.
                    mAdapter1.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setServer() {
        if (getGameInfoVo() != null) {
            // A null or empty serverlist shows the empty image and text. Otherwise the servers
            // show in a horizontal list with a new adapter on each call, and the server block is
            // visible in both cases.
            if (getGameInfoVo()!!.serverlist == null || getGameInfoVo()!!.serverlist
                    .isEmpty()
            ) {
                vb.ivServerEmpty.visibility = View.VISIBLE
                vb.tvServerEmpty.visibility = View.VISIBLE
                vb.vServerLine.visibility = View.GONE
                vb.rlvServer.visibility = View.GONE
            } else {
                vb.rlvServer.visibility = View.VISIBLE
                vb.vServerLine.visibility = View.VISIBLE
                vb.ivServerEmpty.visibility = View.GONE
                vb.tvServerEmpty.visibility = View.GONE

                val layoutManager: LinearLayoutManager = LinearLayoutManager(
                    _mActivity,
                    RecyclerView.HORIZONTAL,
                    false
                )
                vb.rlvServer.setLayoutManager(layoutManager)

                val serverAdapter: BaseRecyclerAdapter<Any> = BaseRecyclerAdapter.Builder<Any>()
                    .bind(GameInfoVo.ServerListBean::class.java, DetailServerHolder(_mActivity))
                    .build()
                vb.rlvServer.setAdapter(serverAdapter)

                serverAdapter.addAllData(getGameInfoVo()!!.serverlist)
            }
            vb.clServer.visibility = View.VISIBLE
        }
    }

    private fun setBtGameTag() {
        // gameType 1 shows up to three label chips; other types show game_summary instead.
        if (gameType == 1) {
            vb.tvGameDes.visibility = View.GONE
            vb.flexBoxLayout.visibility = View.VISIBLE
            vb.flexBoxLayout.removeAllViews()
            if (getGameInfoVo() != null && getGameInfoVo()!!.game_labels != null && (getGameInfoVo()?.game_labels?.size ?: 0) > 0) {
                var index: Int = 0
                for (bean in (if (getGameInfoVo() != null) getGameInfoVo()!!.game_labels else ArrayList<GameInfoVo.GameLabelsBean>())) {
                    // index counts labels from 1, and on the fourth one the method returns,
                    // leaving the first three chips in place.
                    index++
                    if (index > 3) return
                    val tagView: View = createTagView(bean)
                    val params: FlexboxLayout.LayoutParams =
                        FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // Leaves a 4 dp gap to the right of each chip.
                    val margin: Int = (4 * density).toInt()
                    params.setMargins(0, 0, margin, 0)
                    vb.flexBoxLayout.addView(tagView, params)
                }
            }
        } else {
            vb.tvGameDes.visibility = View.VISIBLE
            vb.flexBoxLayout.visibility = View.GONE
            vb.tvGameDes.text =
                getGameInfoVo()?.game_summary ?: ""
        }
    }

    /**
     * Builds one chip: a single line of 10 sp text, 20 dp tall, 2 dp side padding, 1 dp top and
     * bottom padding and 1 dp corners.
     */
    private fun createTagView(bean: GameInfoVo.GameLabelsBean): View {
        val tvTag: TextView = TextView(_mActivity)
        tvTag.setSingleLine()
        val padding: Int = (2 * density).toInt()
        tvTag.setPadding(padding, (1 * density).toInt(), padding, density.toInt())
        tvTag.includeFontPadding = false
        tvTag.gravity = Gravity.CENTER
        tvTag.text = bean.label_name
        val gradientDrawable: GradientDrawable = GradientDrawable()
        try {
            // The text uses the label colour, the background the same at alpha 0x1A (about 10%):
            // "#" becomes "#1A", so "#288DFF" turns into "#1A288DFF". A value that does not parse
            // (an empty one included) falls back to that default for both.
            tvTag.setTextColor(Color.parseColor(bean.bgcolor))
            gradientDrawable.setColor(Color.parseColor(bean.bgcolor!!.replace("#", "#1A")))
        } catch (e: Exception) {
            e.printStackTrace()
            tvTag.setTextColor(Color.parseColor("#288DFF"))
            gradientDrawable.setColor(Color.parseColor("#1A288DFF"))
        }
        gradientDrawable.cornerRadius = 1 * density.toFloat()

        tvTag.background = gradientDrawable
        tvTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        val params: ViewGroup.LayoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (20 * density).toInt())
        tvTag.setLayoutParams(params)
        return tvTag
    }

    /**
     * Builds a white pill with 24 dp corners and a 1 dp color_cccccc border. The second
     * setTextColor overrides the first, so the text is color_8e8e94.
     */
    private fun createBTTypeTags(bean: GameInfoVo.GameLabelsBean): View {
        val tvTag: TextView = TextView(_mActivity)
        tvTag.setTextColor(ContextCompat.getColor(_mActivity, R.color.white))
        val padding: Int = (4 * density).toInt()
        tvTag.setPadding(padding, (1 * density).toInt(), padding, density.toInt())
        tvTag.includeFontPadding = false
        tvTag.gravity = Gravity.CENTER
        tvTag.text = bean.label_name
        tvTag.setTextColor(ContextCompat.getColor(_mActivity, R.color.color_8e8e94))
        val gradientDrawable: GradientDrawable = GradientDrawable()
        gradientDrawable.cornerRadius = 24 * density.toFloat()
        gradientDrawable.setColor(ContextCompat.getColor(_mActivity, R.color.white))
        gradientDrawable.setStroke((1 * density).toInt(), ContextCompat.getColor(_mActivity, R.color.color_cccccc))
        tvTag.background = gradientDrawable
        tvTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        return tvTag
    }

    private fun setCoupon() {
        if (getGameInfoVo() != null) {
            val gameInfoVo: GameInfoVo = getGameInfoVo()!!
            // coupon_num is text: it is parsed as a float and truncated, so "2.5" gives 2 and
            // "0.5" gives 0, which hides the row. A null value counts as "0".
            val couponNum: Float =
                (gameInfoVo.coupon_num ?: "0").toFloat()
            val couponNumInt: Int = couponNum.toInt()
            // The row shows only when coupon_amount and the truncated count are both above 0.
            if (gameInfoVo.coupon_amount > 0 && couponNumInt > 0) {
                vb.trCoupon.visibility = View.VISIBLE
                vb.tvCouponAmount.text = gameInfoVo.coupon_amount.toString()
                vb.tvCouponCount.text = "共" + couponNumInt + getS(R.string.zhang)
                // The click handler captures this gameInfoVo, so it opens the coupon list for the
                // game id from this reply.
                vb.trCoupon.setOnClickListener {
                    if (!checkLogin()) return@setOnClickListener
                    FragmentHolderActivity.startFragmentInActivity(
                        _mActivity, GameCouponListFragment.newInstance(
                            gameInfoVo.gameid
                        )
                    )
                }
            } else {
                vb.trCoupon.visibility = View.GONE
            }
        }
    }

    /**
     * Counts appear in parentheses beside tabs 2 to 4, for example (3) for three activities, and a
     * zero or missing count is hidden. Tab 1 never shows a count.
     */
    private fun setTabCount() {
        if (getGameInfoVo() != null) {
            vb.tvTabCount1.visibility = View.GONE

            if ((if (getGameInfoVo()!!.activity != null) getGameInfoVo()!!.activity.size else 0) > 0) {
                vb.tvTabCount2.visibility = View.VISIBLE
                vb.tvTabCount2.text = "(" + getGameInfoVo()!!.activity.size + ")"
            } else {
                vb.tvTabCount2.visibility = View.GONE
            }

            if ((if (getGameInfoVo()!!.cardlist != null) getGameInfoVo()!!.cardlist.size else 0) > 0) {
                vb.tvTabCount3.visibility = View.VISIBLE
                vb.tvTabCount3.text = "(" + getGameInfoVo()!!.cardlist.size + ")"
            } else {
                vb.tvTabCount3.visibility = View.GONE
            }

            if (getGameInfoVo()!!.goods_count > 0) {
                vb.tvTabCount4.text = "(" + getGameInfoVo()!!.goods_count + ")"
                vb.tvTabCount4.visibility = View.VISIBLE
            } else {
                vb.tvTabCount4.visibility = View.GONE
            }
        }
    }

    /**
     * Rebuilds the detail items in a fixed order: the description; welfare when benefit_content is
     * non-empty; rebate when rebate_content, or failing that rebate_flash_content, is non-empty;
     * the question summary outside booking mode; then the problem item. setCommentList appends the
     * comments after these.
     */
    private fun setPager1() {
        mAdapter1.clear()
        mAdapter1.notifyDataSetChanged()

        mAdapter1.addData(getGameInfoVo()?.gameDesVo)

        if (!TextUtils.isEmpty(
                if (getGameInfoVo() != null) getGameInfoVo()!!
                    .benefit_content else ""
            )
        ) {
            mAdapter1.addData(getGameInfoVo()?.gameWelfareVo)
        }
        if (!TextUtils.isEmpty(
                if (getGameInfoVo() != null) getGameInfoVo()!!.rebate_content else ""
            )
        ) {
            mAdapter1.addData(getGameInfoVo()?.gameRebateVo)
        } else if (!TextUtils.isEmpty(
                if (getGameInfoVo() != null) getGameInfoVo()!!
                    .rebate_flash_content else ""
            )
        ) {
            mAdapter1.addData(getGameInfoVo()?.gameRebateVo)
        }

        if (!isBookGame) {
            mAdapter1.addData(
                GameQaVo(
                    getGameInfoVo()?.question_count ?: 0,
                    getGameInfoVo()?.answer_count ?: 0,
                    getGameInfoVo()?.play_count ?: 0,
                    getGameInfoVo()?.getPlayCountStr() ?: "",
                    getGameInfoVo()?.gameid ?: 0
                )
            )
        }

        mAdapter1.addData(GameProblemVo(getGameInfoVo()))

        mAdapter1.notifyDataSetChanged()
    }

    private fun setPager2() {
        mAdapter2.clear()
        mAdapter2.notifyDataSetChanged()
        val activityVo: GameActivityVo? =
            getGameInfoVo()?.gameActivityVo
        // Only a GameActivityVo with itemCount above 0 is shown, as a single item; otherwise the
        // placeholder is shown.
        if ((if (activityVo != null) activityVo
                .itemCount else 0) > 0
        ) {
            mAdapter2.addData(activityVo)
        } else {
            mAdapter2.addData(EmptyDataVo(R.mipmap.img_empty_data_2).setLayout(2).setPaddingTop((24 * density).toInt()))
            mAdapter2.notifyDataSetChanged()
        }
    }

    private fun setPager3() {
        mAdapter3.clear()
        mAdapter3.notifyDataSetChanged()

        //cardList
        mAdapter3.addData(GameCardTitleVo())
        if (getGameInfoVo() != null) {
            // cardlist is cast to the adapter's list type; a null or empty one gives the
            // placeholder under the title.
            val cardList: MutableList<Any> =
                (if (getGameInfoVo()!!.cardlist != null) getGameInfoVo()!!
                    .cardlist else ArrayList<Any>()) as MutableList<Any>
            if (cardList.isNotEmpty()) {
                mAdapter3.addAllData(cardList)
            } else {
                mAdapter3.addData(
                    EmptyDataVo(R.mipmap.img_empty_data_2).setLayout(2).setPaddingTop((24 * density).toInt())
                )
            }
        } else {
            mAdapter3.addData(
                EmptyDataVo(R.mipmap.img_empty_data_2).setLayout(2).setPaddingTop((24 * density).toInt())
            )
        }
        mAdapter3.notifyDataSetChanged()
    }

    fun getBookStatus(): Int {
        return bookStatus
    }

    fun setBookStatus(bookStatus: Int) {
        this.bookStatus = bookStatus
    }

    /**
     * Booking mode is fixed in initView, and setBookGame changes only the flag, not views that are
     * already bound.
     */
    fun isBookGame(): Boolean {
        return isBookGame
    }

    fun setBookGame(isBookGame: Boolean) {
        this.isBookGame = isBookGame
    }

    fun isGameFavorite(): Boolean {
        return isGameFavorite
    }

    fun setGameFavorite(isGameFavorite: Boolean) {
        this.isGameFavorite = isGameFavorite
    }

    /**
     * Null until the first successful info reply.
     */
    fun getGameInfoVo(): GameInfoVo? {
        return gameInfoVo
    }

    fun setGameInfoVo(gameInfoVo: GameInfoVo?) {
        this.gameInfoVo = gameInfoVo
    }

    /**
     * A pill with 20 dp corners: yiyuyue on c9 when booked (status 1), otherwise yuyuelingquan on
     * main.
     */
    private fun setBookButton() {
        val drawableSingle: GradientDrawable = GradientDrawable()
        drawableSingle.shape = GradientDrawable.RECTANGLE
        drawableSingle.cornerRadius = (ScreenUtils.getScreenDensity() * 20).toFloat()
        if (getBookStatus() == 1) {
            vb.tvBook.text = getS(R.string.yiyuyue)
            drawableSingle.setColor(ContextCompat.getColor(_mActivity, R.color.c9))
        } else {
            vb.tvBook.text = getS(R.string.yuyuelingquan)
            drawableSingle.setColor(ContextCompat.getColor(_mActivity, R.color.main))
        }
        vb.tvBook.background = drawableSingle
    }

    override fun onDestroy() {
        super.onDestroy()
        DownloadManager.instance.removeListeners()
    }

    override fun onClick(v: View) {
        // A missing game record counts as game_type 3 and goes straight to clickDownload(0), which
        // returns while the record is null. Otherwise, when DOWNLOAD_DIALOG_SHOW is true the saved
        // DOWNLOAD_DIALOG_METHOD (default 0) is used without asking, and if not the chooser asks
        // each time.
        if (v.id == R.id.fl_download || v.id == R.id.download_progress) {
            if ((getGameInfoVo()?.game_type ?: 3) == 3
            ) {
                clickDownload(0)
            } else {
                val mmkv: MMKV = MMKV.defaultMMKV()
                val showDia: Boolean = mmkv.decodeBool("DOWNLOAD_DIALOG_SHOW", false)
                if (showDia) {
                    val method: Int = mmkv.decodeInt("DOWNLOAD_DIALOG_METHOD", 0)
                    clickDownload(method)
                } else {
                    DownloadChooseHelper().showDialog(_mActivity) { method ->
                        clickDownload(method)
                    }
                }
            }
        }
    }

    /**
     * Starts as the argument value and is replaced by the server's game_type in gameInfoData. 3
     * takes the browser path and 1 shows label chips.
     */
    private var gameType: Int = 0

    //刷新下载状态
    @SuppressLint("SetTextI18n")
    private fun refresh(progress: Progress?) {
        if (progress == null) {
            return
        }

        when (progress.status) {
            // Loading and waiting share one label: a fraction of 0.4567 sets the bar to 45 of 100
            // and the text to yixiazai followed by 45.67%.
            Progress.LOADING, Progress.WAITING -> {
                val downloadProgress: Float = progress.fraction
                vb.downloadProgress.visibility = View.VISIBLE
                vb.downloadProgress.max = 100
                vb.downloadProgress.setProgress((downloadProgress * 100).toInt())

                val percentFormat: DecimalFormat = DecimalFormat("#0.00")
                vb.tvDownload.text = getS(R.string.yixiazai) + percentFormat.format(downloadProgress.toDouble() * 100) + "%"
            }

            // NONE and PAUSE keep the bar at the stored fraction and change only the label; ERROR
            // leaves the bar value as it was.
            Progress.NONE -> {
                val downloadProgress: Float = progress.fraction
                vb.downloadProgress.visibility = View.VISIBLE
                vb.downloadProgress.max = 100
                vb.downloadProgress.setProgress((downloadProgress * 100).toInt())
                vb.tvDownload.text = getS(R.string.jixuxiazai)
            }

            Progress.PAUSE -> {
                val downloadProgress: Float = progress.fraction
                vb.downloadProgress.visibility = View.VISIBLE
                vb.downloadProgress.max = 100
                vb.downloadProgress.setProgress((downloadProgress * 100).toInt())
                vb.tvDownload.text = getS(R.string.zantingzhong)
            }

            Progress.ERROR -> {
                vb.downloadProgress.visibility = View.VISIBLE
                vb.tvDownload.text = getS(R.string.xiazaizantingdianjijixu)
            }

            // extra1 has to hold a GameExtraVo or the cast throws. The label is dakai when the
            // package is installed, anzhuang when the downloaded file still exists, and lijixiazai
            // otherwise.
            Progress.FINISH -> {
                val gameExtraVo: GameExtraVo = progress.extra1 as GameExtraVo
                val packageName: String? = gameExtraVo.client_package_name

                vb.downloadProgress.visibility = View.GONE
                if (!TextUtils.isEmpty(packageName) && AppInstallUtils.isAppInstalled(_mActivity, packageName)) {
                    vb.tvDownload.text = getS(R.string.dakai)
                } else {
                    if (File(progress.filePath).exists()) {
                        vb.tvDownload.text = getS(R.string.anzhuang)
                    } else {
                        vb.tvDownload.text = getS(R.string.lijixiazai)
                    }
                }
            }

            else -> {}
        }
    }

    private fun resumeDownloadTask() {
        if (getGameInfoVo() == null) return
        // The lookup and the install check run on a worker thread, and view changes go back
        // through runOnUiThread.
        Thread {
            val id: String = getGameInfoVo()?.gameid?.toString() ?: "null"

            val downloadManager: DownloadManager = DownloadManager.instance
            val info: DownloadInfo? = downloadManager.findDownloadInfo(id)

            if (info != null) {
                // The listener is stored under the record's tag, so a later call for the same
                // record replaces the earlier one; its progress updates go to refresh.
                downloadManager.listenedTags().add(info.tag)
                downloadManager.listeners()[info.tag] = object : DownloadListener() {
                    override fun onProgress(progress: Progress?) {
                        refresh(progress)
                    }
                }
            } else if (!TextUtils.isEmpty(getGameInfoVo()?.client_package_name)) {
                // With no download record, an installed package sets the label to kaishiyouxi and
                // a missing one to lijixiazai. With no record and no package name, nothing
                // changes.
                if (AppUtils.isAppInstalled(
                        getGameInfoVo()?.client_package_name ?: ""
                    )
                ) {
                    _mActivity.runOnUiThread {
                        vb.downloadProgress.visibility = View.GONE
                        vb.tvDownload.text = getS(R.string.kaishiyouxi)
                    }
                } else {
                    _mActivity.runOnUiThread {
                        vb.downloadProgress.visibility = View.GONE
                        vb.tvDownload.text = getS(R.string.lijixiazai)
                    }
                }
            }
        }.start()
    }

    override fun onResume() {
        super.onResume()
        // Coming back re-attaches the progress listener that onStop removed and resumes the video
        // player.
        resumeDownloadTask()
        vb.player.resumePlay()
    }

    override fun onStop() {
        super.onStop()
        // Removes the download manager's listeners while the page is not visible; onResume and
        // onHiddenChanged attach this game's listener again.
        DownloadManager.instance.removeListeners()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // When the fragment is shown again after being hidden, the download button is brought
            // up to date.
            resumeDownloadTask()
        }
    }
}
