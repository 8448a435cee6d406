/*
 * Loads the content for a tapped section and shows it on the owner's screen. A pack header fetches
 * that pack, and a plain header fetches recent content. Each uses the GIF or vibe SDK according to
 * the owner's screen type. Failures go to the owner's handleError. On success the fetched list,
 * plus any ad item, replaces the screen's items and the source becomes the selected section.
 */
package app.vibes2

import app.item.HeaderItem
import app.item.PackHeader
import app.item.SelectableItem
import com.qualeren.sdk.MochaSdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import util.AppUtils

internal class LoadSectionsCall(
  private val source: SelectableItem,
  private val owner: BaseVibesPresenter,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val fetched = runCatching {
      when (source) {
        is PackHeader -> {
          if (owner.screenType.isGif) {
            MochaSdk.Gifs().getGifsForCategory(source.pack)
          } else {
            MochaSdk.Vibes().b(owner.screenType, source.pack.id)
          }
        }

        is HeaderItem -> {
          if (owner.screenType.isGif) {
            MochaSdk.Gifs().getRecentGifs()
          } else {
            // Runs the SDK's query for this type on the SDK's own coroutine context.
            val vibes = MochaSdk.Vibes()
            withContext(vibes.c, com.qualeren.sdk.vibes.d_2(vibes, owner.screenType, null) as (suspend CoroutineScope.() -> List<*>))
          }
        }

        else -> {
          // Thrown inside runCatching, so an unsupported section reaches handleError instead of
          // escaping.
          throw IllegalArgumentException()
        }
      }
    }

    fetched.onFailure { owner.handleError(it) }

    fetched.onSuccess {
      val adItems = listOfNotNull(owner.search(null))
      // Ad items go after the created items, and createItems is told how many there are.
      val items = owner.createItems(adItems.size, it) + adItems

      // An empty result keeps the previous section: the tapped source is deselected and the old
      // selection is restored.
      if (items.isEmpty()) {
        if (owner.selectedSection != null) {
          source.isSelected = false
          owner.selectedSection?.isSelected = true
        }
      } else {
        owner.selectedSection = source
        owner.initialItems = items
        owner.screen?.setItems(items)
      }
    }
  }
}
