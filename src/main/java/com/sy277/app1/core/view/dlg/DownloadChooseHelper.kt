/*
 * Shows a list dialog with the two download choices and a remember checkbox above them, and passes
 * the tapped item's index to the caller's callback; saving the choice is optional and happens
 * inside the same click handler.
 */
package com.sy277.app1.core.view.dlg

import android.app.AlertDialog
import android.content.Context
import android.widget.CheckBox
import com.sy277.app.R
import com.tencent.mmkv.MMKV

/**
 * Asks how to download (0 = in the app, 1 = in the browser); "remember" keeps the choice in
 * DOWNLOAD_DIALOG_SHOW / DOWNLOAD_DIALOG_METHOD so the next download skips the question.
 */
class DownloadChooseHelper {
    fun showDialog(context: Context, onChoose: (Int) -> Unit) {
        val remember = CheckBox(context)
        remember.setText(R.string.gd_remember)
        val items = arrayOf(context.getString(R.string.gd_download_app), context.getString(R.string.gd_download_browser))
        AlertDialog.Builder(context)
            .setTitle(R.string.gd_download_method)
            .setView(remember)
            .setItems(items) { _, method ->
                if (remember.isChecked) {
                    // These keys are written only when the box is ticked, and before onChoose
                    // runs, so the stored method is already there when the caller acts on the
                    // choice.
                    MMKV.defaultMMKV().encode("DOWNLOAD_DIALOG_SHOW", true)
                    MMKV.defaultMMKV().encode("DOWNLOAD_DIALOG_METHOD", method)
                }
                // Called whether or not the choice was remembered; tapping a list item also closes
                // the dialog, as AlertDialog list items do.
                onChoose(method)
            }
            .show()
    }
}
