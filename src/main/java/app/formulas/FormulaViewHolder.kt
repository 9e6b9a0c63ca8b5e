/*
 * Holds the name, formula image and pin views of one inflated item_formulas row.
 */
package app.formulas

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R

/**
 * The three findViewById lookups run once per holder, so later binds of a recycled holder reuse
 * them.
 */
class FormulaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val nameText: TextView = itemView.findViewById(R.id.tv_name)
    val formulaImage: ImageView = itemView.findViewById(R.id.iv_formulas)
    val favoriteImage: ImageView = itemView.findViewById(R.id.iv_favorite_formulas)
}
