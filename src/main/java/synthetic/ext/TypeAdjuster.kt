/*
 * Declares a hook that may replace the type computed for a class id; IdentityTypeAdjuster returns
 * the computed type unchanged and ignores the class id.
 */
package synthetic.ext

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.types.SimpleType

/**
 * Adjusts the type computed for a given class id.
 */
public interface TypeAdjuster {
    public fun adjustType(classId: ClassId, computedType: SimpleType): SimpleType

    public object IdentityTypeAdjuster : TypeAdjuster {
        override fun adjustType(
            classId: ClassId,
            computedType: SimpleType
        ): SimpleType = computedType
    }
}
