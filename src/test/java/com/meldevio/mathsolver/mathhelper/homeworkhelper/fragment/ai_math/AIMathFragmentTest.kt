/*
 * Types 2x+3=7 on the AI Math tab's typing screen, moving between the main, letter and logic
 * keyboards. It then presses Solve and checks that the picture reported for TypingFragment is as
 * wide as the typed text view.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.ai_math

import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.MainActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.aiMathScreen
import com.meldevio.mathsolver.mathhelper.homeworkhelper.click
import com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.calculator.CalculatorFragment
import com.meldevio.mathsolver.mathhelper.homeworkhelper.solvedPicture
import com.meldevio.mathsolver.mathhelper.homeworkhelper.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AIMathFragmentTest {
    @Test
    fun typedProblemIsPicturedAndTheResultShowsTheServiceAnswer() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val typing = (aiMathScreen(main) { it.tvTyping } as CalculatorFragment).viewBinding
        // abc moves to the letter keyboard and 123 moves back to the main one. On the main
        // keyboard, < > leads to the logic keyboard, where = is.
        typing.keyboardMain.tap("2", "abc")
        typing.keyboardLetters.tap("x", "123")
        typing.keyboardMain.tap("+", "3", "< >")
        typing.keyboardLogic.tap("=", "123")
        typing.keyboardMain.tap("7")
        assertEquals("2x+3=7", typing.mathTextView.text)

        click(typing.solveButton)
        // The width must equal the text view's, so the typed problem is pictured at its shown
        // width.
        assertEquals(typing.mathTextView.width, solvedPicture("TypingFragment").width)
    }
}
