/*
 * Binds one game of the new-game coupon list to item_new_game_coupon: its icon, its name, and an
 * info line built from its genre and its coupon count.
 */
package com.sy277.app1.core.view.game.holder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.glide.ImageLoader

/** A game of the new-game coupon list: icon, name, genre and how many coupons. */
class NewGameCouponItemHolder(context: Context?) : AbsItemHolder<GameInfoVo, AbsHolder>(context) {
    override fun getLayoutResId(): Int = R.layout.item_new_game_coupon

    override fun createViewHolder(v: View): AbsHolder = AbsHolder(v)

    override fun onBindViewHolder(holder: AbsHolder, vo: GameInfoVo) {
        ImageLoader.loadImage(mContext, vo.gameicon, holder.itemView.findViewById<ImageView>(R.id.iv_game_icon))
        holder.itemView.findViewById<TextView>(R.id.tv_game_name).text = vo.gamename
        // A null coupon list counts as 0 coupons.
        val coupons = vo.coupon_list?.size ?: 0
        // The coupon part is added only when there are coupons. Genre "RPG" with 3 coupons gives
        // "RPG · " + gd_coupon + " 3" + zhang; with none it gives just "RPG", and with no genre it
        // gives "".
        holder.itemView.findViewById<TextView>(R.id.tv_game_info).text =
            (vo.genre_str ?: "") + if (coupons > 0) " · " + mContext.getString(R.string.gd_coupon) + " " + coupons + getS(R.string.zhang) else ""
    }
}
