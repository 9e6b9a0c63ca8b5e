/*
 * Holds the image and title views of one how-to-use row, looked up by id once when the holder is
 * created.
 */
package app.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R

class GuideViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val img: ImageView = itemView.findViewById(R.id.img_guide)
    val tvTitle: TextView = itemView.findViewById(R.id.tv_guide)
}
