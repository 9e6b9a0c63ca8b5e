// Stand-in for the core library's accessibility command interface: acts on a view.
package corecompat;

import android.view.View;

public interface AccessibilityCommand {
    boolean perform(View view);
}
