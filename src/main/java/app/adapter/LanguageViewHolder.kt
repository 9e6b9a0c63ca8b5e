/*
 * Holds one language row's image, title, card and radio button. It also keeps a reference to its
 * adapter, which binding uses to reach the adapter's context when loading drawables.
 */
package app.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R

class LanguageViewHolder(
    val adapter: LanguageAdapter,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    val img: ImageView = itemView.findViewById(R.id.img_avatar)
    val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
    val reLayout: CardView = itemView.findViewById(R.id.relay_english)
    val rbLanguage: RadioButton = itemView.findViewById(R.id.rb_language)

}
