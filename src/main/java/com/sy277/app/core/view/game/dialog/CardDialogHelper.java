/*
 * Builds and shows an AlertDialog for a gift code, titled according to which of the two public
 * entry points was called. The Copy button puts the code on the clipboard and shows a toast. When
 * the call comes from the SDK with a package name, a third button relaunches that package through
 * its launch intent.
 */
package com.sy277.app.core.view.game.dialog;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.util.ToastUtils;

/**
 * Shows a claimed or 淘号 gift code with a copy button; from the SDK, also a way back to the game.
 */
public class CardDialogHelper {
    /**
     * Dialogs use this fragment's activity as their context, so the fragment must be attached when
     * show runs.
     */
    private final BaseFragment<?> fragment;

    public CardDialogHelper(BaseFragment<?> fragment) {
        this.fragment = fragment;
    }

    public void showGiftDialog(String card, boolean isFromSDK, String sdkPackageName) {
        show(R.string.gd_gift_code, card, isFromSDK, sdkPackageName);
    }

    public void showSearchCardDialog(String card, boolean isFromSDK, String sdkPackageName) {
        show(R.string.taohao, card, isFromSDK, sdkPackageName);
    }

    private void show(int title, String card, boolean isFromSDK, String sdkPackageName) {
        Context ctx = fragment._mActivity;
        AlertDialog.Builder b = new AlertDialog.Builder(ctx)
                .setTitle(title)
                .setMessage(card)
                .setPositiveButton(R.string.gd_copy, (d, w) -> {
                    ClipboardManager cm = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText("card", card));
                    ToastUtils.showSuccess(ctx, ctx.getString(R.string.gd_copied));
                })
                .setNegativeButton(R.string.gd_close, null);
        // Both conditions are needed, because without a package name there is nothing to launch.
        if (isFromSDK && !TextUtils.isEmpty(sdkPackageName)) {
            b.setNeutralButton(R.string.gd_back_to_game, (d, w) -> {
                Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(sdkPackageName);
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher activity, and the button then does nothing.
                if (launch != null) {
                    ctx.startActivity(launch);
                }
            });
        }
        b.show();
    }
}
