/*
 * Horizontal row of dots that bob up and down in a staggered wave while loading. The init block
 * reads the count, colour, duration and radius from XML attributes and adds one DotView per dot,
 * each wrapped in its own LinearLayout. The first onLayout pass, once the view has a height,
 * starts one endlessly reversing animator per wrapper, each delayed a little more than the one
 * before.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.widget.loading

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import dots.DotView

class LoadingView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Set on the first layout so the animators are created once, even though onLayout runs on
     * every layout pass.
     */
    private var animationStarted = false
    private var animators: Array<ObjectAnimator?>? = null

    /**
     * 动画点个数
     */
    private var dotCount = 3

    /**
     * 动画点颜色
     */
    private var dotColor = Color.parseColor("#FF0000")

    /**
     * 动画点时长
     */
    private var animationDuration = 350

    /**
     * 动画点跳动幅度
     */
    private val heightDivisor = 3

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (!animationStarted) {
            animationStarted = true
            animators = arrayOfNulls<ObjectAnimator>(dotCount)
            for (i in 0..<dotCount) {
                // The children here are the dot wrappers, one per dot. Integer division applies:
                // with a height of 90, each dot starts 30 px down and animates to 30 px up.
                getChildAt(i).translationY = (height / heightDivisor).toFloat()
                val translationYHolder =
                    PropertyValuesHolder.ofFloat(TRANSLATION_Y, (-height / heightDivisor).toFloat())
                val translationXHolder =
                    PropertyValuesHolder.ofFloat(TRANSLATION_X, 0f)
                animators!![i] = ObjectAnimator.ofPropertyValuesHolder(
                    getChildAt(
                        i
                    ), translationXHolder, translationYHolder
                )
                animators!![i]!!.repeatCount = ObjectAnimator.INFINITE
                animators!![i]!!.repeatMode = ObjectAnimator.REVERSE
                animators!![i]!!.duration = animationDuration.toLong()
                // Spreads the starts over one duration. With 350 ms and 3 dots, integer division
                // gives delays of 0, 116 and 232 ms.
                animators!![i]!!.startDelay =
                    animators!![i]!!.duration / dotCount * i
                animators!![i]!!.start()
            }
        }
    }

    /**
     * Runs after the field initialisers above, so the attribute values replace their defaults
     * before any layout happens.
     */
    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.LoadingView)
        dotColor = typedArray.getColor(
            R.styleable.LoadingView_animationDotColor,
            Color.parseColor("#FF0000")
        )
        animationDuration = typedArray.getInt(
            R.styleable.LoadingView_animationDuration,
            10
        )
        dotCount = typedArray.getInt(R.styleable.LoadingView_dotCount, 3)
        // 动画点大小
        val dotRadius = typedArray.getDimensionPixelSize(
            R.styleable.LoadingView_dotRadius,
            10
        )
        typedArray.recycle()
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        setBackgroundColor(Color.TRANSPARENT)
        removeAllViews()
        // One params object is shared by every wrapper. Each wrapper gets a margin of twice the
        // radius on all sides, e.g. 20 px for a radius of 10.
        val layoutParams: MarginLayoutParams =
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(dotRadius * 2, dotRadius * 2, dotRadius * 2, dotRadius * 2)
        for (i in 0..<dotCount) {
            val dotView = DotView(getContext(), dotRadius, dotColor)
            val linearLayout = LinearLayout(getContext())
            linearLayout.addView(dotView)
            addView(linearLayout, layoutParams)
        }
    }
}
