package app.kotlinpoet

import com.squareup.kotlinpoet.TypeName

/**
 * Holds a TypeName value as abbreviatedType.
 */
class AbbreviatedTypeHolder(val abbreviatedType: TypeName)
