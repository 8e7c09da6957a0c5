package annotations.typed;

import annotations.typing.Flag;
import annotations.typing.QualifierDefault;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@QualifierDefault(Marker.class)
@Flag
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface MetaMarker
{
}
