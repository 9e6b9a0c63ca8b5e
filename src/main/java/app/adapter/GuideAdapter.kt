/*
 * Feeds a RecyclerView from one untyped list whose element type is fixed by the constructor's
 * type. Type 0 inflates item_how_to_use rows held by GuideViewHolder and bound from HowToUseModel.
 * Any other value inflates item_guid rows held by IntroViewHolder and bound from IntroModel.
 * Creation and binding branch on the same field, so a holder made in one always matches the cast
 * in the other.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.HowToUseModel
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.IntroModel

/**
 * Type 0 shows how-to-use items, any other type shows intro items.
 */
class GuideAdapter(
    val models: ArrayList<*>,
    val context: Context,
    val type: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (type) {
            0 -> {
                val viewGuide: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_how_to_use, parent, false)
                return GuideViewHolder(viewGuide)
            }

            else -> {
                val view: View =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_guid, parent, false)
                return IntroViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            0 -> {
                val guideViewHolder = holder as GuideViewHolder
                // In this mode every element of models must be a HowToUseModel, or the cast throws
                // ClassCastException.
                val guideModel = models[position] as HowToUseModel
                Glide.with(context).load(guideModel.img).into(guideViewHolder.img)
                guideViewHolder.tvTitle.setText(guideModel.title)
            }

            else -> {
                val introViewHolder = holder as IntroViewHolder
                // Intro mode also fills the content text, which how-to-use rows lack.
                val introModel = models[position] as IntroModel
                Glide.with(context).load(introModel.img).into(introViewHolder.img)
                introViewHolder.tvTitle.setText(introModel.title)
                introViewHolder.tvContent.setText(introModel.content)
            }
        }
    }

    /**
     * Both branches give the list size, so the count does not depend on type.
     */
    override fun getItemCount(): Int {
        when (type) {
            0 -> return models.size
            else -> return models.size
        }
    }
}
