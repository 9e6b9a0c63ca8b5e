// Stand-in for the camera library's use-case config builder interface (renamed).
package cameraconfig

interface UseCaseBuilder {
    fun getMutableOptions(): MutableOptions
    fun getUseCaseOptions(): UseCaseOptions
}
