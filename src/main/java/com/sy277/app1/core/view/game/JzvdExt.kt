/*
 * Wraps the JzvdStd calls for setting up, starting and resuming a video under one name per step;
 * resumePlay calls a static Jzvd method, so the instance it is called on is not what gets resumed.
 */
package com.sy277.app1.core.view.game

import android.content.Context
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd

/** Prepares the header video (no title). */
fun JzvdStd.setUpVideo(url: String, context: Context) {
    setUp(url, "")
}

fun JzvdStd.startPlay() {
    startVideo()
}

/** Goes on with a video paused by leaving the screen. */
fun JzvdStd.resumePlay() {
    Jzvd.goOnPlayOnResume()
}
