/*
 * The dialog cannot be cancelled, so back presses and outside taps do nothing and one of the two
 * buttons must decide. Agreeing writes true under DIALOG_USER_PRIVACY_POLICY in MMKV before
 * onAgree runs; refusing finishes only the given activity.
 */
package com.sy277.app1

import android.app.Activity
import android.app.AlertDialog
import com.sy277.app.R
import com.tencent.mmkv.MMKV

/**
 * Shows the privacy policy; agreeing stores the consent and runs [onAgree], refusing closes the app.
 */
class PrivacyDialogHelper {

    fun showPricyDialog(activity: Activity, onAgree: () -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.privacy_title)
            .setMessage(R.string.privacy_content)
            .setCancelable(false)
            .setPositiveButton(R.string.privacy_agree) { _, _ ->
                MMKV.defaultMMKV().encode("DIALOG_USER_PRIVACY_POLICY", true)
                onAgree()
            }
            .setNegativeButton(R.string.privacy_disagree) { _, _ -> activity.finish() }
            .show()
    }
}
