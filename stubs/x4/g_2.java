// Stand-in for a renamed array pool of the image-loading library: c() hands out a byte buffer of at least the size, reusing one given back through g().
package x4;

import java.util.ArrayDeque;

public final class g_2 {
    private final ArrayDeque<byte[]> buffers = new ArrayDeque<>();

    public synchronized Object c(int size, Class<?> arrayClass) {
        for (byte[] buffer : buffers) {
            if (buffer.length >= size) {
                buffers.remove(buffer);
                return buffer;
            }
        }
        return new byte[size];
    }

    public synchronized void g(Object array) {
        buffers.push((byte[]) array);
    }
}
