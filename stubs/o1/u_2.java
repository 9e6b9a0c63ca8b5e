// Stand-in for a renamed accessibility command interface: acts on a view.
package o1;

import android.view.View;

public interface u_2 {
    boolean g(View view);
}
