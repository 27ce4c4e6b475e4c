/*
 * Pairs the splash reply and the init reply so start-up can pass both on as one value; the
 * constructor stores them as given, without null checks.
 */
package com.sy277.app.core.data.model.splash;

import com.sy277.app.core.data.model.BaseVo;
import com.sy277.app.core.data.model.InitDataVo;

/**
 * The splash ad and the init data, loaded together at start.
 */
public class SplashVo {
    private SplashBeanVo splashBeanVo;
    private InitDataVo appInit;

    public SplashVo(SplashBeanVo splashBeanVo, InitDataVo appInit) {
        this.splashBeanVo = splashBeanVo;
        this.appInit = appInit;
    }

    public SplashBeanVo getSplashBeanVo() {
        return splashBeanVo;
    }

    public InitDataVo getAppInit() {
        return appInit;
    }

    /**
     * A BaseVo reply of its own, so its state can be checked before data is read; data holds the
     * ad picture and a page_type string.
     */
    public static class SplashBeanVo extends BaseVo {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            private String pic;
            private String page_type;

            public String getPic() {
                return pic;
            }

            public String getPage_type() {
                return page_type;
            }
        }
    }

    public static class AppStyleVo {
        /** The theme the server sets for the app. */
        public static class DataBean {
            private String main_color;
            private String bg_pic;
        }
    }
}
