package clipboard

import android.content.Context
import androidx.annotation.Keep
import app.keyboard.components.ButtonState
import app.keyboard.components.KeyboardComponents
import com.jalbedor.buttons.ToolbarButtonAdapter
import com.qualeren.keyboard.framework.kbconfig.KeyboardToolbarButton

/**
 * The toolbar button of the AI text chat: creating it builds the clipboard hub's graph over the
 * keyboard's components (ClipboardComponentHolder keeps one until the keyboard is destroyed) and
 * hands out that graph's ClipboardPanel.
 */
@Keep
class ClipboardButtonAdapter : ToolbarButtonAdapter<KeyboardComponents> {
    override fun create(context: Context, components: KeyboardComponents, button: KeyboardToolbarButton): ButtonState {
        ClipboardComponentHolder.INSTANCE.attach(components)
        return ClipboardComponentHolder.component!!.hubProvider.get() as ClipboardPanel
    }
}
