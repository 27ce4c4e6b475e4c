/*
 * Lists the guide articles, fetched once through RecommendViewModel.getGuideList and drawn as
 * RowHolder rows with the picture, title and title2. Refresh and load-more are off, so there is a
 * single load and no paging. Tapping a row opens GameGuideInfoFragment for that article's news_id,
 * and that screen loads the full text on its own.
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
import com.sy277.app1.model.game.GameGuideItemVo

/** The guide articles; one opens its article. */
class GameGuideListFragment : BaseListFragment<RecommendViewModel>() {

    override fun createAdapter(): BaseRecyclerAdapter<*> {
        return BaseRecyclerAdapter.Builder<Any>()
            .bind(GameGuideItemVo::class.java, RowHolder<GameGuideItemVo>(_mActivity) { g, iv, name, des ->
                ImageLoader.load(_mActivity, g.pic, iv, R.mipmap.img_placeholder_v_1)
                name.text = g.title
                des.text = g.title2
            })
            .build()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(_mActivity)

    override fun initView(state: Bundle?) {
        super.initView(state)
        initActionBackBarAndTitle(R.string.recommend_guide)
        setPullRefreshEnabled(false)
        setLoadingMoreEnabled(false)
        setOnItemClickListener { _, _, data ->
            startFragment(GameGuideInfoFragment.newInstance((data as GameGuideItemVo).news_id ?: 0))
        }
        mViewModel.getGuideList(object : HttpCallback<BaseResponseVo<List<GameGuideItemVo>>>() {
            override fun onSuccess(data: BaseResponseVo<List<GameGuideItemVo>>?) {
                // Anything but a non-null, OK reply shows an error toast with the server message,
                // which may be null.
                if (data != null && data.isStateOK) addAllData(data.data)
                else ToastUtils.showError(_mActivity, data?.msg)
            }

            override fun onFailure(msg: String?) {
                ToastUtils.showError(_mActivity, msg)
            }
        })
    }
}
