// Stand-in for the camera library's mutable config type (renamed).
package cameraconfig;

public interface MutableOptions {
}
