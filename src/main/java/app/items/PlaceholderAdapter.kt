/*
 * RecyclerView adapter that reports Int.MAX_VALUE items, each a placeholder image tile with no
 * data bound, so a list can show a practically endless run of placeholders.
 */
package app.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.qualeren.keyboard.utils.PlaceholderImageView
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import utils.placeholderColor

class PlaceholderAdapter(
    private val layoutParams: ViewGroup.LayoutParams?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val itemCount = Int.MAX_VALUE

    override fun getItemCount(): Int {
        return itemCount
    }

    /**
     * Placeholders carry no data, so nothing differs between positions.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // no-op
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder =
            LayoutInflater.from(parent.context).inflate(
                R.layout.main_app_core_placeholder_list_item, parent, false
            ) as PlaceholderImageView

        // When layoutParams is given, every holder shares that one instance in place of the params
        // inflate built for the parent. A null value keeps the inflated ones.
        layoutParams?.let {
            holder.layoutParams = layoutParams
        }

        holder.clipToOutline = true
        holder.setBackgroundColor(holder.context.placeholderColor(), true)
        return EmptyViewHolder(
            holder
        )
    }

}
