/*
 * Gives TextRowHolder a title made by formatting gd_comments with the item's comment count, and an
 * empty body text, so the row shows only the title line.
 */
package com.sy277.app1.core.view.game.holder

import android.content.Context
import com.sy277.app.R
import com.sy277.app.core.view.game.holder.TextRowHolder
import com.sy277.app1.model.game.DetailCommentTitleVo

/** The comments title with the count. */
class DetailCommentTitleHolder(context: Context?) : TextRowHolder<DetailCommentTitleVo>(context) {
    override fun title(item: DetailCommentTitleVo): String =
        mContext.getString(R.string.gd_comments, item.comment_count)

    override fun text(item: DetailCommentTitleVo): CharSequence = ""
}
