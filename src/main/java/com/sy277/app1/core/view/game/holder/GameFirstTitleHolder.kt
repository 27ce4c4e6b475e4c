/*
 * Binds a date-string header row and shows a localized today or yesterday label when the string
 * equals parseTime of the current or previous day. Any other string is shown unchanged.
 */
package com.sy277.app1.core.view.game.holder

import android.content.Context
import android.text.format.DateUtils
import android.view.View
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.databinding.ItemGameFirstTitleBinding
import com.sy277.app1.parseTime

class GameFirstTitleHolder(context: Context?):AbsItemHolder<String,GameFirstTitleHolder.VHolder>(context){
    class VHolder(v:View?):AbsHolder(v){
        val bd=v?.let{ItemGameFirstTitleBinding.bind(it)}
    }

    override fun getLayoutResId(): Int = R.layout.item_game_first_title //设置布局

    //必须实现的方法，创建 VHolder
    override fun createViewHolder(v: View?): VHolder {
        return VHolder(v)
    }

    //必须实现的方法，绑定数据
    override fun onBindViewHolder(holder: VHolder, vo: String) {
        // With a null binding the row is left as it was.
        val bd=holder.bd
        if (bd!=null){

            // vo matches only if it has parseTime's format.
            val today = System.currentTimeMillis()

            val todayStr=parseTime(today)
            val yesterdayStr=parseTime(today - DateUtils.DAY_IN_MILLIS)
            // Matching is exact string equality against both computed strings, so a date two days
            // back falls through to else and shows the raw text.
            when (vo) {
                todayStr -> {
                    bd.tv.text = getS(R.string.jinrishoufa)
                }
                yesterdayStr -> {
                    bd.tv.text = getS(R.string.zuorishoufa)
                }
                else -> {
                    bd.tv.text = vo
                }
            }



        }
    }
}
