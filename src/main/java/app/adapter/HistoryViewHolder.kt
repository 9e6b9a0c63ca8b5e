/*
 * Holds one history row's preview image and its selection radio button, found by id once when the
 * holder is built.
 */
package app.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R

class HistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imgIcon: ImageView = view.findViewById(R.id.img_preview)
    val rbSelect: RadioButton = view.findViewById(R.id.rb_select)
}
