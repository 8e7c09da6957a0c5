package synthetic.ext

import kotlin.reflect.jvm.internal.impl.descriptors.a1_2
import kotlin.reflect.jvm.internal.impl.descriptors.e_2

/**
 * Decides whether a function of a class is accepted.
 */
public interface FunctionFilter {
    public fun isAccepted(
        classDescriptor: e_2,
        functionDescriptor: a1_2
    ): Boolean

    /**
     * Accepts every function and ignores both arguments.
     */
    public object AcceptAllFunctions : FunctionFilter {
        override fun isAccepted(
            classDescriptor: e_2,
            functionDescriptor: a1_2
        ): Boolean {
            return true
        }
    }

    /**
     * Rejects a function when p0 on its annotations is true for
     * FunctionAnnotations.skipAnnotation(). The class descriptor is ignored.
     */
    public object SkipAnnotatedFunctions : FunctionFilter {
        override fun isAccepted(
            classDescriptor: e_2,
            functionDescriptor: a1_2
        ): Boolean {
            return !functionDescriptor.annotations.p0(FunctionAnnotations.skipAnnotation())
        }
    }
}
