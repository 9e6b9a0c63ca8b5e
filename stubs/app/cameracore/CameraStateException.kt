// Stand-in for the camera library's camera-state exception (renamed).
package app.cameracore

class CameraStateException(message: String? = null) : Exception(message)
