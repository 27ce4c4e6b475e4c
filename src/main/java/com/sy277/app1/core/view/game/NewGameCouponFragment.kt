/*
 * Shows a fixed list of GameInfoVo entries copied from the companion's shared list, with
 * EmptyDataVo also bound to a row type. The list is read once in initView, and pull-to-refresh and
 * load-more are turned off, so the rows reflect whatever the companion list held when the view was
 * created. Tapping a game row opens NewGameDetailInfoFragment for that game's id and type inside
 * FragmentHolderActivity.
 */
package com.sy277.app1.core.view.game

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sy277.app.R
import com.sy277.app.base.BaseListFragment
import com.sy277.app.base.BaseRecyclerAdapter
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.data.model.nodata.EmptyDataVo
import com.sy277.app.core.view.FragmentHolderActivity
import com.sy277.app.core.view.user.welfare.holder.EmptyItemHolder
import com.sy277.app.core.vm.game.GameViewModel
import com.sy277.app1.core.view.game.holder.NewGameCouponItemHolder

class NewGameCouponFragment: BaseListFragment<GameViewModel>() {

    companion object{
        /**
         * Shared by every instance of the fragment; initView reads it once, and the empty default
         * lets that read work when nothing was assigned.
         */
        var list:List<GameInfoVo> = ArrayList() //避免NPE

    }

    /**
     * Each item is routed to a holder by its class, and the fragment is stored under tag_fragment
     * so holders can read it back from their tags.
     */
    override fun createAdapter(): BaseRecyclerAdapter<*> {
        return BaseRecyclerAdapter.Builder<Any>()
            
            .bind(
                GameInfoVo::class.java,
                NewGameCouponItemHolder(_mActivity)
            )
            
            .bind(EmptyDataVo::class.java, EmptyItemHolder(_mActivity))
            
            .build()
            .setTag(R.id.tag_fragment, this)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(_mActivity)
    }

    override fun initView(state: Bundle?) {
        super.initView(state)
        
        initActionBackBarAndTitle(R.string.xinyouzhuliqibu)
        //加粗
        setTitleBold()
        
        showSuccess()
        mRecyclerView.setBackgroundColor(Color.parseColor("#f3f3f3"))
        setPullRefreshEnabled(false)
        setLoadingMoreEnabled(false)
        
        //给数据就完事
        clearData()
        addAllData(list)
        notifyData()

        setOnItemClickListener { _: View?, _: Int, data: Any? ->
            if (data is GameInfoVo) {
                FragmentHolderActivity.startFragmentInActivity(
                    _mActivity,
                    NewGameDetailInfoFragment.newInstance(data.gameid, data.game_type)
                )
            }
        }

    }

    override fun getStateEventKey(): Void? {
        return null
    }

    override fun isAddStatusBarLayout(): Boolean {
        return true
    }

}
