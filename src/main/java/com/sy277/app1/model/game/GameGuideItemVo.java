/*
 * Models one guide article for both the list card and the article screen. The list uses pic, title
 * and title2, and the article screen uses title, xiaobian, content and pic. The fields have
 * getters only.
 */
package com.sy277.app1.model.game;

/**
 * A guide article: card fields, and its text when loaded on its own.
 */
public class GameGuideItemVo {
    /**
     * A boxed Integer, so it can be null; GameGuideListFragment turns null into 0.
     */
    private Integer news_id;
    private String pic;
    private String title;
    private String title2;
    private String xiaobian;
    private String content;

    public Integer getNews_id() {
        return news_id;
    }

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle2() {
        return title2;
    }

    public String getXiaobian() {
        return xiaobian;
    }

    public String getContent() {
        return content;
    }
}
