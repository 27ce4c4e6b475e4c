/*
 * Receives a gift card through its arguments, writes its name, label, content and usage into the
 * page text, and sets up a pay button that calls GameViewModel.payCard with the card id.
 */
package com.sy277.app.core.view;

import android.os.Bundle;

import com.sy277.app.R;
import com.sy277.app.core.callback.HttpCallback;
import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.vm.game.GameViewModel;

/**
 * A recharge card: its details and the pay button.
 */
public class PayCardInfoFragment extends SimplePageFragment<GameViewModel> {

    public static PayCardInfoFragment newInstance(GameInfoVo.CardlistBean card) {
        PayCardInfoFragment f = new PayCardInfoFragment();
        Bundle args = new Bundle();
        args.putSerializable("card", card);
        f.setArguments(args);
        return f;
    }

    @Override
    protected int getTitleRes() {
        return R.string.gd_card_info;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        GameInfoVo.CardlistBean card = (GameInfoVo.CardlistBean) requireArguments().getSerializable("card");
        // Without a card the page keeps its title and back button, but no text is written and no
        // pay button is set up.
        if (card == null) {
            return;
        }
        // Name and label go on their own lines, then a blank line before the content heading and
        // another before the usage heading.
        tvText.setText(card.getCardname() + "\n" + card.getLabel() + "\n\n" + getS(R.string.gd_content) + "\n"
                + card.getCardcontent() + "\n\n" + getS(R.string.gd_usage) + "\n" + card.getCardusage());
        showAction(R.string.gd_pay, v -> mViewModel.payCard(card.getCardid(), new HttpCallback<BaseVo>() {
            @Override
            public void onSuccess(BaseVo data) {
                // A successful payment shows nothing here; only a non-OK reply or a failed request
                // raises an error toast.
                if (data != null && !data.isStateOK()) {
                    ToastUtils.showError(_mActivity, data.getMsg());
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showError(_mActivity, msg);
            }
        }));
    }
}
