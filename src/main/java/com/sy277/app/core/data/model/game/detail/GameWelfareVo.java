/*
 * Holds the welfare text, built by GameInfoVo.getGameWelfareVo from benefit_content, unchanged and
 * possibly null.
 */
package com.sy277.app.core.data.model.game.detail;

/** The welfare row of the detail's first tab. */
public class GameWelfareVo {
    private final String content;

    public GameWelfareVo(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
