/*
 * Stand-in for the WhisperLink SDK's logger with metrics (com.amazon.whisperlink.util.Log):
 * tagged messages handed on to android.util.Log, and a metrics recorder that keeps counters and
 * timers in memory until it is recorded (Type.RECORD clears it).
 */
package com.amazon.whisperlink.util;

import java.util.HashMap;
import java.util.Map;

public final class Log {
    public static final String CLIENT_CACHE_ERROR_PREFIX = "CLIENT_CACHE_ERROR_";

    private Log() {
    }

    public static final class Metrics {
        public enum Type {
            COUNTER,
            RECORD,
            START_TIMER,
            STOP_TIMER,
            REMOVE_TIMER
        }

        public static class Recorder {
            private final Map<String, Long> counters = new HashMap<>();
            private final Map<String, Long> timers = new HashMap<>();

            public synchronized Map<String, Long> getCounters() {
                return new HashMap<>(counters);
            }

            synchronized void apply(String name, Type type, long value) {
                switch (type) {
                    case COUNTER:
                        counters.merge(name, value, Long::sum);
                        break;
                    case START_TIMER:
                        timers.put(name, System.currentTimeMillis());
                        break;
                    case STOP_TIMER:
                        Long start = timers.remove(name);
                        if (start != null) {
                            counters.put(name, System.currentTimeMillis() - start);
                        }
                        break;
                    case REMOVE_TIMER:
                        timers.remove(name);
                        break;
                    case RECORD:
                        if (!counters.isEmpty()) {
                            android.util.Log.d("Metrics", counters.toString());
                        }
                        counters.clear();
                        break;
                }
            }
        }
    }

    public static Metrics.Recorder createRecorder() {
        return new Metrics.Recorder();
    }

    public static void recordMetric(Metrics.Recorder recorder, String name, Metrics.Type type, long value) {
        if (recorder != null) {
            recorder.apply(name, type, value);
        }
    }

    public static void debug(String tag, String message) { android.util.Log.d(tag, message); }
    public static void debug(String tag, String message, Throwable t) { android.util.Log.d(tag, message, t); }
    public static void info(String tag, String message) { android.util.Log.i(tag, message); }
    public static void info(String tag, String message, Throwable t) { android.util.Log.i(tag, message, t); }
    public static void warn(String tag, String message) { android.util.Log.w(tag, message); }
    public static void warn(String tag, String message, Throwable t) { android.util.Log.w(tag, message, t); }
    public static void error(String tag, String message) { android.util.Log.e(tag, message); }
    public static void error(String tag, String message, Throwable t) { android.util.Log.e(tag, message, t); }
}
