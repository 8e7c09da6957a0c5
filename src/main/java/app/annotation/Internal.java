package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Indicates that an element is internal and not intended for external use.
 */
@Documented
@Retention( RetentionPolicy.RUNTIME )
public @interface Internal
{
}
