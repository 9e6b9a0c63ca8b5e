// Stand-in for a renamed pooled key/value entry.
package decode;

public final class PooledEntry {
    public Object key;
    public Object value;
}
