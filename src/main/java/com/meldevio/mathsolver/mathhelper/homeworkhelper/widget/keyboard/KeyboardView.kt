/*
 * onTouchEvent hit-tests each touch against the keys, posts the preview to keyHandler, and sends
 * the key either on release or, for a repeatable key, at once. showKey sets a key's pressed flag
 * and pops up the preview; onPreviewHidden dismisses the preview and clears every flag. onDraw
 * paints from those flags. Key geometry comes from the Keyboard's own keys, offset by padding, and
 * onMeasure takes the full width offered plus the keyboard's height.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.widget.keyboard

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.dispatch.MultiEventHandler
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import keyboard.KeyboardInputListener
import keyboardlayout.Keyboard

/**
 * Draws the keys of a [Keyboard] and sends the touched key to the listener when it is released. A
 * pressed key is previewed above the finger; a repeatable key (delete) repeats while held. The
 * preview and the repeat go through MultiEventHandler kind 5: message 1 shows the preview of key
 * arg1, 2 hides it, 3 repeats the held key.
 */
class KeyboardView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var keyboard: Keyboard? = null
        set(value) {
            // Swapping layouts resets keys and asks for a new measure, since the height may
            // change, and a redraw. A null keyboard leaves no keys and a height of padding only.
            field = value
            keys = value?.keys ?: emptyList()
            requestLayout()
            invalidate()
        }
    var keys: List<android.inputmethodservice.Keyboard.Key> = emptyList()
    val previewText = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
        setPadding(24, 8, 24, 8)
        setBackgroundColor(ContextCompat.getColor(context, R.color.calc_key_pressed))
    }
    /**
     * -1 means no key is held: either nothing is down or the touch landed between keys.
     */
    var currentKeyIndex = -1
    var repeatKeyIndex = -1
    var lastEventTime = 0L
    private var listener: KeyboardInputListener? = null
    private val preview = PopupWindow(previewText, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    private val keyHandler = MultiEventHandler(this, Looper.getMainLooper(), 5)
    private val keyPaint = Paint()
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, resources.displayMetrics)
        color = ContextCompat.getColor(context, R.color.calc_key_text)
    }

    fun setOnKeyboardActionListener(listener: KeyboardInputListener?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is whatever the parent offers, even under WRAP_CONTENT. Height fits the key layout
        // plus vertical padding.
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            (keyboard?.height ?: 0) + paddingTop + paddingBottom
        )
    }

    override fun onDraw(canvas: Canvas) {
        for (key in keys) {
            // Each key is inset 2 px on every side, which leaves a 4 px gap between neighbours.
            // For example, a key at x=0 with width 100 is painted from 2 to 98.
            val left = (paddingLeft + key.x + 2).toFloat()
            val top = (paddingTop + key.y + 2).toFloat()
            keyPaint.color = ContextCompat.getColor(context, if (key.pressed) R.color.calc_key_pressed else R.color.calc_key)
            canvas.drawRect(left, top, left + key.width - 4, top + key.height - 4, keyPaint)
            // Centres the label vertically. ascent is negative, so subtracting half of (descent +
            // ascent) lowers the baseline from the key's middle by about half the glyph height.
            val baseline = top + key.height / 2 - (labelPaint.descent() + labelPaint.ascent()) / 2
            canvas.drawText(key.label?.toString() ?: "", left + key.width / 2, baseline, labelPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Moved into the same padding-free space as key.x and key.y, so isInside compares like
        // with like.
        val x = event.x.toInt() - paddingLeft
        val y = event.y.toInt() - paddingTop
        lastEventTime = event.eventTime
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A touch in a gap gives -1, and then nothing is previewed or sent.
                currentKeyIndex = keys.indexOfFirst { it.isInside(x, y) }
                if (currentKeyIndex >= 0) {
                    keyHandler.sendMessage(keyHandler.obtainMessage(1, currentKeyIndex, 0))
                    if (keys[currentKeyIndex].repeatable) {
                        repeatKeyIndex = currentKeyIndex
                        sendKey(currentKeyIndex, x, y, lastEventTime)
                        // The first send happens on touch-down. Message 3, 400 ms later, starts
                        // the repeat while the finger stays down.
                        keyHandler.sendEmptyMessageDelayed(3, 400)
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                keyHandler.removeMessages(3)
                // A repeatable key was already sent when it went down.
                if (event.actionMasked == MotionEvent.ACTION_UP && currentKeyIndex >= 0 && currentKeyIndex != repeatKeyIndex) {
                    // The key sent is the one chosen on touch-down, not the one under the finger
                    // now, because sendKey prefers the index. A cancelled touch sends nothing.
                    sendKey(currentKeyIndex, x, y, lastEventTime)
                }
                // The preview is hidden 70 ms later rather than at once, so even a quick tap shows
                // it briefly.
                keyHandler.sendEmptyMessageDelayed(2, 70)
                currentKeyIndex = -1
                repeatKeyIndex = -1
            }
        }
        return true
    }

    /** Sends the key at [index], or else the key under (x, y), to the listener. */
    fun sendKey(index: Int, x: Int, y: Int, eventTime: Long) {
        // Falls back to hit-testing only when index is out of range, such as -1. When neither
        // finds a key, nothing is sent.
        val key = keys.getOrNull(index) ?: keys.firstOrNull { it.isInside(x, y) } ?: return
        lastEventTime = eventTime
        listener?.onKey(key)
    }

    fun showKey(index: Int) {
        val key = keys.getOrNull(index) ?: return
        key.pressed = true
        invalidate()
        previewText.text = key.label
        previewText.visibility = VISIBLE
        // Without a window token the popup cannot be shown, so the key is only marked pressed.
        // Dismissing first lets the preview reappear over the new key, because showAtLocation does
        // not move a popup that is already showing.
        if (windowToken != null) {
            val location = IntArray(2)
            getLocationInWindow(location)
            preview.dismiss()
            // Placed one key height above the key's top. For example, a key at y=120 with height
            // 60 previews at window offset y+60.
            preview.showAtLocation(this, Gravity.NO_GRAVITY, location[0] + key.x, location[1] + key.y - key.height)
        }
    }

    fun onPreviewHidden() {
        preview.dismiss()
        keys.forEach { it.pressed = false }
        invalidate()
    }
}
