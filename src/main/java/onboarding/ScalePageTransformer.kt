/*
 * Position 0.5 gives 0.85 + 0.5 * 0.15 = 0.925; a page one width or more away stays at 0.85.
 */
package onboarding

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Onboarding page transformer: a page loses up to 15% of its height as it moves off centre.
 */
class ScalePageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.scaleY = 0.85f + (1f - abs(position).coerceAtMost(1f)) * 0.15f
    }
}
