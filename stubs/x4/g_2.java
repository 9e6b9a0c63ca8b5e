// Stand-in for a renamed array pool of the image-loading library: hands on to the served LruArrayPool; c() gives an array of at least the size, g() gives one back for reuse.
package x4;

import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;

public final class g_2 {
    private final LruArrayPool pool = new LruArrayPool();

    public Object c(int size, Class<?> arrayClass) {
        return pool.get(size, arrayClass);
    }

    public void g(Object array) {
        pool.put(array);
    }
}
