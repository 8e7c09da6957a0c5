/*
 * Serializes UByte values by treating their eight bits as a signed Byte inside an inline
 * descriptor, so formats only handle plain bytes.
 */
package kotlinx.serialization.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@PublishedApi
internal object UByteSerializer : KSerializer<UByte> {
    override val descriptor: SerialDescriptor = InlinePrimitiveDescriptor("kotlin.UByte", Byte.serializer())
    /**
     * toByte keeps the bits, so 200u is written as -56, and toUByte turns -56 back into 200u.
     */
    override fun serialize(encoder: Encoder, value: UByte) = encoder.encodeInline(descriptor).encodeByte(value.toByte())
    override fun deserialize(decoder: Decoder) = decoder.decodeInline(descriptor).decodeByte().toUByte()
}
