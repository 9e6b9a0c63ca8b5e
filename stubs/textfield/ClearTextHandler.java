// Stand-in for the material library's clear-text end-icon delegate (package-private in the served library): the edit text it clears, and refreshState(), which has no icon to refresh here.
package textfield;

import android.widget.EditText;

public class ClearTextHandler {
    public EditText editText;

    public void refreshState() {
    }
}
