package com.sy277.app.download

/**
 * The game downloads; init() runs once at start.
 */
class DownloadManager private constructor() {

    companion object {
        lateinit var instance: DownloadManager
            private set

        fun init() {
            instance = DownloadManager()
        }
    }
}
