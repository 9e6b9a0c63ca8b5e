// Stand-in for the camera library's session-open request type (renamed).
package app.capture;

public interface CompleterRequest {
}
