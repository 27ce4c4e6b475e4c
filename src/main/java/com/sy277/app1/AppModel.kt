package com.sy277.app1

/**
 * App-wide values known at run time: the ad ids and the main-page frame from the init data.
 */
object AppModel {
    /** Google advertising id (setGAADID). */
    @Volatile
    var GAADID: String? = null

    /** OAID reported by the analytics SDK (setOAID). */
    @Volatile
    var OAID: String? = null

    /** Game types of the main page, e.g. [1, 2, 3]; 1234 is not a game type. */
    @Volatile
    var frame: List<Int>? = null

    /** The first game type in frame, or 1 when there is none. */
    val firstGameType: Int
        get() = frame?.firstOrNull { it != 1234 } ?: 1
}
