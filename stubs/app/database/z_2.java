// Stand-in for a renamed loader factory interface of the image-loading library.
package app.database;

public interface z_2 {
    y_2 u(d0_2 factory);
}
