/*
 * Creates the about screen's view by inflating its layout, finding the back button by ID and
 * wrapping both in a FragmentAboutBinding, then gives the button a click listener.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.welvora.ads.billing.ClickListener
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R

import app.util.ActivityHelper

import viewbinding.FragmentAboutBinding

class AboutFragment : Fragment() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: FragmentAboutBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_about, container, false)
        // A missing button fails here, with the button's resource name in the message, rather than
        // as a null view later.
        val backButton = ActivityHelper.findChildViewById(R.id.aboutBackButton, view) as ImageButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.aboutBackButton)
            )
        // The cast requires the inflated layout's root to be a LinearLayout; any other root throws
        // ClassCastException.
        viewBinding = FragmentAboutBinding(20, view as LinearLayout, backButton)
        backButton.setOnClickListener(ClickListener(this, 11))
        return viewBinding.root
    }
}
