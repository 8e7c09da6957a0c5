package app.pathing;

import androidx.annotation.NonNull;

/**
 * A descriptor is an object that may be described for use
 * in error messages, warning messages, or identification.
 * This interface does not imply anything about the amount
 * of descriptive information for the object, only that
 * it may be described.
 */
public interface Describable
{

    /**
     * Produces an identifier of the described object.
     * @return The describable identifier.
     */
    @NonNull
    String getDescription();

}
