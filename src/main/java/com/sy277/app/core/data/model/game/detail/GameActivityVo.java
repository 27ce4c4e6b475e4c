/*
 * Wraps a game's activity list for one row of the detail screen; GameInfoVo passes getActivity,
 * which is never null, yet getItemCount still treats null as zero.
 */
package com.sy277.app.core.data.model.game.detail;

import com.sy277.app.core.data.model.game.GameInfoVo;

import java.util.List;

/** All of a game's activities, shown as one row of the activities tab. */
public class GameActivityVo {
    private final List<GameInfoVo.ActivityBean> list;

    public GameActivityVo(List<GameInfoVo.ActivityBean> list) {
        this.list = list;
    }

    public List<GameInfoVo.ActivityBean> getList() {
        return list;
    }

    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
