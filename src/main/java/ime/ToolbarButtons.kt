package ime

import app.activation.data.ActivationRepository
import app.keyboard.components.ButtonState
import app.keyboard.components.KeyboardComponents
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
 * ads, settings, themes), the order in which KBToolbar.json lists its entries; entries past the list are left out.
 */
object ToolbarButtons {
    @JvmField
    val adapters: List<ToolbarButtonAdapter<KeyboardComponents>> =
        listOf(MiviLorButtonAdapter(), ClipboardButtonAdapter(), RemoveAdsButtonAdapter(), SettingsToolbarButtonAdapter(), theme.ui.ThemesToolbarButtonAdapter())

    @JvmStatic
    fun create(ime: MochaIME): List<ButtonState> {
        val repository = ActivationRepository(ime, Moshi.Builder().build(), Dispatchers.IO)
        val entries = runBlocking { repository.fetchToolbarButtons() }
        return entries.zip(adapters) { entry, adapter -> adapter.create(ime, ime, entry) }
    }
}
