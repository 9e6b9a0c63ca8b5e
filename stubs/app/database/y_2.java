// Stand-in for a renamed model loader type of the image-loading library.
package app.database;

public interface y_2 {
}
