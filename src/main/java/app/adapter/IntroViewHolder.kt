/*
 * Caches the image, title and content views of one intro row. The init block resolves each one by
 * id inside itemView, so they exist before any bind runs.
 */
package app.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R

class IntroViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val img: ImageView
    val tvTitle: TextView
    val tvContent: TextView

    init {
        val reImage: RelativeLayout = itemView.findViewById(R.id.rl_img)
        img = itemView.findViewById(R.id.img_guide)
        tvTitle = itemView.findViewById(R.id.tv_title)
        tvContent = itemView.findViewById(R.id.tv_content)
    }
}
