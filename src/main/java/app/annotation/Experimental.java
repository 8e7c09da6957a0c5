package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Indicates that an element should be considered experimental.
 */
@Documented
@Retention( RetentionPolicy.RUNTIME )
public @interface Experimental
{
}
