// Stand-in for a renamed cache of the image-loading library: entries by key.
package ya;

import java.util.HashMap;

public final class c_2 extends HashMap<Object, Object> {
}
