/*
 * Routes log calls to a LogBackend found through ServiceLoader when the class loads, or to
 * android.util.Log when no provider is found. Each level has a two-argument overload that passes
 * the message through as is and a varargs overload that formats it. The many short aliases at the
 * end all go through at(), which picks between these two overloads. Throwables are written as
 * Java-style stack traces, with frames shared with the enclosing trace collapsed and looping cause
 * chains cut off.
 */
package logging;

import app.logbackend.LogBackend;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.ServiceLoader;
import java.util.Set;

public class Logger {
    private static final String CAUSED_BY_PREFIX = "Caused by: ";
    private static final String SUPPRESSED_PREFIX = "Suppressed: ";

    /**
     * Null when no provider was found; every method checks it and falls back to android.util.Log,
     * and flush and close then do nothing. It is assigned only in the static initializer.
     */
    private static LogBackend delegate;

    static {
        // Runs once when the class loads; only the first provider that ServiceLoader yields is
        // used, and any others are ignored.
        LogBackend l = loadService(LogBackend.class);
        if (l != null) {
            delegate = l;
        }
    }

    public static void flush() {
        if (delegate != null) {
            delegate.appenderFlush();
        }
    }

    public static void close() {
        if (delegate != null) {
            delegate.close();
        }
    }

    /**
     * Hands the backend null arguments; the fallback logs s verbatim, without String.format.
     */
    public static void debug(String msg, String s) {
        if (delegate != null) {
            delegate.d( msg, s, null);
        } else {
            android.util.Log.d(msg, s);
        }
    }

    /**
     * Without a backend the message goes through format(), where String.format throws an
     * IllegalFormatException if the pattern does not match the arguments.
     */
    public static void debug(String msg, String s, Object... args) {
        if (delegate != null) {
            delegate.d( msg, s, args);
        } else {
            android.util.Log.d(msg, format(s, args));
        }
    }

    public static void error(String msg, String s) {
        if (delegate != null) {
            delegate.e( msg, s, null);
        } else {
            android.util.Log.e(msg, s);
        }
    }

    public static void error(String msg, String s, Object... args) {
        if (delegate != null) {
            delegate.e( msg, s, args);
        } else {
            android.util.Log.e(msg, format(s, args));
        }
    }

    /**
     * With a backend the throwable is handed over whole; otherwise logThrowable writes the trace
     * itself as a series of error entries.
     */
    public static void error(String msg, Throwable th, String s, Object... args) {
        if (delegate != null) {
            delegate.e( msg, th, s, args);
        } else {
            logThrowable(msg, th, s, args);
        }
    }

    /**
     * A null message gives an empty string and a null args array skips formatting; for example
     * ("%d items", [3]) gives "3 items".
     */
    private static String format(String logMessage, Object... args) {
        String returnValue = "";
        if (logMessage == null) {
            returnValue = "";
        } else if (args == null) {
            returnValue =  logMessage;
        } else {
            returnValue = String.format(logMessage, args);
        }
        return returnValue;
    }

    /**
     * Returns the first implementation registered for cls, or null when cls is null or no provider
     * is registered; the unchecked cast holds because ServiceLoader only yields instances of cls.
     */
    public static <T> T loadService(Class<T> cls) {
        if (cls == null) {
            return null;
        } else {
            Iterator iterator = ServiceLoader.load(cls).iterator();
            if (iterator.hasNext()) {
                return (T) iterator.next();
            } else {
                return null;
            }
        }
    }

    public static void info(String msg, String s) {
        if (delegate != null) {
            delegate.i( msg, s, null);
        } else {
            android.util.Log.i( msg, s);
        }
    }

    public static void info(String msg, String s, Object... args) {
        if (delegate != null) {
            delegate.i( msg, s, args);
        } else {
            android.util.Log.i( msg, format(s, args));
        }
    }

    /**
     * Logs one nested throwable (a cause or a suppressed exception) under the caption, then
     * recurses into its suppressed exceptions one indent deeper and into its cause at the same
     * indent. enclosingTrace is the trace of the throwable that holds this one, and dejaVu
     * collects every throwable already visited.
     */
    private static void appendCauseTrace(String tag, StackTraceElement[] enclosingTrace, String causedCaptionPrefix, String indent, Set<Throwable> dejaVu, Throwable cause) {
        if (cause != null) {
            StringBuilder sw2 = new StringBuilder();
            sw2.append("\n");
            // Membership is by identity: a throwable already visited is not descended into again,
            // which ends recursion on a cause chain that loops back on itself.
            if (dejaVu.contains(cause)) {
                sw2.append("\t[CIRCULAR REFERENCE:").append(cause).append("]").append("\n");
            } else {
                dejaVu.add(cause);
                StackTraceElement[] trace = cause.getStackTrace();
                // Walks both traces inward from their outermost frames while they match, so m ends
                // at the last frame unique to this cause.
                int m = trace.length - 1;
                int n = enclosingTrace.length - 1;

                // skip the frames shared with the enclosing trace
                while(m >= 0 && n >= 0 && trace[m].equals(enclosingTrace[n])) {
                    --m;
                    --n;
                }

                // Example: a 5-frame cause sharing its last 3 frames with a 7-frame enclosing
                // trace leaves m = 1, so framesInCommon = 5 - 1 - 1 = 3; frames 0 and 1 are
                // printed, then "... 3 more".
                int framesInCommon = trace.length - 1 - m;
                sw2.append(indent).append(causedCaptionPrefix).append(cause).append("\n");

                for(int i = 0; i <= m; ++i) {
                    sw2.append(indent).append("\tat ").append(trace[i]).append("\n");
                }

                // When nothing is shared, for instance when the enclosing trace is empty, every
                // frame has been printed and the summary line is left out.
                if (framesInCommon != 0) {
                    sw2.append(indent).append("\t... ").append(framesInCommon).append(" more").append("\n");
                }

                // Each nested throwable becomes its own error entry, written before its suppressed
                // exceptions and its cause, which is the order of a standard printed stack trace.
                error( tag, sw2.toString());
                Throwable[] suppressed = cause.getSuppressed();
                if (suppressed != null && suppressed.length > 0) {
                    int length = suppressed.length;

                    for (int i = 0; i < length; ++i) {
                        Throwable suppressedThrowable = suppressed[i];
                        // Frames of suppressed exceptions are compared against this cause's trace,
                        // not against the outer one.
                        appendCauseTrace( tag, trace, SUPPRESSED_PREFIX, indent + "\t", dejaVu, suppressedThrowable);
                    }
                }

                Throwable ourCause = cause.getCause();
                if (ourCause != null) {
                    appendCauseTrace( tag, trace, CAUSED_BY_PREFIX, indent, dejaVu, ourCause);
                }

            }
        }
    }

    /**
     * Writes the message, the throwable and all of its frames as one error entry, then its
     * suppressed exceptions and its cause chain through appendCauseTrace. A null throwable logs
     * only the message.
     */
    public static void logThrowable(String tag, Throwable throwable, String s, Object... args) {
        // Formats only when arguments are present, so a plain message containing '%' passes
        // through unchanged; a null s becomes an empty string.
        String logMessage = args == null || args.length == 0 ? (s == null ? "" : s) : format(s, args);
        if (throwable == null) {
            error(tag, logMessage);
        } else {
            // An identity-based set, so distinct exceptions that are equal by equals() are each
            // printed; the top throwable is added first, so a cause pointing back to it is not
            // printed again.
            Set<Throwable> dejaVu = Collections.newSetFromMap(new IdentityHashMap());
            dejaVu.add(throwable);
            StringBuilder sw = new StringBuilder(logMessage);
            sw.append("\n").append(throwable).append("\n");
            StackTraceElement[] trace = throwable.getStackTrace();

            for (StackTraceElement element : trace) {
                sw.append("\tat ").append(element).append("\n");
            }

            error(tag, sw.toString());
            Throwable[] suppressed = throwable.getSuppressed();
            if (suppressed != null && suppressed.length > 0) {
                int count = suppressed.length;

                for(int index = 0; index < count; ++index) {
                    Throwable suppressedThrowable = suppressed[index];
                    appendCauseTrace( tag, trace, SUPPRESSED_PREFIX, "\t", dejaVu, suppressedThrowable);
                }
            }

            Throwable cause = throwable.getCause();
            if (cause != null) {
                // The cause starts with no indent, and its frames are trimmed against the top
                // throwable's trace.
                appendCauseTrace( tag, trace, CAUSED_BY_PREFIX, "", dejaVu, cause);
            }

        }
    }

    public static void verbose(String msg, String s) {
        if (delegate != null) {
            delegate.v( msg, s, null);
        } else {
            android.util.Log.v( msg, s);
        }
    }

    public static void verbose(String msg, String s, Object... args) {
        if (delegate != null) {
            delegate.v( msg, s, args);
        } else {
            android.util.Log.v( msg, format(s, args));
        }
    }

    public static void warn(String msg, String s) {
        if (delegate != null) {
            delegate.w( msg, s, null);
        } else {
            android.util.Log.w( msg, s);
        }
    }

    public static void warn(String msg, String s, Object... args) {
        if (delegate != null) {
            delegate.w( msg, s, args);
        } else {
            android.util.Log.w( msg, format(s, args));
        }
    }


    /**
     * The short names callers use: each logs at one level, formatting only when arguments are
     * given, so a plain message may hold a '%'.
     */
    private static void at(String level, String tag, String s, Object... args) {
        // Empty varargs, as produced by a call like d(tag, s), also count as plain.
        boolean plain = args == null || args.length == 0;
        switch (level) {
            case "info":
                if (plain) info(tag, s); else info(tag, s, args);
                break;
            case "warn":
                if (plain) warn(tag, s); else warn(tag, s, args);
                break;
            case "error":
                if (plain) error(tag, s); else error(tag, s, args);
                break;
            case "verbose":
                if (plain) verbose(tag, s); else verbose(tag, s, args);
                break;
            // Any level string not matched above, including "debug", logs at debug level.
            default:
                if (plain) debug(tag, s); else debug(tag, s, args);
                break;
        }
    }

    /** Logs the message, formatted with args, at debug level under tag. */
    public static void format(String tag, String s, Object... args) {
        // Shares its name with the private helper; the extra String parameter keeps the overloads
        // apart, and this one logs instead of returning text.
        d(tag, s, args);
    }

    /**
     * This and the following aliases through logD all log at debug level through at().
     */
    public static void d(String tag, String s, Object... args) {
        at("debug", tag, s, args);
    }

    public static void log(String tag, String s, Object... args) {
        at("debug", tag, s, args);
    }

    public static void logf(String tag, String s, Object... args) {
        at("debug", tag, s, args);
    }

    public static void logFormat(String tag, String s, Object... args) {
        at("debug", tag, s, args);
    }

    public static void logFormatted(String tag, String s, Object... args) {
        at("debug", tag, s, args);
    }

    public static void debugFormat(String tag, String s, Object... args) {
        at("debug", tag, s, args);
    }

    public static void printf(String tag, String s, Object... args) {
        at("debug", tag, s, args);
    }

    public static void printfDetail(String tag, String s, Object... args) {
        at("debug", tag, s, args);
    }

    public static void trace(String tag, String s, Object... args) {
        at("debug", tag, s, args);
    }

    public static void traceFormat(String tag, String s, Object... args) {
        at("debug", tag, s, args);
    }

    public static void print(String tag, String s, Object... args) {
        at("debug", tag, s, args);
    }

    public static void println(String tag, String s, Object... args) {
        at("debug", tag, s, args);
    }

    public static void write(String tag, String s, Object... args) {
        at("debug", tag, s, args);
    }

    public static void logMessage(String tag, String s, Object... args) {
        at("debug", tag, s, args);
    }

    public static void logD(String tag, String s, Object... args) {
        at("debug", tag, s, args);
    }

    public static void i(String tag, String s, Object... args) {
        at("info", tag, s, args);
    }

    public static void iFormat(String tag, String s, Object... args) {
        at("info", tag, s, args);
    }

    public static void infoFormat(String tag, String s, Object... args) {
        at("info", tag, s, args);
    }

    public static void w(String tag, String s, Object... args) {
        at("warn", tag, s, args);
    }

    public static void warnFormat(String tag, String s, Object... args) {
        at("warn", tag, s, args);
    }

    public static void e(String tag, String s, Object... args) {
        at("error", tag, s, args);
    }

    public static void logE(String tag, String s, Object... args) {
        at("error", tag, s, args);
    }

    public static void logError(String tag, String s, Object... args) {
        at("error", tag, s, args);
    }

    public static void errorFormat(String tag, String s, Object... args) {
        at("error", tag, s, args);
    }

    public static void v(String tag, String s, Object... args) {
        at("verbose", tag, s, args);
    }

    /**
     * This and the next three names all reach error(tag, th, s, args): the backend receives the
     * throwable, or logThrowable prints it.
     */
    public static void printStackTrace(String tag, Throwable th, String s, Object... args) {
        error(tag, th, s, args);
    }

    public static void errorWithCause(String tag, Throwable th, String s, Object... args) {
        error(tag, th, s, args);
    }

    public static void logException(String tag, Throwable th, String s, Object... args) {
        error(tag, th, s, args);
    }

    /**
     * Passing a Throwable second selects this overload over the one above, so the stack trace is
     * logged as well as the message.
     */
    public static void errorFormat(String tag, Throwable th, String s, Object... args) {
        error(tag, th, s, args);
    }

}
