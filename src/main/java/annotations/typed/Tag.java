package annotations.typed;

import annotations.typing.Qualifier;
import annotations.typing.QualifierNickname;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Qualifier
@QualifierNickname(qualifier = MetaMarker.class)
@Documented
@Repeatable(Tag.Tags.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface Tag
{
	String[] value();

	@Qualifier
	@QualifierNickname(qualifier = MetaMarker.class)
	@Documented
	@Retention(RetentionPolicy.RUNTIME)
	@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
	@interface Tags
	{
		Tag[] value();
	}
}
