package annotations.typed;

import annotations.typing.DefaultForTypes;
import annotations.typing.Defaults;
import annotations.typing.Expression;
import annotations.typing.Ignored;
import annotations.typing.QualifierDefault;
import annotations.typing.TypeKind;
import annotations.typing.TypeLocation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Defaults(
	typeKinds = {
		TypeKind.BOOLEAN, TypeKind.BYTE, TypeKind.CHAR, TypeKind.DOUBLE, TypeKind.FLOAT, TypeKind.INT, TypeKind.LONG,
		TypeKind.SHORT
	},
	types = {String.class, Void.class},
	value = {TypeLocation.EXCEPTION_PARAMETER, TypeLocation.UPPER_BOUND}
)
@QualifierDefault(TypeMarker.class)
@Ignored
@DefaultForTypes(
	typeKinds = {
		TypeKind.BOOLEAN, TypeKind.BYTE, TypeKind.CHAR, TypeKind.DOUBLE, TypeKind.FLOAT, TypeKind.INT, TypeKind.LONG,
		TypeKind.SHORT
	},
	types = String.class
)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface Alias
{
	@Expression
	String[] value() default {};
}
