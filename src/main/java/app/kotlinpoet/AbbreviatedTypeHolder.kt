package app.kotlinpoet

import com.squareup.kotlinpoet.p0_2

/**
 * Holds a p0_2 value as abbreviatedType.
 */
class AbbreviatedTypeHolder(val abbreviatedType: p0_2)
