/*
 * Binds one server of the detail's server strip, from GameInfoVo.ServerListBean, to
 * item_detail_server. The server name is set as it stands. The opening time is formatted into the
 * gd_open_time string.
 */
package com.sy277.app1.core.view.game.holder

import android.content.Context
import android.view.View
import android.widget.TextView
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app1.parseTime

/** One server of the detail's server strip: name and opening time. */
class DetailServerHolder(context: Context?) : AbsItemHolder<GameInfoVo.ServerListBean, AbsHolder>(context) {
    override fun getLayoutResId(): Int = R.layout.item_detail_server

    override fun createViewHolder(v: View): AbsHolder = AbsHolder(v)

    override fun onBindViewHolder(holder: AbsHolder, vo: GameInfoVo.ServerListBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_server_name).text = vo.servername
        // begintime is multiplied by 1000 before parseTime formats it as MM-dd HH:mm; a stored 60
        // is passed as 60000.
        holder.itemView.findViewById<TextView>(R.id.tv_server_time).text =
            mContext.getString(R.string.gd_open_time, parseTime(vo.begintime * 1000, "MM-dd HH:mm"))
    }
}
