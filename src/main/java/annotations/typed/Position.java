package annotations.typed;

import annotations.typing.DefaultLocation;
import annotations.typing.QualifierDefault;
import annotations.typing.TypeLocation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@QualifierDefault(TypeMarker.class)
@DefaultLocation({TypeLocation.RECEIVER, TypeLocation.PARAMETER, TypeLocation.RETURN})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE_USE)
public @interface Position
{
	int value() default -1;
}
