// Stand-in for a renamed library interface: a value-change callback and the web-view provider factory of the webkit library as the renamed code declares it.
package widget

import android.webkit.WebView
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

interface ViewCallback {
    fun onValueChanged(value: Int)
    fun createWebView(view: WebView): WebViewProviderBoundaryInterface
    fun getSupportedFeatures(): Array<String>
    fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface
}
