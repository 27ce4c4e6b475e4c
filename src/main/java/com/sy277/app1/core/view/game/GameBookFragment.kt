/*
 * Lists the games open for booking, fetched once through RecommendViewModel.getBookList and drawn
 * as RowHolder rows. Pull-to-refresh and load-more are off, so the list is filled a single time
 * and has no paging. Tapping a row writes the game's id and booking status to MMKV and then pushes
 * NewGameDetailInfoFragment, which reads those keys. Once the list arrives, it scrolls to the
 * index passed to newInstance.
 */
package com.sy277.app1.core.view.game

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sy277.app.R
import com.sy277.app.base.BaseListFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.core.callback.HttpCallback
import com.sy277.app.core.data.model.BaseResponseVo
import com.sy277.app.core.util.ToastUtils
import com.sy277.app.core.vm.main.RecommendViewModel
import com.sy277.app.glide.ImageLoader
import com.sy277.app1.core.view.main.holder.RowHolder
import com.sy277.app1.model.game.GameBookVo
import com.tencent.mmkv.MMKV

/** The games open for booking; one opens its detail in booking mode. */
class GameBookFragment : BaseListFragment<RecommendViewModel>() {

    companion object {
        /** index: the row to show first. */
        fun newInstance(index: Int): GameBookFragment {
            // Passing the index through arguments lets it survive re-creation; initView reads it
            // back with requireArguments, which throws if the fragment was built without
            // newInstance.
            val f = GameBookFragment()
            f.arguments = Bundle().apply { putInt("index", index) }
            return f
        }
    }

    override fun createAdapter(): BaseRecyclerAdapter<*> {
        return BaseRecyclerAdapter.Builder<Any>()
            .bind(GameBookVo::class.java, RowHolder<GameBookVo>(_mActivity) { g, iv, name, des ->
                ImageLoader.loadImage(_mActivity, g.gameicon, iv)
                name.text = g.gamename
                // The second line is the online time followed by the shangxian string.
                des.text = g.online_time + getS(R.string.shangxian)
            })
            .build()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(_mActivity)

    override fun initView(state: Bundle?) {
        super.initView(state)
        initActionBackBarAndTitle(R.string.recommend_book)
        setPullRefreshEnabled(false)
        setLoadingMoreEnabled(false)
        setOnItemClickListener { _, _, data ->
            val g = data as GameBookVo
            // the detail reads (and removes) these to open in booking mode
            MMKV.defaultMMKV().encode("GAME_DETAIL_BOOK", g.gameid.toString())
            // Both keys are written before startFragment so they already exist when the detail
            // screen starts up.
            MMKV.defaultMMKV().encode("GAME_DETAIL_BOOK_STATUS", g.book_status)
            startFragment(NewGameDetailInfoFragment.newInstance(g.gameid, g.game_type))
        }
        mViewModel.getBookList(object : HttpCallback<BaseResponseVo<List<GameBookVo>>>() {
            override fun onSuccess(data: BaseResponseVo<List<GameBookVo>>?) {
                // A null body and a not-OK state end the same way, in an error toast with the
                // server's msg, which is null when there was no body.
                if (data != null && data.isStateOK) {
                    addAllData(data.data)
                    // The scroll runs after addAllData so that the index refers to the rows just
                    // loaded.
                    mRecyclerView.scrollToPosition(requireArguments().getInt("index"))
                } else ToastUtils.showError(_mActivity, data?.msg)
            }

            override fun onFailure(msg: String?) {
                ToastUtils.showError(_mActivity, msg)
            }
        })
    }
}
