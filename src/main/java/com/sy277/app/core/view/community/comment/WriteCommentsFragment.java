/*
 * Takes the game id and name through its arguments; the name becomes the page text, and the id
 * goes with the trimmed input to GameViewModel.writeComment.
 */
package com.sy277.app.core.view.community.comment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.sy277.app.R;
import com.sy277.app.core.callback.HttpCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.view.SimplePageFragment;
import com.sy277.app.core.vm.game.GameViewModel;

/**
 * Writes a comment on a game; after it is posted, returns RESULT_OK to the screen that opened it.
 */
public class WriteCommentsFragment extends SimplePageFragment<GameViewModel> {

    public static WriteCommentsFragment newInstance(String gameid, String gamename) {
        WriteCommentsFragment f = new WriteCommentsFragment();
        Bundle args = new Bundle();
        args.putString("gameid", gameid);
        args.putString("gamename", gamename);
        f.setArguments(args);
        return f;
    }

    @Override
    protected int getTitleRes() {
        return R.string.gd_comment;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        tvText.setText(requireArguments().getString("gamename"));
        showInput(etInput, R.string.gd_write_comment_hint);
        showAction(R.string.gd_submit, v -> {
            String content = etInput.getText().toString().trim();
            // Empty or whitespace-only input is ignored silently, with no request and no message.
            if (TextUtils.isEmpty(content)) {
                return;
            }
            mViewModel.writeComment(requireArguments().getString("gameid"), content, new HttpCallback<BaseVo>() {
                @Override
                public void onSuccess(BaseVo data) {
                    // An OK reply sets the result before pop, so the opening screen receives it as
                    // this fragment closes.
                    if (data != null && data.isStateOK()) {
                        setFragmentResult(Activity.RESULT_OK, null);
                        pop();
                    } else if (data != null) {
                        ToastUtils.showError(_mActivity, data.getMsg());
                    }
                }

                @Override
                public void onFailure(String msg) {
                    // Request failures raise a toast too and leave the page open.
                    ToastUtils.showError(_mActivity, msg);
                }
            });
        });
    }
}
