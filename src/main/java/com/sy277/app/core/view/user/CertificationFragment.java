/*
 * Collects a real name and an id card number in the two inputs of SimplePageFragment and sends
 * them through UserViewModel.certification. On a good answer while the user is logged in, it
 * copies the returned idcard and real_name into the cached user info, shows a confirmation and
 * pops itself. Otherwise it shows the server or network message and stays open, so the user can
 * try again.
 */
package com.sy277.app.core.view.user;

import android.os.Bundle;
import android.text.TextUtils;

import com.sy277.app.R;
import com.sy277.app.account.UserManager;
import com.sy277.app.core.callback.HttpCallback;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.SimplePageFragment;
import com.sy277.app.core.vm.user.UserViewModel;

/**
 * Real-name certification: stores the user's name and id card.
 */
public class CertificationFragment extends SimplePageFragment<UserViewModel> {

    /** from: where it was opened from (-1: a screen that needs the id card). */
    public static CertificationFragment newInstance(int from) {
        CertificationFragment f = new CertificationFragment();
        Bundle args = new Bundle();
        args.putInt("from", from);
        f.setArguments(args);
        return f;
    }

    @Override
    protected int getTitleRes() {
        return R.string.gd_certification;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        showInput(etInput, R.string.gd_real_name);
        showInput(etInput2, R.string.gd_idcard);
        showAction(R.string.gd_submit, v -> {
            String name = etInput.getText().toString().trim();
            String idCard = etInput2.getText().toString().trim();
            // If either field is empty after trimming, the tap does nothing: no request is sent
            // and no message is shown.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard)) {
                return;
            }
            mViewModel.certification(name, idCard, new HttpCallback<BaseResponseVo<UserInfoVo>>() {
                @Override
                public void onSuccess(BaseResponseVo<UserInfoVo> data) {
                    // All three conditions must hold. A good answer while logged out falls to the
                    // next branch and shows the server's message as an error.
                    if (data != null && data.isStateOK() && UserManager.getInstance().isLogin()) {
                        // The cached UserInfoVo is changed in place, so later reads of
                        // UserManager's user info see the new id card and name without another
                        // request.
                        UserManager.getInstance().getUserInfo().idcard = data.getData().idcard;
                        UserManager.getInstance().getUserInfo().real_name = data.getData().real_name;
                        ToastUtils.showSuccess(_mActivity, getS(R.string.gd_submit_ok));
                        pop();
                    } else if (data != null) {
                        ToastUtils.showError(_mActivity, data.getMsg());
                    }
                }

                @Override
                public void onFailure(String msg) {
                    ToastUtils.showError(_mActivity, msg);
                }
            });
        });
    }
}
