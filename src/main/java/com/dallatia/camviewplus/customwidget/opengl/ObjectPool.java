/*
 * Wraps a bounded LinkedBlockingQueue as a non-blocking pool: acquire returns null when it is
 * empty, and release drops the instance and returns false when it is null or the pool is full.
 */
package com.dallatia.camviewplus.customwidget.opengl;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class ObjectPool<T> {

    private final BlockingQueue<T> pool;


    public ObjectPool(int capacity) {
        this.pool = new LinkedBlockingQueue<T>(capacity);
    }

    public T acquire() {

        return this.pool.poll();
    }

    public int available() {
        return this.pool.size();
    }

    public boolean release(T instance) {
        if (instance != null) {
            return this.pool.offer(instance);
        }
        return false;
    }

}
