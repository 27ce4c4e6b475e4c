// Stand-in for OkServer (com.lzy.okserver): the download manager: default folder, thread pool and
// the tasks by tag.
package com.lzy.okserver;

import com.lzy.okserver.download.DownloadTask;
import com.lzy.okserver.download.DownloadThreadPool;

import java.util.LinkedHashMap;
import java.util.Map;

public class OkDownload {
    private static final OkDownload INSTANCE = new OkDownload();

    private final DownloadThreadPool threadPool = new DownloadThreadPool();
    private final Map<String, DownloadTask> taskMap = new LinkedHashMap<>();
    private volatile String folder;

    private OkDownload() {
    }

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    /** The task under that tag if there is one, else a new task for the url into the current folder. */
    public static DownloadTask request(String tag, String url) {
        DownloadTask task = INSTANCE.getTask(tag);
        // The library takes a request object and stores a new task in its map at once; a new task
        // here stays out of OkDownload until save() or start().
        return task != null ? task : new DownloadTask(tag, url);
    }

    public OkDownload setFolder(String folder) {
        this.folder = folder;
        return this;
    }

    public String getFolder() {
        return folder;
    }

    public DownloadThreadPool getThreadPool() {
        return threadPool;
    }

    public DownloadTask getTask(String tag) {
        synchronized (taskMap) {
            return taskMap.get(tag);
        }
    }

    /** A copy of the tasks by tag, in the order they were saved. */
    public Map<String, DownloadTask> getTaskMap() {
        synchronized (taskMap) {
            return new LinkedHashMap<>(taskMap);
        }
    }

    public DownloadTask removeTask(String tag) {
        synchronized (taskMap) {
            return taskMap.remove(tag);
        }
    }

    /** Used by DownloadTask.save/start. */
    public void addTask(DownloadTask task) {
        synchronized (taskMap) {
            taskMap.put(task.progress.tag, task);
        }
    }
}
