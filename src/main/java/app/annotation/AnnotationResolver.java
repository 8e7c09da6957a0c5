package app.annotation;

import app.qualifiers.Checked;

import java.lang.annotation.Annotation;

/**
 * Resolves the annotation to a Tri-state based on the object on which the
 * annotation is applied.
 *
 */
public interface AnnotationResolver<A extends Annotation>
{

    /**
     * Resolve the annotation based on the type of object on which the
     * annotation is applied.
     * @param annotation The annotation that indicate what IS or IS NOT
     *                   allowed.
     * @param object The object to which the annotation is applied.
     * @return The tri-state of the resolution.
     */
    @Checked
    TriState resolve(@Checked A annotation, Object object);

}
