// Stand-in for the app-compat cascading menu popup (package-private in the served library): the handler of its hover tasks and the menus it shows.
package menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class CascadingMenu {
    public final Handler hoverHandler = new Handler(Looper.getMainLooper());
    public final List<Object> showingMenus = new ArrayList<>();
}
