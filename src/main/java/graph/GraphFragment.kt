/*
 * Shows a graph view with at most one formula of each kind (linear, quadratic and cubic), each
 * with a text label in webView1 to webView3. The add button runs GraphClickAction, which stores
 * the chosen type in graphType and opens GraphActivity. When the fragment resumes, onResume
 * replaces that type's formula using the shared companion coefficients, redraws the graph and
 * refreshes the labels. An update receiver listens for ACTION_UPDATE_GRAPH from initViews until
 * onDestroy.
 */
package graph

import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Paint
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ads.BaseFragment
import app.binding.GraphWebBinding
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import db.AdsHelper
import app.dispatch.MultiEventReceiver
import app.jalrinia.setOnClickAction
import graphview.GraphOptions
import app.history.viewmodel.GraphViewModel

class GraphFragment : BaseFragment<GraphViewModel, GraphWebBinding>() {

    var graphType = 0
    /**
     * Registered in initViews and unregistered in onDestroy, so it stays registered across view
     * recreation.
     */
    val updateReceiver = MultiEventReceiver(this, 9)

    /**
     * Companion fields are shared by every instance of the fragment, and onResume reads them. Both
     * initViews and onDestroy reset all nine to zero. A zero leading coefficient (linearSlope,
     * quadraticCoef or cubicCoef) means onResume builds no formula of that type.
     */
    companion object {
        var linearSlope: Int = 0
        var linearIntercept: Int = 0
        var quadraticCoef: Int = 0
        var quadraticLinearCoef: Int = 0
        var quadraticConstant: Int = 0
        var cubicCoef: Int = 0
        var cubicQuadraticCoef: Int = 0
        var cubicLinearCoef: Int = 0
        var cubicConstant: Int = 0
    }
    /**
     * Holds the formula currently added for each type so that onResume can remove it before adding
     * a replacement. The texts are kept between resumes and are never cleared here, so earlier
     * labels stay set.
     */
    var formula1: GraphFormula? = null
    var formula2: GraphFormula? = null
    var formula3: GraphFormula? = null
    var formulaText1 = ""
    var formulaText2 = ""
    var formulaText3 = ""
    override fun getViewModelClass() = GraphViewModel::class.java
    override fun getLayoutId() = R.layout.fragment_graph

    override fun initViews() {
        linearSlope = 0
        linearIntercept = 0

        quadraticCoef = 0
        quadraticLinearCoef = 0
        quadraticConstant = 0

        cubicCoef = 0
        cubicQuadraticCoef = 0
        cubicLinearCoef = 0
        cubicConstant = 0
        AdsHelper.logEvent(requireContext(), "graph_view")

        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            updateReceiver, IntentFilter("ACTION_UPDATE_GRAPH")
        )

        dataBinding.apply {
            graphView.apply {
                // width, height and showGrid are assigned twice in this block, so the later values
                // take effect: width and height end at 100f.
                setGraphOptions(
                    GraphOptions().apply {
                        width = 200f
                        height = 200f
                        showGrid = true
                        axisPaint = Paint().apply {
                            color = Color.BLACK
                            strokeWidth = 4f
                        }
                        gridPaint = Paint().apply {
                            color = Color.GRAY
                            strokeWidth = 2f
                        }
                        backgroundPaint = Paint().apply {
                            color = Color.rgb(240, 240, 240)
                            strokeWidth = 3f
                        }
                        labelPaint = Paint().apply {
                            color = Color.DKGRAY
                            // Converts 12 density-independent pixels to pixels; for example, a
                            // density of 2.0 gives a 24-pixel text size.
                            textSize = requireContext().resources.displayMetrics.density * 12
                            isAntiAlias = true
                        }
                        pointPaint = Paint().apply {
                            color = Color.WHITE
                        }
                        showGrid = true
                        width = 100f
                        height = 100f
                    }
                )
                setBackgroundColor(Color.WHITE)
            }
            // Transparent backgrounds let the content behind each label show through.
            webView1.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
            webView2.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
            webView3.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
        }

    }

    override fun initData() {
        dataBinding.apply {
            // A nonzero mode makes the click show the graph type sheet instead of opening the
            // activity directly.
            addGraphButton.setOnClickAction(GraphClickAction(this@GraphFragment, 1))
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Hủy đăng ký receiver khi không cần thiết
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(updateReceiver)

        // Resetting here as well as in initViews means a later instance never starts from this
        // instance's coefficients.
        linearSlope = 0
        linearIntercept = 0
        quadraticCoef = 0
        quadraticLinearCoef = 0
        quadraticConstant = 0
        cubicCoef = 0
        cubicQuadraticCoef = 0
        cubicLinearCoef = 0
        cubicConstant = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the graph with the view, so a recreated view starts empty until onResume adds
        // formulas again.
        dataBinding.graphView.clear()
    }

    override fun onResume() {
        super.onResume()
        // Removes the old formula of the type just edited, if one exists. The second when then
        // adds a new one only if the leading coefficient is nonzero.
        when (graphType) {
            1 -> if (formula1 != null) {
                dataBinding.graphView.removeFormula(formula1!!)
                Log.d(logTag, "onResume: removeFormula1")
            }

            2 -> if (formula2 != null) {
                dataBinding.graphView.removeFormula(formula2!!)
                Log.d(logTag, "onResume: removeFormula2")
            }

            3 -> if (formula3 != null) {
                dataBinding.graphView.removeFormula(formula3!!)
                Log.d(logTag, "onResume: removeFormula3")
            }
        }

        when (graphType) {
            // Example: a slope of 2 and an intercept of -3 give "y = 2x - 3". A zero intercept
            // leaves "y = 2x " with its trailing space.
            1 -> if (linearSlope != 0) {
                formula1 = GraphFormula(type = 0)
                formulaText1 = "y = " + linearSlope + "x "

                formulaText1 = when {
                    linearIntercept > 0 -> formulaText1 + "+ " + linearIntercept
                    linearIntercept < 0 -> formulaText1 + "- " + -linearIntercept
                    else -> formulaText1
                }

                Log.d(logTag, "onResume: $formulaText1")
                formula1?.let { dataBinding.graphView.addFormulas(it) }
                dataBinding.webView1.visibility = View.VISIBLE
            }

            // Example: coefficients 1, 0 and 5 give "y = 1x^2 + 5". A coefficient of 1 is written
            // out, and zero terms are dropped.
            2 -> if (quadraticCoef != 0) {
                formula2 = GraphFormula(type = 1)
                formulaText2 = "y = " + quadraticCoef + "x^2 "
                formulaText2 = when {
                    quadraticLinearCoef > 0 -> formulaText2 + "+ " + quadraticLinearCoef + "x"
                    quadraticLinearCoef < 0 -> formulaText2 + "- " + -quadraticLinearCoef + "x"
                    else -> formulaText2
                }

                formulaText2 = when {
                    quadraticConstant > 0 -> formulaText2 + "+ " + quadraticConstant
                    quadraticConstant < 0 -> formulaText2 + "- " + -quadraticConstant
                    else -> formulaText2
                }

                Log.d(logTag, "onResume: $formulaText2")
                formula2?.let { dataBinding.graphView.addFormulas(it) }
                dataBinding.webView2.visibility = View.VISIBLE
            }

            // Example: coefficients 2, -1, 0 and 4 give "y = 2x^3 - 1x^2 + 4". Each negative term
            // is written with a minus sign and its absolute value.
            3 -> if (cubicCoef != 0) {
                formula3 = GraphFormula(type = 2)
                formulaText3 = "y = "
                formulaText3 = formulaText3 + cubicCoef + "x^3 "
                formulaText3 = when {
                    cubicQuadraticCoef > 0 -> formulaText3 + "+ " + cubicQuadraticCoef + "x^2 "
                    cubicQuadraticCoef < 0 -> formulaText3 + "- " + -cubicQuadraticCoef + "x^2 "
                    else -> formulaText3
                }
                formulaText3 = when {
                    cubicLinearCoef > 0 -> formulaText3 + "+ " + cubicLinearCoef + "x "
                    cubicLinearCoef < 0 -> formulaText3 + "- " + -cubicLinearCoef + "x "
                    else -> formulaText3
                }
                formulaText3 = when {
                    cubicConstant > 0 -> formulaText3 + "+ " + cubicConstant
                    cubicConstant < 0 -> formulaText3 + "- " + -cubicConstant
                    else -> formulaText3
                }

                Log.d(logTag, "onResume: $formulaText3")
                formula3?.let { dataBinding.graphView.addFormulas(it) }
                dataBinding.webView3.visibility = View.VISIBLE
            }
        }


        // Redraws the graph after the removal and addition above.
        dataBinding.graphView.invalidate()

        // Each nonempty text is wrapped in single dollar signs, e.g. "$y = 2x - 3$". All three
        // labels are refreshed, whatever graphType is.
        if (formulaText1 != "") {
            dataBinding.webView1.setInputText("$${formulaText1}$")
        }
        if (formulaText2 != "") {
            dataBinding.webView2.setInputText("$${formulaText2}$")
        }
        if (formulaText3 != "") {
            dataBinding.webView3.setInputText("$${formulaText3}$")
        }
    }
}
