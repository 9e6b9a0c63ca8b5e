// Bridge to the material text input layout's after-text-change steps, which the served library keeps package-private: label state and counter.
package com.google.android.material.textfield;

import android.text.Editable;

public final class TextInputLayoutTextChange {
    public static void afterTextChanged(TextInputLayout layout, Editable text) {
        // Passes true even while saved state is being restored, unlike the library's own watcher,
        // which also updates placeholder text.
        layout.updateLabelState(true);
        if (layout.counterEnabled) {
            layout.updateCounter(text == null ? 0 : text.length());
        }
    }
}
