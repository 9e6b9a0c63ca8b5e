package app.history

import sf.g0_2
import sf.g1_2
import sf.g_2
import sf.i1_2
import sf.u1_2

object HistoryItemDataSerializer : g0_2<HistoryItemData> {
    override val descriptor: qf.g_2 =
        i1_2("com.meldevio.mathsolver.mathhelper.homeworkhelper.storage.HistoryItemData", this, 3).apply {
            j("mathTextData", false)
            j("isBookmarked", false)
            j("dateTimeString", false)
        }

    override fun serialize(
        encoder: rf.d_2,
        value: HistoryItemData
    ) {
        val output = encoder.b(descriptor)
        output.F(descriptor, 0, MathTextDataSerializer, value.mathTextData)
        output.e(descriptor, 1, value.isBookmarked)
        output.i(2, value.dateTimeString, descriptor)
        output.c(descriptor)
    }

    override fun deserialize(decoder: rf.c_2): HistoryItemData {
        val input = decoder.b(descriptor)
        input.l()
        var mathText: Any? = null
        var dateTime: String? = null
        var bookmarked = false
        // Bits record what was read: 1 for mathTextData, 2 for isBookmarked, 4 for dateTimeString.
        // A complete record gives 7.
        var seenMask = 0

        loop@ while (true) {
            // -1 ends the object, and any other unexpected index throws.
            when (val index = input.t(descriptor)) {
                -1 -> break@loop
                0 -> {
                    mathText = input.z(descriptor, 0, MathTextDataSerializer, mathText)
                    seenMask = seenMask or 1
                }
                1 -> {
                    bookmarked = input.m(descriptor, 1)
                    seenMask = seenMask or 2
                }
                2 -> {
                    dateTime = input.w(descriptor, 2)
                    seenMask = seenMask or 4
                }
                else -> throw pf.l_2(index)
            }
        }

        input.c(descriptor)
        val mathTextData = mathText as MathTextData?
        // All three fields are required
        if (7 != (seenMask and 7)) {
            // For example, a mask of 5 (binary 101) means isBookmarked never arrived.
            d6.d_2.H(seenMask, 7, descriptor)
            throw NullPointerException()
        }
        return HistoryItemData(mathTextData as MathTextData, isBookmarked = bookmarked, dateTimeString = dateTime as String)
    }

    override fun typeParametersSerializers(): Array<pf.c_2<*>> {
        return g1_2.b
    }

    override fun childSerializers(): Array<pf.c_2<*>> {
        // The order matches element indices 0, 1 and 2.
        return arrayOf(MathTextDataSerializer, g_2.a, u1_2.a)
    }


}
