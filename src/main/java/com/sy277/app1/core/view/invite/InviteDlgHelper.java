/*
 * Shows the invite rules in a centered CardDetailDialog. showRule keeps no state, so each call
 * inflates a fresh DlgInviteRuleBinding and builds and shows a new dialog.
 */
package com.sy277.app1.core.view.invite;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.blankj.utilcode.util.SizeUtils;
import com.sy277.app.core.ui.dialog.CardDetailDialog;
import com.sy277.app.databinding.DlgInviteRuleBinding;

import org.jetbrains.annotations.NotNull;

public final class InviteDlgHelper {

    public final void showRule(@NotNull Context context) {
        // Inflated from the given context's LayoutInflater with no parent; the root is handed to
        // the dialog constructor as its content.
        DlgInviteRuleBinding vb = DlgInviteRuleBinding.inflate(LayoutInflater.from(context));
        // Dialog size comes from SizeUtils.dp2px(276f) by SizeUtils.dp2px(358f). Back or a tap
        // outside dismisses it.
        CardDetailDialog dlg = new CardDetailDialog(context, vb.getRoot(), SizeUtils.dp2px(276f), SizeUtils.dp2px(358f), Gravity.CENTER);
        dlg.setCancelable(true);
        dlg.setCanceledOnTouchOutside(true);
        dlg.show();
    }
}
