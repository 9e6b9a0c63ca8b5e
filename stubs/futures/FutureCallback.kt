// Stand-in for the camera library's future callback interface (renamed).
package futures

interface FutureCallback {
    fun onSuccess(result: Any?)
    fun onFailure(t: Throwable)
}
