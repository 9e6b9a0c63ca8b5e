// Stand-in for the material library's password-toggle end-icon delegate (package-private in the served library): the edit text it masks, and refreshState(), which has no icon to refresh here.
package textfield;

import android.widget.EditText;

public class PasswordToggleHandler {
    public EditText editText;

    public void refreshState() {
    }
}
