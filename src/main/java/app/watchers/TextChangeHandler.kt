/*
 * Handles text changes for several screens through one `TextWatcher`, picking its reaction by
 * `kind` and casting `target` to the matching screen or widget. Kind 0 acts in `onTextChanged`,
 * while the other kinds act in `afterTextChanged`. Kind 2 caps the input at 10 characters and
 * parses it as a decimal. It then converts the value into `resultText`: with unit factors for
 * non-temperature units, or with unit labels for temperature. Kinds 3 and above refilter a list
 * adapter with the current search text.
 */
package app.watchers

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.SearchViewTextChange
import app.binding.SearchListBinding
import app.binding.SearchResultBinding
import app.formulas.FormulasFragment
import app.pdf.PdfFragment
import app.units.UnitConverter
import utils.NumberParser
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textfield.TextInputLayoutTextChange
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.converter.ConverterActivity
import java.math.BigDecimal

/**
 * 중복 TextWatcher 구현의 통합.
 * kind 0: SearchView, 1: TextInputLayout, 2: ConverterActivity,
 * 3: PdfFragment, 그 외: FormulasFragment
 */
class TextChangeHandler(val target: Any, val kind: Int) : TextWatcher {
    /**
     * No kind needs the text as it was before the change.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Only kind 0 reacts while the text is changing; every other kind waits for
     * `afterTextChanged`.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> {
                val view = target as SearchView
                // The search view's own step keeps its query, buttons and listener in step with the
                // text.
                SearchViewTextChange.onTextChanged(view, s)
            }
            else -> {}
        }
    }

    /**
     * Kind 0 does nothing here because its work is done in `onTextChanged`.
     */
    override fun afterTextChanged(editable: Editable?) {
        when (kind) {
            0 -> {}
            1 -> {
                val layout = target as TextInputLayout
                // The layout's own steps update the label and, when enabled, the counter.
                TextInputLayoutTextChange.afterTextChanged(layout, editable)
            }
            2 -> {
                val activity = target as ConverterActivity
                // `inputValue` is stored before the length cap, so it can hold more characters
                // than the field keeps.
                activity.inputValue = editable!!.toString()

                // Text longer than 10 characters is cut back to 10; for example, "12345678901"
                // becomes "1234567890".
                if (editable.length > 10) {
                    Toast.makeText(activity, R.string.You_cannot_enter_more_than_10_digits, Toast.LENGTH_SHORT).show()
                    editable.delete(10, editable.length)
                }

                // When parsing gives null, the branch below clears the result.
                if (NumberParser.parseDecimal(editable.toString()) != null && editable.toString().length <= 10) {

                    // Non-negative input for any unit but temperature is converted with both unit
                    // factors, and the early return skips the temperature path.
                    if (activity.unitName != "Temperature") {
                        val inputValue = NumberParser.parseDecimal(editable.toString())!!
                        if (inputValue.signum() >= 0) {

                            val value = NumberParser.parseDecimal(editable.toString())!!

                            // Each value is passed to `BigDecimal` through its string form, so it
                            // holds the printed decimal digits.
                            val valueBigDecimal = BigDecimal(value.toString())
                            val unitInFactor = BigDecimal(activity.unitIn.factor.toString())
                            val unitOutFactor = BigDecimal(activity.unitOut.factor.toString())

                            activity.displayValue =
                                UnitConverter.multiplyByRatio(
                                    valueBigDecimal,
                                    unitInFactor,
                                    unitOutFactor
                                )

                            activity.dataBinding.resultText.text =
                                activity.displayValue.toString()
                            return
                        }
                    }

                    // Reached only for non-temperature input that is negative; such input shows an
                    // empty result.
                    if (activity.unitName != "Temperature") {
                        val parsedInput = NumberParser.parseDecimal(activity.inputValue)!!
                        if (parsedInput.signum() < 0) {
                            activity.dataBinding.resultText.text =
                                ""
                            return
                        }
                    }

                    // 온도는 음수도 허용하며 별도 변환을 사용
                    val value = NumberParser.parseDecimal(editable.toString())!!
                    val unitIn = activity.unitIn
                    val unitOut = activity.unitOut
                    // Temperature is converted by unit labels rather than factors, so negative
                    // values still give a result here.
                    activity.displayValue =
                        UnitConverter.convertUnit(value, unitIn.label, unitOut.label)
                    activity.dataBinding.resultText.text =
                        activity.displayValue.toString()
                } else {
                    // Input that does not parse clears the shown result.
                    activity.dataBinding.resultText.text = ""
                }
            }
            3 -> {
                val fragment = target as PdfFragment
                if (fragment.adapter != null) {
                    // While the adapter is null, no filtering happens.
                    fragment.adapter!!.filter.filter(fragment.dataBinding.searchEdit.text)
                }
            }
            else -> {
                val fragment = target as FormulasFragment
                // `dataBinding` must be a `SearchListBinding`, or the cast throws.
                fragment.formulasAdapter.filter.filter((fragment.dataBinding as SearchListBinding).searchInput.text)
            }
        }
    }
}
