// Stand-in for the camera library's session error listener type.
package cameraimpl;

public interface SessionErrorListener {
}
