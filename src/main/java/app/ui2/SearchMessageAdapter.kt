/*
 * Shows one fixed message row in a RecyclerView. The caller sets the string resource, top icon and
 * text color, and each bind copies them into the single inflated TextView. Changing the fields
 * does not refresh the row, because this class never notifies the adapter.
 */
package app.ui2

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R

/** An adapter to render a single item view with text and an icon. */
class SearchMessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must hold a real string resource before the first bind, since setText with the default 0 is
     * not a valid id.
     */
    @StringRes
    var messageRes = 0
    var icon: Drawable? = null
    var textColor = 0

    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        TextViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.mocha_vibes_search_message, parent, false) as TextView
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TextViewHolder).textView.apply {
            // The icon sits above the text, and a null icon clears any drawable.
            setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null)
            setText(messageRes)
            setTextColor(textColor)
        }
    }
}
