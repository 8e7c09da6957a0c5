/*
 * A class that cannot be instantiated and holds no members.
 */
package app.logging;

public final class LogUtils {

    /**
     * Prevents instantiation.
     */
    private LogUtils( )
    {
    }

}
