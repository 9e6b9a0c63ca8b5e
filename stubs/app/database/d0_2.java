// Stand-in for a renamed loader registry type of the image-loading library.
package app.database;

public interface d0_2 {
}
