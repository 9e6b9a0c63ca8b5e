// Stand-in for the core library's font file entry: its weight and whether it is italic.
package corecompat;

public class FontFileEntry {
    public int weight;
    public boolean italic;
}
