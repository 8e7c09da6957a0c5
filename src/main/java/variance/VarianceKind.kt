/*
 * Three constants with no fields, with ordinals 0, 1 and 2 in declaration order.
 */
package variance

/**
 * The three variances a type argument can have: invariant, in and out.
 */
enum class VarianceKind {
    INV, IN, OUT
}
