/*
 * Binds the title row of the gift-card tab with view binding on item_detail_card_title; every row
 * shows the same fixed my-card text.
 */
package com.sy277.app1.core.view.game.holder

import android.content.Context
import android.view.View
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.databinding.ItemDetailCardTitleBinding
import com.sy277.app1.model.game.GameCardTitleVo

/** The title row of the gift-card tab. */
class CardListTitleHolder(context: Context?) : AbsItemHolder<GameCardTitleVo, CardListTitleHolder.VHolder>(context) {
    class VHolder(v: View) : AbsHolder(v) {
        /**
         * The binding is created once per view holder, so each bind reuses it instead of looking
         * up views again.
         */
        val bd = ItemDetailCardTitleBinding.bind(v)
    }

    override fun getLayoutResId(): Int = R.layout.item_detail_card_title

    override fun createViewHolder(v: View): VHolder = VHolder(v)

    override fun onBindViewHolder(holder: VHolder, vo: GameCardTitleVo) {
        // The row's content does not depend on the item, because GameCardTitleVo has no fields.
        holder.bd.tvMyCard.setText(R.string.gd_my_card)
    }
}
