// Stand-in for OkServer (com.lzy.okserver.download): the pool the downloads run on.
package com.lzy.okserver.download;

import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DownloadThreadPool {
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 3, 60, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(), r -> {
                Thread t = new Thread(r, "download");
                t.setDaemon(true);
                return t;
            });

    /** How many downloads run at once; the rest wait in line. */
    public synchronized void setCorePoolSize(int size) {
        if (size > executor.getMaximumPoolSize()) {
            executor.setMaximumPoolSize(size);
            executor.setCorePoolSize(size);
        } else {
            executor.setCorePoolSize(size);
            executor.setMaximumPoolSize(size);
        }
    }

    Future<?> submit(Runnable task) {
        return executor.submit(task);
    }
}
