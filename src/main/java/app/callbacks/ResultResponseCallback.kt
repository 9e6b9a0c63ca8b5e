/*
 * Handles the Retrofit reply to a solve request on the result screen. Both callbacks hide the
 * progress bar. They then show either the MathJax view for answer text or the moreText label for a
 * message. Each ends with ResultActivity.incrementSolveCount, so the count grows on success, on an
 * error status and on a failure alike.
 */
package app.callbacks

import android.util.Log
import android.view.View
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.ResultActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.OutputModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResultResponseCallback(private val activity: ResultActivity) : Callback<OutputModel> {

    /**
     * Network and conversion errors arrive here. The failure message goes to moreText, and the
     * MathJax view stays hidden.
     */
    override fun onFailure(call: Call<OutputModel>, t: Throwable) {
        Log.d("TAGGGGGGGG", "onFailure: ${t.message}")
        with(activity) {
            dataBinding.progressBar.visibility = View.GONE
            dataBinding.mathJaxView.visibility = View.GONE
            dataBinding.moreText.visibility = View.VISIBLE
            dataBinding.moreText.text = getString(R.string.get_result_fail_please_try_again)
            ResultActivity.incrementSolveCount(this)
        }
    }

    override fun onResponse(call: Call<OutputModel>, response: Response<OutputModel>) {
        with(activity) {
            dataBinding.progressBar.visibility = View.GONE
            if (response.isSuccessful) {
                val bodyResponse = response.body()
                // A successful response with no body or an empty content list gives blank text.
                val text = bodyResponse?.content?.firstOrNull()?.text ?: ""
                Log.d("TAGGGGGGGG", "onResponseSuccess: $text")
                dataBinding.moreText.text = text
                dataBinding.mathJaxView.inputText = text
                // The emptiness test reads inputText back from the view rather than the local
                // text. For example, a body with an empty content list gives "", so moreText is
                // first set blank and then replaced by the no_response message.
                if (dataBinding.mathJaxView.inputText == "") {
                    dataBinding.mathJaxView.visibility = View.GONE
                    dataBinding.moreText.visibility = View.VISIBLE
                    dataBinding.moreText.text = getString(R.string.no_response)
                } else {
                    dataBinding.mathJaxView.visibility = View.VISIBLE
                    dataBinding.moreText.visibility = View.GONE
                }
            } else {
                // A non-2xx status shows the same no_response message as an empty answer.
                Log.d("TAGGGGGGGG", "onResponseFail")
                dataBinding.mathJaxView.visibility = View.GONE
                dataBinding.moreText.visibility = View.VISIBLE
                dataBinding.moreText.text = getString(R.string.no_response)
            }
            // The count is incremented here for both the successful and the unsuccessful status
            // paths.
            ResultActivity.incrementSolveCount(this)
        }
    }
}
