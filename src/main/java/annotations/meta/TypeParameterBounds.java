/*
 * Checker Framework qualifier with no supertypes that Java accepts on type uses and type
 * parameters, while the framework allows it only on explicit upper and lower bounds.
 */
package annotations.meta;

import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TargetLocations;
import org.checkerframework.framework.qual.TypeUseLocation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@SubtypeOf({})
@TargetLocations({ TypeUseLocation.EXPLICIT_LOWER_BOUND,
        TypeUseLocation.EXPLICIT_UPPER_BOUND
  })
@Documented
@Target({ ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
public @interface TypeParameterBounds {
}
