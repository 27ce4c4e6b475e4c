/*
 * Screens read getData().getStatus(); an omitted status stays at the int default 0, the audit
 * case.
 */
package com.sy277.app.core.data.model.splash;

import com.sy277.app.core.data.model.BaseVo;

import java.util.List;

/**
 * The store-review state: status 1 is the normal app, 0 the audit screen with index_module.
 */
public class MarketInitVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int status;
        private List<String> index_module;

        public int getStatus() {
            return status;
        }

        /**
         * Returned unchanged, so it may be null.
         */
        public List<String> getIndex_module() {
            return index_module;
        }
    }
}
