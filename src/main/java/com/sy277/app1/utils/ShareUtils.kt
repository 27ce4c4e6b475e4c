/*
 * Opens the system chooser for a plain-text ACTION_SEND intent, titled with the gd_share string.
 * It then at once posts a CODE_SHARE_SUCCESS event on EventCenter that carries the context.
 */
package com.sy277.app1.utils

import android.content.Context
import android.content.Intent
import com.sy277.app.R
import com.sy277.app.core.event.bus.EventCenter

/**
 * Shares a text through the system share sheet.
 */
class ShareUtils {
    fun share(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, context.getString(R.string.gd_share)))
        // The sheet reports no result: the share counts as sent once it is offered.
        EventCenter.post(EventCenter(EventCenter.CODE_SHARE_SUCCESS, context))
    }
}
