/*
 * A plain Dialog whose layout holds a rating step and a review step; onCreate inflates it and
 * hands the submit and not-now clicks to RatePopupClickListener. The view fields are lateinit, so
 * they must not be read before onCreate has run.
 */
package app.rate.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.RatingBar
import android.widget.Toast
import app.ads.BaseActivity
import app.ui.RatingFlow
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import kotlin.jvm.internal.Ref

/**
 * Asks for a star rating. Submit and "not now" go to RatePopupClickListener modes 0 and 1.
 */
class RateDialog(activity: BaseActivity<*>, rateDone: () -> Unit) : Dialog(activity) {
    /**
     * RatingFlow receives the activity, this dialog and rateDone, plus two empty object
     * references.
     */
    val ratingFlow = RatingFlow(activity, this, rateDone, Ref.ObjectRef(), Ref.ObjectRef())
    var toast: Toast? = null
    lateinit var ratingBar: RatingBar
    lateinit var ratingLayout: View
    lateinit var reviewLayout: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_rate)
        // The !! makes a missing id fail at once rather than later.
        ratingBar = findViewById(R.id.rating_bar)!!
        ratingLayout = findViewById(R.id.ll_rating)!!
        reviewLayout = findViewById(R.id.ll_review)!!
        findViewById<View>(R.id.tv_submit)!!.setOnClickListener(RatePopupClickListener(this, 0))
        findViewById<View>(R.id.tv_not_now)!!.setOnClickListener(RatePopupClickListener(this, 1))
    }
}
