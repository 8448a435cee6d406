package vibes

import android.content.Context
import app.keyboard.components.ButtonState
import app.keyboard.components.KeyboardComponents
import com.jalbedor.buttons.ToolbarButtonAdapter
import com.qualeren.keyboard.framework.MochaIME
import com.qualeren.keyboard.framework.kbconfig.KeyboardToolbarButton

/**
 * The toolbar's vibes buttons: the keyboard's own GIF panel (GifsViewModel) or sticker panel
 * (StickerVibesPanel) from the vibes graph the keyboard service built; each is a button whose tap
 * pushes its presenter.
 */
class VibesButtonAdapter(private val stickers: Boolean) : ToolbarButtonAdapter<KeyboardComponents> {
    override fun create(context: Context, components: KeyboardComponents, button: KeyboardToolbarButton): ButtonState {
        val graph = (components as MochaIME).vibesGraph
        return (if (stickers) graph.keyboardProvider else graph.suggestionsProvider).get() as ButtonState
    }
}
