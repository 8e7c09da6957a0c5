/*
 * Holds a fixed list of TypeAttributeTranslator instances in a read-only property.
 */
package translator

import kotlin.reflect.jvm.internal.impl.types.TypeAttributeTranslator

class TranslatorList(val translators: List<TypeAttributeTranslator>)
