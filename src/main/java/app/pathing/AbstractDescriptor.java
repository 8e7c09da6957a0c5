package app.pathing;

import annotations2.NonNull2;

public abstract class AbstractDescriptor {
    @NonNull2
   private Describable descriptor;
    @NonNull2
    private String message;

    /**
     * Describes the object.
     *
     * @return The describable identifier.
     */
    @NonNull2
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
    @NonNull2
    public Describable getDescriptor()
    {
        return descriptor;
    }

    /**
     * Returns the message, followed by the description if it is not empty.
     *
     */
    @Override
    @NonNull2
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
