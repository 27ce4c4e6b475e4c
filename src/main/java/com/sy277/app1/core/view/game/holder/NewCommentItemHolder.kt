/*
 * Binds one comment of the game detail to item_game_comment: the author, the text, the replies
 * joined as lines, and the like and reply counters. It gets NewGameDetailInfoFragment from the
 * adapter's tag_fragment tag in initView. The like and reply taps first pass through that
 * fragment's checkLogin and then go to its setCommentLike and setCommentReply, so this holder only
 * gathers the input and sends no requests itself. Replies are typed into a plain Dialog built
 * here.
 */
package com.sy277.app1.core.view.game.holder

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.community.comment.CommentInfoVo
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment

/** A comment: author, text, replies; like and reply go through the detail fragment. */
class NewCommentItemHolder(context: Context?) : AbsItemHolder<CommentInfoVo.DataBean, AbsHolder>(context) {
    /**
     * Using this before initView has run throws, and the cast in initView fails if the tag holds
     * another fragment type.
     */
    lateinit var mFragment: NewGameDetailInfoFragment

    override fun getLayoutResId(): Int = R.layout.item_game_comment

    override fun createViewHolder(v: View): AbsHolder = AbsHolder(v)

    override fun initView(view: View?) {
        super.initView(view)
        mFragment = tags[R.id.tag_fragment] as NewGameDetailInfoFragment
    }

    override fun onBindViewHolder(holder: AbsHolder, vo: CommentInfoVo.DataBean) {
        val v = holder.itemView
        v.findViewById<TextView>(R.id.tv_comment_user).text = vo.community_info?.user_nickname
        v.findViewById<TextView>(R.id.tv_comment_content).text = vo.content
        val replies = v.findViewById<TextView>(R.id.tv_comment_replies)
        val list = vo.reply_list
        // A null or empty reply list hides the replies view completely.
        replies.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Each reply becomes one line of nickname, full-width colon and content; a reply with no
        // nickname starts with just the colon.
        replies.text = list?.joinToString("\n") { (it.community_info?.user_nickname ?: "") + "：" + it.content }
        val like = v.findViewById<TextView>(R.id.tv_comment_like)
        like.text = mContext.getString(R.string.gd_like, vo.like_count)
        like.isSelected = vo.me_like == 1
        like.setOnClickListener {
            // The tap does nothing when checkLogin fails or when the comment is already liked
            // (me_like 1), so a comment cannot be liked twice from here.
            if (mFragment.checkLogin() && vo.me_like != 1) mFragment.setCommentLike(vo.cid, vo)
        }
        val reply = v.findViewById<TextView>(R.id.tv_comment_reply)
        reply.text = mContext.getString(R.string.gd_reply, vo.reply_count)
        reply.setOnClickListener { if (mFragment.checkLogin()) showReplyDialog(vo) }
    }

    private fun showReplyDialog(vo: CommentInfoVo.DataBean) {
        val dialog = Dialog(mContext)
        val content = LayoutInflater.from(mContext).inflate(R.layout.dialog_comment_reply, null)
        dialog.setContentView(content)
        // The !! makes a dialog layout without the send view fail straight away.
        val send = content.findViewById<TextView>(R.id.tv_reply_send)!!
        send.setOnClickListener {
            val text = content.findViewById<EditText>(R.id.et_reply).text.toString().trim()
            // Blank text is ignored. The dialog and the send view are passed along with the text,
            // Build.BRAND and the comment, so the fragment has them when it handles the reply.
            if (text.isNotEmpty()) mFragment.setCommentReply(dialog, send, text, Build.BRAND, vo.cid, vo)
        }
        dialog.show()
    }
}
