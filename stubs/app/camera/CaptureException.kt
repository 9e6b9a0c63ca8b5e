// Stand-in for the camera library's surface-closed exception (renamed).
package app.camera

class CaptureException : Exception()
