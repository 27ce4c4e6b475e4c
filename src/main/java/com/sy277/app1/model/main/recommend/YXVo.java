/*
 * Pairs a non-null title with a list of GameInfoVo and an optional AppBaseJumpInfoBean.ParamBean.
 * The constructor sets all three together, and setters can replace each one later.
 */
package com.sy277.app1.model.main.recommend;

import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.data.model.jump.AppBaseJumpInfoBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class YXVo {
    @NotNull
    private List<GameInfoVo> data;
    /**
     * The only field that may be null; getParam returns it unchanged.
     */
    @Nullable
    private AppBaseJumpInfoBean.ParamBean param;
    @NotNull
    private String title;

    public YXVo(@NotNull String title, @NotNull List<GameInfoVo> data, @Nullable AppBaseJumpInfoBean.ParamBean param) {
        this.title = title;
        this.data = data;
        this.param = param;
    }

    @NotNull
    public final List<GameInfoVo> getData() {
        return this.data;
    }

    @Nullable
    public final AppBaseJumpInfoBean.ParamBean getParam() {
        return this.param;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public final void setData(@NotNull List<GameInfoVo> data) {
        this.data = data;
    }

    public final void setParam(@Nullable AppBaseJumpInfoBean.ParamBean param) {
        this.param = param;
    }

    public final void setTitle(@NotNull String title) {
        this.title = title;
    }
}
