// Stand-in for a renamed crash-reporting settings provider type.
package k3;

public interface m_2 {
}
