/*
 * Reply to a gift-code request, with the code in data.card once the request succeeds.
 */
package com.sy277.app.core.data.model.game;

import com.sy277.app.core.data.model.BaseVo;

/** A claimed (or 淘号) gift code. */
public class GetCardInfoVo extends BaseVo {
    public DataBean data;

    public static class DataBean {
        /** The gift code. */
        public String card;
    }
}
