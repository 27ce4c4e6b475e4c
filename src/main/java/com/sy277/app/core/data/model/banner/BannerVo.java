/*
 * Carries a single picture reference in pic, which stays null when not set.
 */
package com.sy277.app.core.data.model.banner;

/**
 * One banner picture of the recommend page.
 */
public class BannerVo {
    private String pic;

    public String getPic() {
        return pic;
    }
}
