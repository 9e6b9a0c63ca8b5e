/*
 * Writes and reads MathTextData as a structure with a single string element, text, at index 0.
 * deserialize loops on decodeElementIndex until it returns -1 and rejects any other index. A
 * one-bit mask makes it fail when text never appeared.
 */
package app.history

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object MathTextDataSerializer : GeneratedSerializer<MathTextData> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.meldevio.mathsolver.mathhelper.homeworkhelper.storage.MathTextData") {
            // Index 0 here must match the indices used in serialize, deserialize and
            // childSerializers.
            element<String>("text")
        }

    override fun serialize(encoder: Encoder, value: MathTextData) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.text)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): MathTextData {
        val input = decoder.beginStructure(descriptor)
        input.decodeSequentially()
        var inputText: String? = null
        // Bit 1 is set once text is decoded; an empty structure leaves it at 0 and triggers the
        // missing-field error.
        var seenMask = 0

        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    // A repeated text element overwrites the earlier one, so the last value wins.
                    inputText = input.decodeStringElement(descriptor, index)
                    seenMask = seenMask or 1
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }

        input.endStructure(descriptor)
        if (1 != (seenMask and 1)) {
            throwMissingFieldException(seenMask, 1, descriptor)
            throw NullPointerException()
        }
        // The cast holds because bit 1 guarantees a decoded string.
        val textValue = inputText as String
        return MathTextData(textValue)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer())
    }
}
