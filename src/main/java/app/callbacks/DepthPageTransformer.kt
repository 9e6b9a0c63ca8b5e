/*
 * ViewPager2 calls transformPage for each visible page with its offset, where 0 is centred and 1
 * is one page to the right.
 */
package app.callbacks

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Depth effect for the onboarding pager: the page on the right does not slide but rises from
 * behind the current one, fading in and growing from MIN_SCALE; the other pages slide as usual.
 */
class DepthPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        if (position <= 0f || position > 1f) {
            page.alpha = 1f
            page.translationX = 0f
            page.translationZ = 0f
            page.scaleX = 1f
        } else {
            // At position 0.5: scale is 0.75 + 0.25 × 0.5 = 0.875 and alpha is 0.5. A translationX
            // of minus half a width cancels the pager's slide.
            val scale = MIN_SCALE + (1f - MIN_SCALE) * (1f - position)
            page.alpha = 1f - position
            page.translationX = page.width * -position
            page.translationZ = -1f
            page.scaleX = scale
            page.scaleY = scale
        }
    }

    companion object {
        const val MIN_SCALE = 0.75f
    }
}
