/*
 * Writes and reads HistoryItemData as a three-field structure, with mathTextData, isBookmarked and
 * dateTimeString at indices 0, 1 and 2. serialize emits the fields in index order. deserialize
 * accepts them in any order by looping on decodeElementIndex, records each seen field in a bit
 * mask and fails if any of the three is absent.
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
object HistoryItemDataSerializer : GeneratedSerializer<HistoryItemData> {
    /**
     * Element order here fixes the indices used by serialize, deserialize and childSerializers;
     * reordering one without the others mismatches fields.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.meldevio.mathsolver.mathhelper.homeworkhelper.storage.HistoryItemData") {
            element("mathTextData", MathTextDataSerializer.descriptor)
            element<Boolean>("isBookmarked")
            element<String>("dateTimeString")
        }

    override fun serialize(
        encoder: Encoder,
        value: HistoryItemData
    ) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, MathTextDataSerializer, value.mathTextData)
        output.encodeBooleanElement(descriptor, 1, value.isBookmarked)
        output.encodeStringElement(descriptor, 2, value.dateTimeString)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): HistoryItemData {
        val input = decoder.beginStructure(descriptor)
        input.decodeSequentially()
        var mathText: Any? = null
        var dateTime: String? = null
        var bookmarked = false
        // Bit 1 marks mathTextData, bit 2 isBookmarked and bit 4 dateTimeString.
        var seenMask = 0

        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    // The earlier value is passed back, so a repeated field is decoded with the
                    // previous result as its starting value.
                    mathText = input.decodeSerializableElement(descriptor, 0, MathTextDataSerializer, mathText)
                    seenMask = seenMask or 1
                }
                1 -> {
                    bookmarked = input.decodeBooleanElement(descriptor, 1)
                    seenMask = seenMask or 2
                }
                2 -> {
                    dateTime = input.decodeStringElement(descriptor, 2)
                    seenMask = seenMask or 4
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }

        input.endStructure(descriptor)
        val mathTextData = mathText as MathTextData?
        // All three fields are required
        if (7 != (seenMask and 7)) {
            // For example, input with only mathTextData and dateTimeString leaves mask 5; 5 and 7
            // is 5, not 7, so the missing field is reported here.
            throwMissingFieldException(seenMask, 7, descriptor)
            throw NullPointerException()
        }
        // These casts hold because mask 7 guarantees both values were decoded.
        return HistoryItemData(mathTextData as MathTextData, isBookmarked = bookmarked, dateTimeString = dateTime as String)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order matches the descriptor's element indices.
        return arrayOf(MathTextDataSerializer, Boolean.serializer(), String.serializer())
    }


}
