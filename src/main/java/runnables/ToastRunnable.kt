/*
 * requireContext throws once the fragment is detached, so post this only while the fragment is
 * added.
 */
package runnables

import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Shows message as a short toast in fragment's context; run it on the UI thread. kind is the
 * caller's code (24 for the PDF screen's notices).
 */
class ToastRunnable(val kind: Int, val fragment: Fragment, val message: String) : Runnable {
    override fun run() {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
