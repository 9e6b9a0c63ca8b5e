// Stand-in for the camera library's capture-session open request; no session is requested, as no camera runs.
package camera2impl;

public class SessionOpenRequest {
}
