/*
 * Builds plain AlertDialogs for booking; only the confirm dialog runs caller code, on its OK
 * button.
 */
package com.sy277.app1.core.view.dlg

import android.app.AlertDialog
import android.content.Context
import android.text.TextUtils
import com.sy277.app.R

/**
 * The booking dialogs of the game detail.
 */
class BookDialogHelper {

    /** Asks before a booking is cancelled; onConfirm runs on OK. */
    fun showUnBookCheckDialog(context: Context, onConfirm: () -> Unit) {
        // Cancel has no listener, so it and a back press only close the dialog.
        AlertDialog.Builder(context)
            .setMessage(R.string.gd_unbook_confirm)
            .setPositiveButton(R.string.gd_ok) { _, _ -> onConfirm() }
            .setNegativeButton(R.string.quxiao, null)
            .show()
    }

    /** The game is booked; shows the coupon that came with it, if any. */
    fun showBookNewOkayDialogInGameDetail(context: Context, icon: String, name: String, couponName: String?) {
        // The title joins the booked text and the game name with a space; without a coupon name
        // the message is an empty string.
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.gd_book_ok) + " " + name)
            .setMessage(if (TextUtils.isEmpty(couponName)) "" else context.getString(R.string.gd_book_ok_coupon, couponName))
            .setPositiveButton(R.string.gd_ok, null)
            .show()
    }
}
