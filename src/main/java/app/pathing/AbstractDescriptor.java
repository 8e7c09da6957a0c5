package app.pathing;

import androidx.annotation.NonNull;

public abstract class AbstractDescriptor {
    @NonNull
   private Describable descriptor;
    @NonNull
    private String message;

    protected AbstractDescriptor(@NonNull Describable descriptor, @NonNull String message) {
        this.descriptor = descriptor;
        this.message = message;
    }

    /**
     * Describes the object.
     *
     * @return The describable identifier.
     */
    @NonNull
    public String describe() {
        // Needs descriptor to be set; a null descriptor throws NullPointerException here and in
        // toString().
        return getDescriptor().getDescription();
    }

    /**
     * Returns the object that can be described.
     *
     * @return The object that can be described.
     */
    @NonNull
    public Describable getDescriptor()
    {
        return descriptor;
    }

    /**
     * Returns the message, followed by the description if it is not empty.
     *
     */
    @Override
    @NonNull
    public String toString() {
        String desc = describe();
        // An empty description gives just the message, "Bad value" rather than "Bad value ()".
        if (desc.length() > 0) {
            return this.message + " (" + desc + ")";
        } else {
            return this.message;
        }
    }

}
