/*
 * Hands work to shared static executors: an AsyncTask pool where tasks may overlap, the AsyncTask
 * serial queue, a cached thread pool for Callables, and a Handler on the main looper. All state is
 * static and set when the class loads, so callers never need an instance.
 */
package app.util;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.RestrictTo;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AppExecutors {
    private static ExecutorService backgroundExecutor =
            Executors.newCachedThreadPool();

    private static Executor parallelExecutor = AsyncTask.THREAD_POOL_EXECUTOR;
    private static Executor serialExecutor = AsyncTask.SERIAL_EXECUTOR;
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    private AppExecutors() {
        this.parallelExecutor = AsyncTask.THREAD_POOL_EXECUTOR;
        this.serialExecutor = AsyncTask.SERIAL_EXECUTOR;
    }

    public static void executeParallel(Runnable command) {
        execute(command, true);
    }

    /**
     * True sends the task to the shared pool, where it may run alongside others; false appends it
     * to the serial queue, so tasks run one after another in the order they were given.
     */
    public static void execute(Runnable command, boolean parallel) {
        if (parallel)
            parallelExecutor.execute(command);
        else
            serialExecutor.execute(command);
    }

    public static void executeSerial(Runnable command) {
        execute(command, false);
    }

    public static void submit(Callable command) {
        // The returned Future is dropped, so the Callable's result and any exception it throws
        // never reach the caller.
        backgroundExecutor.submit(command);
    }

    /**
     * Runs a Runnable on the main thread, directly if already on it, otherwise by posting it.
     */
    public static void runOnMainThread(Runnable command) {
        // Running inline on the main thread finishes the work before this method returns; from any
        // other thread the task is queued and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            command.run();
        } else {
            mainHandler.post(command);
        }
    }

}
