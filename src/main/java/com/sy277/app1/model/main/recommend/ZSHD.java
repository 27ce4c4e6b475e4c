/*
 * Wraps a single TablePlaqueVo that is supplied at construction and can be replaced through
 * setData; the reference is held without copying.
 */
package com.sy277.app1.model.main.recommend;

import org.jetbrains.annotations.NotNull;

public final class ZSHD {
    @NotNull
    private TablePlaqueVo data;

    public ZSHD(@NotNull TablePlaqueVo data) {
        this.data = data;
    }

    @NotNull
    public final TablePlaqueVo getData() {
        return this.data;
    }

    public final void setData(@NotNull TablePlaqueVo data) {
        this.data = data;
    }
}
