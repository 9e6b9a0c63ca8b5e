package com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.ai_math

import android.graphics.BitmapFactory
import android.os.SystemClock
import android.view.MotionEvent
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.MainActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.ResultActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.click
import com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.calculator.CalculatorFragment
import com.meldevio.mathsolver.mathhelper.homeworkhelper.nextScreen
import com.meldevio.mathsolver.mathhelper.homeworkhelper.resultOf
import com.meldevio.mathsolver.mathhelper.homeworkhelper.settle
import com.meldevio.mathsolver.mathhelper.homeworkhelper.startSolver
import com.meldevio.mathsolver.mathhelper.homeworkhelper.widget.keyboard.KeyboardView
import db.AdsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AIMathFragmentTest {
    private fun KeyboardView.tap(vararg labels: String) = labels.forEach { label ->
        val key = keys.first { it.label == label }
        val time = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, key.x + 4f, key.y + 4f, 0))
        dispatchTouchEvent(MotionEvent.obtain(time, time + 40, MotionEvent.ACTION_UP, key.x + 4f, key.y + 4f, 0))
    }

    @Test
    fun typedProblemIsPicturedAndTheResultShowsTheServiceAnswer() {
        val server = startSolver()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AdsHelper.setConfigValue(main, "questions_day", "3")
        settle()
        val aiMath = main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as AIMathFragment
        click(aiMath.dataBinding.tvTyping)
        val typing = (aiMath.childFragmentManager.findFragmentById(R.id.fragment_ai_math_container) as CalculatorFragment).viewBinding
        typing.keyboardMain.tap("2", "abc")
        typing.keyboardLetters.tap("x", "123")
        typing.keyboardMain.tap("+", "3", "< >")
        typing.keyboardLogic.tap("=", "123")
        typing.keyboardMain.tap("7")
        assertEquals("2x+3=7", typing.mathTextView.text)

        click(typing.solveButton)
        val result = nextScreen()!!
        assertEquals(ResultActivity::class.java.name, result.component!!.className)
        assertEquals("TypingFragment", result.getStringExtra("SCREEN"))
        val picture = BitmapFactory.decodeFile(result.getStringExtra("PATH"))
        assertEquals(typing.mathTextView.width, picture.width)
        val answer = resultOf(result).dataBinding.mathJaxView.inputText
        server.stop(0)
        assertTrue(answer, answer.startsWith("Received a ${picture.width}x${picture.height} px image/png"))
    }
}
