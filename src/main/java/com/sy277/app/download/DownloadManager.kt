/*
 * Runs game downloads as OkDownload tasks whose tag is the game id. startDownload saves the
 * record, then either installs a finished file or creates, registers and starts a task. The task's
 * progress events reach the listener stored under its tag through dispatch. current rebuilds the
 * state from the saved record when OkDownload has no task. init must run before instance is read.
 */
package com.sy277.app.download

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.lzy.okgo.model.Progress
import com.lzy.okserver.OkDownload
import com.lzy.okserver.download.DownloadTask
import com.sy277.app.BaseApp
import com.sy277.app.core.data.model.game.GameExtraVo
import com.sy277.app.core.event.bus.EventCenter
import com.sy277.app.utils.DownloadPathUtils
import java.io.File
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * The game downloads: one record per game id, run as OkDownload tasks (tag = game id). Each change
 * reaches the listener registered under the task's tag, on the main thread; a listener set for a
 * tag hears the current state at once.
 */
class DownloadManager private constructor() {

    companion object {
        lateinit var instance: DownloadManager
            private set

        fun init() {
            instance = DownloadManager()
        }
    }

    private val main = Handler(Looper.getMainLooper())
    private val tags: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())
    private val listeners = object : ConcurrentHashMap<String, DownloadListener>() {
        override fun put(key: String, value: DownloadListener): DownloadListener? {
            val old = super.put(key, value)
            // The first state is posted to the main thread and sent only if this listener is still
            // the one stored for the key when the post runs, so a listener that was replaced in
            // the meantime gets nothing.
            main.post { if (get(key) === value) dispatch(value, current(key)) }
            return old
        }
    }

    fun findDownloadInfo(gameId: String): DownloadInfo? = DownloadHelper.getInstance().find(gameId)

    fun allDownloadInfos(): List<DownloadInfo> = DownloadHelper.getInstance().all()

    /** Saves the record and starts (or resumes) its task; a finished one whose file is there is installed. */
    fun startDownload(info: DownloadInfo) {
        info.tag = info.gameId
        // For example, com.game.a-1.2.apk gives com.game.a; a file name without a package and '-'
        // in front leaves it null.
        if (info.packageName == null) info.packageName = DownloadPathUtils.getPackageName(info.fileName)
        // The record is saved before current is asked, so a record with no task can still be
        // rebuilt from it.
        DownloadHelper.getInstance().updateDownloadInfo(info)
        val done = current(info.tag)
        // A missing path becomes an empty name, which never exists, so the download goes ahead
        // again.
        if (done?.status == Progress.FINISH && File(done.filePath ?: "").exists()) {
            // The system installer, through a file uri (BaseApp's VM policy allows it).
            BaseApp.mInstance.startActivity(Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(File(done.filePath)), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            return
        }
        val extra = GameExtraVo()
        extra.client_package_name = info.packageName
        val task = OkDownload.request(info.tag, info.url).fileName(info.fileName).extra1(extra).save()
        task.register(object : com.lzy.okserver.download.DownloadListener(DownloadManager::class.java.name) {
            override fun onStart(progress: Progress) {}
            override fun onProgress(progress: Progress) {
                // The listener is looked up on every event, so one set after the task started
                // still hears it; when none is stored, the event is dropped.
                listeners[progress.tag]?.let { dispatch(it, progress) }
            }
            override fun onError(progress: Progress) {}
            override fun onFinish(file: File, progress: Progress) {}
            override fun onRemove(progress: Progress) {}
        })
        task.start()
        // Other screens showing this game re-read its download state.
        EventCenter.post(EventCenter<Any>(EventCenter.CODE_DOWNLOAD_CHANGED))
    }

    /** The task's Progress, or for a record without a task (earlier run) FINISH when its file is there. */
    fun current(tag: String): Progress? {
        val task: DownloadTask? = OkDownload.getInstance().getTask(tag)
        if (task != null) return task.progress
        val info = findDownloadInfo(tag) ?: return null
        val p = Progress()
        p.tag = tag
        p.url = info.url
        p.fileName = info.fileName
        // OkDownload's folder joined with the file name, e.g. folder /d and a-1.2.apk give
        // /d/a-1.2.apk; a null part becomes empty.
        p.filePath = File(OkDownload.getInstance().folder ?: "", info.fileName ?: "").path
        val extra = GameExtraVo()
        extra.client_package_name = info.packageName
        p.extra1 = extra
        // Without the file, the status keeps Progress's default, which dispatch reports as
        // STATUS_FAILED.
        if (File(p.filePath).exists()) {
            p.status = Progress.FINISH
            p.fraction = 1f
        }
        return p
    }

    /**
     * These return the live set and map, not copies; a put on the map sends its listener the
     * current state.
     */
    fun listenedTags(): MutableSet<String> = tags

    fun listeners(): MutableMap<String, DownloadListener> = listeners

    fun removeListeners() {
        listeners.clear()
        tags.clear()
    }

    private fun dispatch(l: DownloadListener, p: Progress?) {
        if (p == null) return
        l.onProgress(p)
        val status = when (p.status) {
            Progress.WAITING -> DownloadListener.STATUS_PENDING
            Progress.LOADING -> DownloadListener.STATUS_RUNNING
            Progress.PAUSE -> DownloadListener.STATUS_PAUSED
            Progress.FINISH -> DownloadListener.STATUS_SUCCESSFUL
            else -> DownloadListener.STATUS_FAILED
        }
        // Sizes become Int, and a total of 0 or below is sent as 1, so dividing curr by total
        // never divides by zero.
        l.progress(status, p.currentSize.toInt(), p.totalSize.coerceAtLeast(1).toInt())
    }
}
