/*
 * Each level method takes a tag, an unformatted pattern and its argument array. Only e has a
 * second form that also carries a Throwable. appenderFlush and close take no arguments and return
 * nothing.
 */
package app.logbackend;

/**
 * A log sink that Logger hands every entry to when one is registered as a service
 * (META-INF/services/app.logbackend.LogBackend); it gets the raw pattern and arguments and does
 * its own formatting. With none registered, Logger writes to android.util.Log.
 */
public interface LogBackend {
    void v(String tag, String pattern, Object[] args);

    void d(String tag, String pattern, Object[] args);

    void i(String tag, String pattern, Object[] args);

    void w(String tag, String pattern, Object[] args);

    void e(String tag, String pattern, Object[] args);

    void e(String tag, Throwable throwable, String pattern, Object[] args);

    void appenderFlush();

    void close();
}
