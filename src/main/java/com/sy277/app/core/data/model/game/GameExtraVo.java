/*
 * Serializable so a download record can keep it; holds only the package name.
 */
package com.sy277.app.core.data.model.game;

import java.io.Serializable;

/** What a download task keeps of its game (Progress.extra1). */
public class GameExtraVo implements Serializable {
    public String client_package_name;
}
