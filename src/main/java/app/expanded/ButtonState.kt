package app.expanded

import androidx.databinding.BaseObservable

/**
 * Model of the toolbar's expand ("more") button, bound by ToolbarButtonBinding. It holds the
 * buttons that did not fit on the toolbar and whether the expanded panel is open; the bound view
 * is activated while the button is highlighted or the panel is expanded.
 */
class ButtonState : BaseObservable() {

    /** The toolbar buttons shown in the expanded panel instead of on the toolbar. */
    var hiddenButtons: List<app.keyboard.components.ButtonState> = emptyList()

    /** The panel's buttons: the hidden ones. */
    val buttons: List<app.keyboard.components.ButtonState>
        get() = hiddenButtons

    /** Set by the toolbar while a hidden button is selected or the panel is expanded. */
    var highlighted: Boolean = false

    /** Set by the expanded panel's presenter while the panel is showing. */
    var expanded: Boolean = false

    /** Read by the binding: the expand button shows as activated. */
    val activated: Boolean
        get() = highlighted || expanded

    /** Tells the bound views that [fieldId] changed (0: everything, 1: the activated state). */
    fun notifyChanged(fieldId: Int) {
        if (fieldId == 0) notifyChange() else notifyPropertyChanged(fieldId)
    }

    /** Same as [notifyChanged]: rebinds the views for [fieldId]. */
    fun refresh(fieldId: Int) = notifyChanged(fieldId)
}
