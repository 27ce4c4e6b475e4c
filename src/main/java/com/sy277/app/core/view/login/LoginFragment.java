/*
 * Logs in with the username and password fields when the login button is tapped. A blank field
 * stops the attempt with a warning toast; otherwise the view model sends the request. A successful
 * response stores the returned user in UserManager, broadcasts a login event so other screens can
 * react, and then pops this screen. An error response or a network failure shows its message.
 */
package com.sy277.app.core.view.login;

import android.os.Bundle;
import android.widget.EditText;

import com.sy277.app.R;
import com.sy277.app.account.UserManager;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.callback.HttpCallback;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.event.bus.EventCenter;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.vm.user.UserViewModel;

/**
 * Logs in with username and password; on success sets UserManager, tells the open screens, and closes.
 */
public class LoginFragment extends BaseFragment<UserViewModel> {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_login;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        EditText etUser = getRootView().findViewById(R.id.et_username);
        EditText etPassword = getRootView().findViewById(R.id.et_password);
        getRootView().findViewById(R.id.btn_login).setOnClickListener(v -> {
            String user = etUser.getText().toString().trim();
            // The username is trimmed, but the password is not, so leading or trailing spaces are
            // sent exactly as typed.
            String password = etPassword.getText().toString();
            if (user.isEmpty() || password.isEmpty()) {
                ToastUtils.showWarning(_mActivity, getS(R.string.login_hint_input));
                return;
            }
            mViewModel.login(user, password, new HttpCallback<BaseResponseVo<UserInfoVo>>() {
                @Override
                public void onSuccess(BaseResponseVo<UserInfoVo> data) {
                    if (data != null && data.isStateOK() && data.getData() != null) {
                        UserManager.getInstance().setUserInfo(data.getData());
                        // setUserInfo runs first, so any receiver of CODE_LOGIN already finds the
                        // new user in UserManager.
                        EventCenter.post(new EventCenter<>(EventCenter.CODE_LOGIN));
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
