package keyboardlayout

import android.content.Context

/** The keys of one on-screen keyboard, read from its R.xml.keyboard_* layout (platform format). */
class Keyboard(context: Context, xmlLayoutResId: Int) :
    android.inputmethodservice.Keyboard(context, xmlLayoutResId)
