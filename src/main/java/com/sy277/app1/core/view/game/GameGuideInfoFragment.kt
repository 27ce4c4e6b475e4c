/*
 * Shows one guide article by news id in the shared text-page layout, using
 * RecommendViewModel.getGuideInfo. The back icon pops the screen. The title, author and text
 * views, and the picture, are filled only after a good reply. A failed or empty reply shows an
 * error toast and leaves the views as they are.
 */
package com.sy277.app1.core.view.game

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sy277.app.R
import com.sy277.app.base.BaseFragment
import com.sy277.app.core.callback.HttpCallback
import com.sy277.app.core.data.model.BaseResponseVo
import com.sy277.app.core.util.ToastUtils
import com.sy277.app.core.vm.main.RecommendViewModel
import com.sy277.app.glide.ImageLoader
import com.sy277.app1.model.game.GameGuideItemVo

/** One guide article: picture, title, author and text. */
class GameGuideInfoFragment : BaseFragment<RecommendViewModel>() {

    companion object {
        fun newInstance(newsId: Int): GameGuideInfoFragment {
            val f = GameGuideInfoFragment()
            f.arguments = Bundle().apply { putInt("news_id", newsId) }
            return f
        }
    }

    override fun getLayoutResId(): Int = R.layout.f_recommend_text_page

    override fun initView(state: Bundle?) {
        super.initView(state)
        // rootView is captured here so the asynchronous callback can find its views when the reply
        // arrives.
        val root = rootView
        root.findViewById<View>(R.id.iv_back).setOnClickListener { pop() }
        // news_id comes from newInstance; GameGuideListFragment passes 0 when an item has no id.
        mViewModel.getGuideInfo(requireArguments().getInt("news_id"), object : HttpCallback<BaseResponseVo<GameGuideItemVo>>() {
            override fun onSuccess(data: BaseResponseVo<GameGuideItemVo>?) {
                val g = data?.data
                // A null body, a not-OK state and an OK state with no article all share one error
                // toast; data?.msg is null when nothing came back.
                if (data == null || !data.isStateOK || g == null) {
                    ToastUtils.showError(_mActivity, data?.msg)
                    return
                }
                root.findViewById<TextView>(R.id.tv_title).text = g.title
                root.findViewById<TextView>(R.id.tv_sub).text = g.xiaobian
                root.findViewById<TextView>(R.id.tv_content).text = g.content
                val iv = root.findViewById<ImageView>(R.id.iv)
                // The picture view is shown only once an article has loaded; ImageLoader receives
                // a placeholder resource for the time before the picture is ready.
                iv.visibility = View.VISIBLE
                ImageLoader.load(_mActivity, g.pic, iv, R.mipmap.img_placeholder_v_1)
            }

            override fun onFailure(msg: String?) {
                ToastUtils.showError(_mActivity, msg)
            }
        })
    }
}
