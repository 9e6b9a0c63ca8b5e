package handlers

import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.MainActivity
import com.welvora.ads.callback.AdCallback

/**
 * Callback of Main's collapsible banner load. A failed load leaves the placeholder that
 * reloadCollapseBanner put in the container.
 */
class CollapseBannerLoadCallback(val activity: MainActivity) : AdCallback()
