/*
 * Defines a predicate over a class's functions with two stock implementations: one accepting every
 * function, and one rejecting functions that carry the platform-dependent annotation from Kotlin's
 * reflection descriptors.
 */
package synthetic.ext

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilterKt

/**
 * Decides whether a function of a class is accepted.
 */
public interface FunctionFilter {
    public fun isAccepted(
        classDescriptor: ClassDescriptor,
        functionDescriptor: SimpleFunctionDescriptor
    ): Boolean

    public object AcceptAllFunctions : FunctionFilter {
        override fun isAccepted(
            classDescriptor: ClassDescriptor,
            functionDescriptor: SimpleFunctionDescriptor
        ): Boolean {
            return true
        }
    }

    public object SkipAnnotatedFunctions : FunctionFilter {
        override fun isAccepted(
            classDescriptor: ClassDescriptor,
            functionDescriptor: SimpleFunctionDescriptor
        ): Boolean {
            // Only the function's own annotations are checked, by fully qualified name; the class
            // descriptor plays no part, and any function without that annotation passes.
            return !functionDescriptor.annotations.hasAnnotation(PlatformDependentDeclarationFilterKt.getPLATFORM_DEPENDENT_ANNOTATION_FQ_NAME())
        }
    }
}
