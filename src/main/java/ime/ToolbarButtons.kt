package ime

import app.activation.data.ActivationRepository
import app.keyboard.components.ButtonState
import app.keyboard.components.KeyboardComponents
import app.keyboard.components.ReturnButtonController
import app.pagecache.MultiTask
import clipboard.ClipboardButtonAdapter
import com.jalbedor.buttons.ToolbarButtonAdapter
import com.qualeren.keyboard.framework.MochaIME
import com.qualeren.keyboard.miviLor.MiviLorButtonAdapter
import com.qualeren.keyboard.removeAdsButton.RemoveAdsButtonAdapter
import com.squareup.moshi.Moshi
import toolbar.SettingsToolbarButtonAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * The keyboard's configured toolbar buttons: the entries of KBToolbar.json, each made into its
 * button state by a ToolbarButtonAdapter over the keyboard's components. An entry does not name
 * its adapter, so entry i is made by adapter i of [adapters] (social hub, AI text chat, remove
 * ads, settings, themes, GIFs, stickers, web link, live score), the order in which KBToolbar.json lists its entries; entries past the list are left out.
 * An entry's iconResName gives the icon of a button whose adapter sets none (remove ads, web link).
 * The return button comes first, in the slot ToolbarView keeps for it: its keyboard side shows
 * while a screen is open over the keys and closes it. Its own side has no icon or link in this
 * build (MultiTask kind 19 with no link opens nothing).
 */
object ToolbarButtons {
    @JvmField
    val adapters: List<ToolbarButtonAdapter<KeyboardComponents>> =
        listOf(MiviLorButtonAdapter(), ClipboardButtonAdapter(), RemoveAdsButtonAdapter(), SettingsToolbarButtonAdapter(), theme.ui.ThemesToolbarButtonAdapter(),
            vibes.VibesButtonAdapter(false), vibes.VibesButtonAdapter(true), browser.weblink.WebLinkButtonAdapter(), livescore.LiveScoreButtonAdapter())

    @JvmStatic
    fun create(ime: MochaIME): List<ButtonState> {
        val repository = ActivationRepository(ime, Moshi.Builder().build(), Dispatchers.IO)
        val entries = runBlocking { repository.fetchToolbarButtons() }
        return listOf(ReturnButtonController(MultiTask(19, null, null))) +
            entries.zip(adapters) { entry, adapter ->
                adapter.create(ime, ime, entry).apply {
                    if (iconResId == 0 && entry.iconResName != null) iconResId = ime.resources.getIdentifier(entry.iconResName, "drawable", ime.packageName)
                }
            }
    }
}
