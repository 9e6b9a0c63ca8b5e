// Stand-in for the camera library's camera-state exception (renamed).
package app.cameracore

class CameraStateException : Exception()
