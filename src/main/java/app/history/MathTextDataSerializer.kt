package app.history

import sf.g0_2
import sf.g1_2
import sf.i1_2
import sf.u1_2

object MathTextDataSerializer :  g0_2<MathTextData> {
    override val descriptor: qf.g_2 =
        i1_2("com.meldevio.mathsolver.mathhelper.homeworkhelper.storage.MathTextData", this, 1).apply {
            j("text", false)
        }

    override fun serialize(encoder: rf.d_2, value: MathTextData) {
        val output = encoder.b(descriptor)
        output.i(0, value.text, descriptor)
        output.c(descriptor)
    }

    override fun deserialize(decoder: rf.c_2): MathTextData {
        val input = decoder.b(descriptor)
        input.l()
        var inputText: String? = null
        // Bit 1 records that text was read; without it, decoding fails instead of returning.
        var seenMask = 0

        loop@ while (true) {
            when (val index = input.t(descriptor)) {
                -1 -> break@loop
                0 -> {
                    // index is always 0 here.
                    inputText = input.w(descriptor, index)
                    seenMask = seenMask or 1
                }
                else -> throw pf.l_2(index)
            }
        }

        input.c(descriptor)
        if (1 != (seenMask and 1)) {
            d6.d_2.H(seenMask, 1, descriptor)
            throw NullPointerException()
        }
        val textValue = inputText as String
        return MathTextData(textValue)
    }

    override fun typeParametersSerializers(): Array<pf.c_2<*>> {
        return g1_2.b
    }

    override fun childSerializers(): Array<pf.c_2<*>> {
        // Matches the single text element at index 0.
        return arrayOf(u1_2.a)
    }
}
