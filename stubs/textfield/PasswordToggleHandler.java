// Stand-in for the material library's password-toggle end-icon delegate (package-private in the served library): the edit text it masks and refreshState().
package textfield;

import android.widget.EditText;

public class PasswordToggleHandler {
    public EditText editText;
    public int refreshCount;

    public void refreshState() {
        refreshCount++;
    }
}
