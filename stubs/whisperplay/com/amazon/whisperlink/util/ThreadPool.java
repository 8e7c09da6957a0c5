/*
 * Stand-in for the WhisperLink SDK's worker pool: runs named tasks on a shared cached pool.
 */
package com.amazon.whisperlink.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPool {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "WhisperLink");
        t.setDaemon(true);
        return t;
    });

    private ThreadPool() {
    }

    public static void execute(final String name, final Runnable task) {
        POOL.execute(() -> {
            Thread.currentThread().setName(name);
            task.run();
        });
    }
}
