// Stand-in for a renamed font style reader interface: a font's weight and whether it is italic.
package f1;

public interface m_2 {
    boolean c(Object font);

    int i(Object font);
}
