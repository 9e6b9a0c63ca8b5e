// Stand-in for an image-loading library cache: entries by key.
package imageloading;

import java.util.HashMap;

public final class KeyedCache extends HashMap<Object, Object> {
}
