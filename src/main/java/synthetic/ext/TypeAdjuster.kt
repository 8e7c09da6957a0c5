package synthetic.ext

import kotlin.reflect.jvm.internal.impl.name.b_2
import kotlin.reflect.jvm.internal.impl.types.o0_2

/**
 * Adjusts the type computed for a given class id.
 */
public interface TypeAdjuster {
    public fun adjustType(classId: b_2, computedType: o0_2): o0_2

    /**
     * Returns the computed type unchanged and ignores the class id.
     */
    public object IdentityTypeAdjuster : TypeAdjuster {
        override fun adjustType(
            classId: b_2,
            computedType: o0_2
        ): o0_2 = computedType
    }
}
