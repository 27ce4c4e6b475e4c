/*
 * Publishes a successful rank reply into the news and benefits holders of the RankFragment
 * companion through setValue. A null reply, a state that is not OK, or a missing data block leaves
 * both holders untouched.
 */
package com.sy277.app1.view;

import com.sy277.app.core.callback.HttpCallback;
import com.sy277.app1.model.rank.RankListVo;

/**
 * Hands the two rank lists to the pages that observe RankFragment.news and benefits.
 */
public class RankInitCallback extends HttpCallback<RankListVo> {
    @Override
    public void onSuccess(RankListVo data) {
        if (data != null && data.isStateOK() && data.getData() != null) {
            RankFragment.Companion.getNews().setValue(data.getData().getNews());
            RankFragment.Companion.getBenefits().setValue(data.getData().getBenefits());
        }
    }
}
