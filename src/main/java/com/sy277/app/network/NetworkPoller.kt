/*
 * Calls exactly one of the callbacks when the chain ends. The first check runs on the caller's
 * thread and later ones on the main thread.
 */
package com.sy277.app.network

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import com.sy277.app.BaseApp
import com.sy277.app.network.listener.PollingCallback

/**
 * Waits for a connection: checks once a second, and gives up after MAX_TRIES checks.
 */
object NetworkPoller {
    const val MAX_TRIES = 3
    private val handler = Handler(Looper.getMainLooper())

    fun poll(tries: Int, callback: PollingCallback) {
        val cm = BaseApp.mInstance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (cm.activeNetworkInfo?.isConnected == true) {
            callback.onSuccess()
        } else if (tries + 1 >= MAX_TRIES) {
            callback.onFailure()
        } else {
            handler.postDelayed({ poll(tries + 1, callback) }, 1000)
        }
    }
}
