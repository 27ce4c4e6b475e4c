/*
 * Gives TextRowHolder a title made by formatting gd_qa with the question count, the answer count
 * and the play count text, and an empty body text.
 */
package com.sy277.app1.core.view.game.holder

import android.content.Context
import com.sy277.app.R
import com.sy277.app.core.view.game.holder.TextRowHolder
import com.sy277.app1.model.game.GameQaVo

/** The Q&A row: questions, answers and how many play. */
class GameQaItemHolder(context: Context?) : TextRowHolder<GameQaVo>(context) {
    override fun title(item: GameQaVo): String =
        mContext.getString(R.string.gd_qa, item.question_count, item.answer_count, item.playCountStr)

    override fun text(item: GameQaVo): CharSequence = ""
}
