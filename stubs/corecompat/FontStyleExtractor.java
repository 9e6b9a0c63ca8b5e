// Stand-in for the core library's font style reader interface: a font's weight and whether it is italic.
package corecompat;

public interface FontStyleExtractor {
    boolean isItalic(Object font);

    int getWeight(Object font);
}
