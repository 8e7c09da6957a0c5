/*
 * Maps each reflection Variance value to the matching VarianceKind. JvmName exposes these
 * functions to Java as VarianceMapper.
 */
@file:JvmName("VarianceMapper")

package variance

import kotlin.reflect.jvm.internal.impl.types.Variance

fun Variance.toKVariance(): VarianceKind {
    // The when has no else branch, so it compiles only while it covers every Variance value.
    return when (this) {
        Variance.INVARIANT -> VarianceKind.INV
        Variance.IN_VARIANCE -> VarianceKind.IN
        Variance.OUT_VARIANCE -> VarianceKind.OUT
    }
}
