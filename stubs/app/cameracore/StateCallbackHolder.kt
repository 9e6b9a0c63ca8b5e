// Stand-in for the camera library's session-open state callback holder (renamed): the listener it hands requests to.
package app.cameracore

class StateCallbackHolder(val listener: Any?)
