/*
 * Hosts three tabs (draw, scan, typing) above one child fragment container. initViews loads two
 * fonts and puts a ScanFragment in the container unless one is already there. It also marks the
 * scan tab selected. initData gives each tab a TabClickListener. selectTab restyles all three tabs
 * together so that only the given tab has the highlight background, white text and the medium
 * font. showChildFragment swaps the container's content. selectTab reads the typeface fields, so
 * it relies on initViews having run first.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.ai_math

import android.graphics.Typeface
import android.widget.TextView

import androidx.fragment.app.Fragment

import app.ads.BaseFragment
import app.binding.FragmentAiMathBinding
import app.jalrinia.setOnClickAction
import app.history.viewmodel.AIMathViewModel

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import aimath.TabClickListener

import scan.ScanFragment

import com.meldevio.mathsolver.mathhelper.homeworkhelper.R

class AIMathFragment : BaseFragment<AIMathViewModel, FragmentAiMathBinding>() {
    override fun getViewModelClass(): Class<AIMathViewModel> {
        return AIMathViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ai_math
    }

    /**
     * Both stay null until initViews loads them; the selected tab gets the gilroy_medium face and
     * the others gilroy_regular.
     */
    var boldTypeface: Typeface? = null
    var regularTypeface: Typeface? = null


    override fun initViews() {
        boldTypeface = ResourcesCompat.getFont(requireContext(), R.font.gilroy_medium)
        regularTypeface = ResourcesCompat.getFont(requireContext(), R.font.gilroy_regular)
        // A ScanFragment already in the container, such as one the child fragment manager restored
        // after recreation, is kept rather than replaced by a new instance.
        if (childFragmentManager.findFragmentById(R.id.fragment_ai_math_container) !is ScanFragment) {
            showChildFragment(ScanFragment())
        }
        // Only the selected flag is set here; selectTab's backgrounds, text colors and fonts are
        // not applied at start.
        dataBinding.tvScan.isSelected = true
    }

    override fun initData() {
        // Each tab gets its own TabClickListener, told apart by 0 for draw, 1 for scan and 2 for
        // typing.
        dataBinding.tvDraw.setOnClickAction(TabClickListener(this, 0))
        dataBinding.tvScan.setOnClickAction(TabClickListener(this, 1))
        dataBinding.tvTyping.setOnClickAction(TabClickListener(this, 2))
    }

    /**
     * replace drops whatever fragment the container holds. commit only schedules the transaction,
     * and calling it after the host's state has been saved throws IllegalStateException.
     */
    fun showChildFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction().replace(R.id.fragment_ai_math_container, fragment)
            .commit()
    }

    companion object {
        /**
         * The tab is matched by reference against the three binding views, and any other TextView
         * changes nothing. Each call sets every tab's background, color and font, so the result
         * does not depend on the previous selection. requireContext throws IllegalStateException
         * if the fragment is not attached.
         */
        fun selectTab(fragment: AIMathFragment, tab: TextView) {
            // Draw branch: inactive tabs take color_787B82 text, as in the typing branch.
            if (tab == fragment.dataBinding.tvDraw) {
                fragment.dataBinding.tvDraw.setBackgroundResource(R.drawable.bg_bottom_nav_select)
                fragment.dataBinding.tvScan.setBackgroundColor(
                    ContextCompat.getColor(
                        fragment.requireContext(), android.R.color.transparent
                    )
                )
                fragment.dataBinding.tvTyping.setBackgroundColor(
                    ContextCompat.getColor(
                        fragment.requireContext(), android.R.color.transparent
                    )
                )

                fragment.dataBinding.tvDraw.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(), R.color.white
                    )
                )
                fragment.dataBinding.tvScan.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(), R.color.color_787B82
                    )
                )
                fragment.dataBinding.tvTyping.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(), R.color.color_787B82
                    )
                )

                // setTypeface and the typeface property used on the next lines set the same value.
                fragment.dataBinding.tvDraw.setTypeface(fragment.boldTypeface)
                fragment.dataBinding.tvScan.typeface = fragment.regularTypeface
                fragment.dataBinding.tvTyping.typeface = fragment.regularTypeface
            } else if (tab == fragment.dataBinding.tvScan) {
                // Scan branch: inactive tabs use color_D2D3D5 text here, not the color_787B82 of
                // the other two branches.
                fragment.dataBinding.tvDraw.setBackgroundColor(
                    ContextCompat.getColor(
                        fragment.requireContext(), android.R.color.transparent
                    )
                )
                fragment.dataBinding.tvScan.setBackgroundResource(R.drawable.bg_bottom_nav_select)
                fragment.dataBinding.tvTyping.setBackgroundColor(
                    ContextCompat.getColor(
                        fragment.requireContext(), android.R.color.transparent
                    )
                )

                fragment.dataBinding.tvDraw.setTextColor(
                    ContextCompat.getColor(fragment.requireContext(), R.color.color_D2D3D5)
                )
                fragment.dataBinding.tvScan.setTextColor(
                    ContextCompat.getColor(fragment.requireContext(), R.color.white)
                )
                fragment.dataBinding.tvTyping.setTextColor(
                    ContextCompat.getColor(fragment.requireContext(), R.color.color_D2D3D5)
                )

                fragment.dataBinding.tvDraw.typeface = fragment.regularTypeface
                fragment.dataBinding.tvScan.typeface = fragment.boldTypeface
                fragment.dataBinding.tvTyping.typeface = fragment.regularTypeface
            } else if (tab == fragment.dataBinding.tvTyping) {
                // Typing branch: only tvTyping keeps the highlight background, white text and
                // medium font.
                fragment.dataBinding.tvDraw.setBackgroundColor(
                    ContextCompat.getColor(
                        fragment.requireContext(), android.R.color.transparent
                    )
                )
                fragment.dataBinding.tvScan.setBackgroundColor(
                    ContextCompat.getColor(
                        fragment.requireContext(), android.R.color.transparent
                    )
                )
                fragment.dataBinding.tvTyping.setBackgroundResource(R.drawable.bg_bottom_nav_select)

                fragment.dataBinding.tvDraw.setTextColor(
                    ContextCompat.getColor(fragment.requireContext(), R.color.color_787B82)
                )
                fragment.dataBinding.tvScan.setTextColor(
                    ContextCompat.getColor(fragment.requireContext(), R.color.color_787B82)
                )
                fragment.dataBinding.tvTyping.setTextColor(
                    ContextCompat.getColor(fragment.requireContext(), R.color.white)
                )

                fragment.dataBinding.tvDraw.typeface = fragment.regularTypeface
                fragment.dataBinding.tvScan.typeface = fragment.regularTypeface
                fragment.dataBinding.tvTyping.typeface = fragment.boldTypeface
            }
        }
    }

}
