package translator

import kotlin.reflect.jvm.internal.impl.types.b1_2

class TranslatorList(val translators: List<b1_2>)
