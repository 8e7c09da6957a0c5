package annotations.typed;

import annotations.typing.Defaults;
import annotations.typing.Flag;
import annotations.typing.Ignored;
import annotations.typing.Nullness;
import annotations.typing.NullnessDefault;
import annotations.typing.QualifierDefault;
import annotations.typing.TypeLocation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@NullnessDefault(Nullness.NULL)
@Defaults(
	types = Void.class,
	value = TypeLocation.LOWER_BOUND
)
@QualifierDefault({})
@Ignored
@Flag
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface Marker
{
}
