/*
 * Lets the user send a feedback text about one game through GameViewModel.feedback. The game comes
 * from the static vo, which the caller must set before opening the screen. On a successful reply
 * the screen shows a success toast and pops itself.
 */
package com.sy277.app1.core.view.game

import android.os.Bundle
import com.sy277.app.R
import com.sy277.app.core.callback.HttpCallback
import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.util.ToastUtils
import com.sy277.app.core.view.SimplePageFragment
import com.sy277.app.core.vm.game.GameViewModel

/**
 * Feedback on the game set in vo before the screen opens.
 */
class GameFeedbackFragment : SimplePageFragment<GameViewModel>() {
    companion object {
        /**
         * Shared by all instances, and read once in initView, so changing it later does not affect
         * a screen that is already open.
         */
        var vo: GameInfoVo? = null
    }

    override fun getTitleRes(): Int = R.string.gd_feedback

    override fun initView(state: Bundle?) {
        super.initView(state)
        val game = vo
        tvText.text = game?.gamename
        showInput(etInput, R.string.gd_feedback_hint)
        showAction(R.string.gd_submit) {
            val content = etInput.text.toString().trim()
            // Blank or whitespace-only text, or a missing game, makes the submit tap do nothing
            // and shows no message.
            if (content.isEmpty() || game == null) return@showAction
            mViewModel?.feedback(game.gameid, content, object : HttpCallback<BaseVo>() {
                override fun onSuccess(data: BaseVo?) {
                    if (data != null && data.isStateOK) {
                        ToastUtils.showSuccess(_mActivity, getS(R.string.gd_submit_ok))
                        pop()
                    } else if (data != null) {
                        ToastUtils.showError(_mActivity, data.msg)
                    }
                }
            })
        }
    }
}
