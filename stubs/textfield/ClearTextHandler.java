// Stand-in for the material library's clear-text end-icon delegate (package-private in the served library): the edit text it clears and refreshState().
package textfield;

import android.widget.EditText;

public class ClearTextHandler {
    public EditText editText;
    public int refreshCount;

    public void refreshState() {
        refreshCount++;
    }
}
