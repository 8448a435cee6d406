/*
 * A RecyclerView adapter that shows one toolbar ButtonView per ButtonState in a fixed list. Each
 * bind copies the model's icon, description, selection, highlight, enabled state and notification
 * dot onto the recycled view, and installs a click listener that activates that model.
 */
package app.model

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.keyboard.components.ButtonState
import com.qualeren.keyboard.framework.toolbar.internal.ButtonView
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R

/**
 * Adapter of the expanded panel: one toolbar button view (R.layout.mocha_toolbar_button) per
 * button model. A click activates the button; [owner] is the presenter showing the list.
 */
class ItemOwner(
    val owner: Any,
    val buttons: List<ButtonState>,
) : RecyclerView.Adapter<ItemOwner.ButtonHolder>() {

    class ButtonHolder(val button: ButtonView) : RecyclerView.ViewHolder(button)

    override fun getItemCount(): Int = buttons.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonHolder {
        // attachToRoot is false because RecyclerView adds the holder's view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.mocha_toolbar_button, parent, false)
        // The layout's root must be a ButtonView; otherwise this cast throws.
        return ButtonHolder(view as ButtonView)
    }

    override fun onBindViewHolder(holder: ButtonHolder, position: Int) {
        val model = buttons[position]
        val button = holder.button
        // An icon id of 0 means there is no icon to set.
        if (model.iconResId != 0) button.setImageResource(model.iconResId)
        // The fallback runs in order: the explicit description, then the label, then the label
        // resource's string when its id is non-zero, else null.
        button.contentDescription = model.contentDescription
            ?: model.label
            ?: if (model.labelResId != 0) button.context.getString(model.labelResId) else null
        button.isSelected = model.selected
        button.isActivated = model.highlighted
        button.isEnabled = !model.disabled
        // Any count above 0 shows the dot; 0 or a negative count hides it.
        button.setHasNotification(model.notificationCount > 0)
        // The listener is replaced on each bind, so a recycled holder always activates the model
        // now shown.
        button.setOnClickListener { model.activate() }
    }
}
