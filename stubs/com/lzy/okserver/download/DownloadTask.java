// Stand-in for OkServer (com.lzy.okserver.download): one download, run for real over HTTP on
// OkDownload's pool into folder/fileName (a paused task goes on from where it stopped when the
// server answers a Range request); listeners hear of each change on the main thread.
package com.lzy.okserver.download;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

public class DownloadTask {
    private static final long NOTIFY_INTERVAL_MS = 300;

    public final Progress progress;

    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Future<?> future;
    // Bumped by start, pause and remove; a running download stops when it no longer matches.
    private volatile int run;

    public DownloadTask(String tag, String url) {
        progress = new Progress();
        progress.tag = tag;
        progress.url = url;
        progress.folder = OkDownload.getInstance().getFolder();
        progress.date = System.currentTimeMillis();
    }

    public DownloadTask folder(String folder) {
        progress.folder = folder;
        return this;
    }

    public DownloadTask fileName(String fileName) {
        progress.fileName = fileName;
        return this;
    }

    public DownloadTask extra1(Serializable extra1) {
        progress.extra1 = extra1;
        return this;
    }

    /** Keeps the task in OkDownload under its tag. */
    public DownloadTask save() {
        // The library also writes the task to its database; here it is kept only in OkDownload's
        // memory and is gone when the process ends.
        OkDownload.getInstance().addTask(this);
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        synchronized (listeners) {
            listeners.put(listener.tag, listener);
        }
        return this;
    }

    public void unRegister(String tag) {
        synchronized (listeners) {
            listeners.remove(tag);
        }
    }

    /**
     * Queues the download (status WAITING) unless it is already waiting or loading; a finished one
     * whose file is there reports finish again.
     */
    public synchronized void start() {
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            return;
        }
        if (progress.status == Progress.FINISH && progress.filePath != null && new File(progress.filePath).exists()) {
            File file = new File(progress.filePath);
            post(l -> l.onProgress(progress));
            post(l -> l.onFinish(file, progress));
            return;
        }
        // The library throws IllegalStateException when start() is called on a task that was not
        // saved first; this stub adds the task to OkDownload itself.
        OkDownload.getInstance().addTask(this);
        if (progress.status == Progress.FINISH) {
            progress.currentSize = 0;
        }
        progress.status = Progress.WAITING;
        progress.exception = null;
        final int myRun = ++run;
        post(l -> l.onStart(progress));
        post(l -> l.onProgress(progress));
        future = OkDownload.getInstance().getThreadPool().submit(() -> download(myRun));
    }

    /** Stops a waiting or running download; status PAUSE. */
    public synchronized void pause() {
        if (progress.status != Progress.WAITING && progress.status != Progress.LOADING) {
            return;
        }
        run++;
        if (future != null) {
            future.cancel(false);
        }
        progress.status = Progress.PAUSE;
        progress.speed = 0;
        post(l -> l.onProgress(progress));
    }

    /** Stops it, drops it from OkDownload and, if asked, deletes the file; listeners hear onRemove. */
    public synchronized DownloadTask remove(boolean deleteFile) {
        run++;
        if (future != null) {
            future.cancel(false);
        }
        OkDownload.getInstance().removeTask(progress.tag);
        if (deleteFile && progress.filePath != null) {
            new File(progress.filePath).delete();
        }
        progress.status = Progress.NONE;
        progress.currentSize = 0;
        progress.fraction = 0;
        progress.speed = 0;
        post(l -> l.onRemove(progress));
        mainHandler.post(() -> {
            synchronized (listeners) {
                listeners.clear();
            }
        });
        return this;
    }

    private void download(int myRun) {
        HttpURLConnection conn = null;
        try {
            synchronized (this) {
                if (myRun != run) return;
                progress.status = Progress.LOADING;
            }
            String fileName = progress.fileName;
            if (fileName == null || fileName.isEmpty()) {
                fileName = Uri.parse(progress.url).getLastPathSegment();
                if (fileName == null || fileName.isEmpty()) fileName = progress.tag;
                progress.fileName = fileName;
            }
            File dir = new File(progress.folder);
            dir.mkdirs();
            File file = new File(dir, fileName);
            progress.filePath = file.getAbsolutePath();

            long offset = progress.currentSize;
            if (offset <= 0 || file.length() != offset) offset = 0;
            conn = (HttpURLConnection) new URL(progress.url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            if (offset > 0) conn.setRequestProperty("Range", "bytes=" + offset + "-");
            int code = conn.getResponseCode();
            if (code >= 400) throw new IOException("HTTP " + code + " for " + progress.url);
            boolean append = offset > 0 && code == HttpURLConnection.HTTP_PARTIAL;
            if (!append) offset = 0;
            long length = conn.getContentLengthLong();
            synchronized (this) {
                if (myRun != run) return;
                progress.totalSize = length >= 0 ? offset + length : -1;
                update(offset);
            }
            post(l -> l.onProgress(progress));

            byte[] buf = new byte[8192];
            long lastTime = SystemClock.elapsedRealtime();
            long lastSize = offset;
            try (InputStream in = conn.getInputStream();
                 OutputStream out = new FileOutputStream(file, append)) {
                int n;
                while ((n = in.read(buf)) != -1) {
                    // Under the lock, so after pause() or remove() returns this run writes nothing.
                    synchronized (this) {
                        if (myRun != run) return;
                        out.write(buf, 0, n);
                        progress.currentSize += n;
                    }
                    long now = SystemClock.elapsedRealtime();
                    if (now - lastTime >= NOTIFY_INTERVAL_MS) {
                        progress.speed = (progress.currentSize - lastSize) * 1000 / (now - lastTime);
                        lastTime = now;
                        lastSize = progress.currentSize;
                        update(progress.currentSize);
                        post(l -> l.onProgress(progress));
                    }
                }
            }
            synchronized (this) {
                if (myRun != run) return;
                progress.totalSize = progress.currentSize;
                progress.fraction = 1f;
                progress.speed = 0;
                progress.status = Progress.FINISH;
            }
            post(l -> l.onProgress(progress));
            post(l -> l.onFinish(file, progress));
        } catch (IOException | RuntimeException e) {
            synchronized (this) {
                if (myRun != run) return;
                progress.status = Progress.ERROR;
                progress.speed = 0;
                progress.exception = e;
            }
            post(l -> l.onProgress(progress));
            post(l -> l.onError(progress));
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    private void update(long current) {
        progress.currentSize = current;
        if (progress.totalSize > 0) {
            progress.fraction = (float) current / progress.totalSize;
        }
    }

    private interface Call {
        void on(DownloadListener listener);
    }

    private void post(Call call) {
        mainHandler.post(() -> {
            List<DownloadListener> copy;
            synchronized (listeners) {
                copy = new ArrayList<>(listeners.values());
            }
            for (DownloadListener l : copy) {
                call.on(l);
            }
        });
    }
}
