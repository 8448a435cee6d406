package com.qualeren.sdk

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * A GIF, WALLPAPER or STICKER media type.
 */
@Keep
data class Vibe(
  val id: String,
  val type: Type,
  val createdAt: Long,
  val name: String?,
  val thumbnail: String?,
  val featured: Boolean?,
  val creatives: List<Creative>?,
  @JvmField internal val score: Double,
  override val rank: Int,
) : SearchResult {
  override fun toString() = "Vibe(type=$type, name=$name)"

  /**
   * Url of the first [Vibe.Creative] available.
   */
  val firstCreativeUrl: String by lazy {
    // Falls back from the featured creative to the thumbnail, then to the id's last path segment
    // with its extension swapped for ".gif", e.g. "a/b/c.webp" gives "c.gif".
    creatives?.firstOrNull { it.type == FEATURED_IMAGE }?.url ?: thumbnail
      ?: id.substringAfterLast('/').substringBeforeLast(".") + ".gif"
  }

  /**
   * ID component used for analytics.
   */
  val analyticsID: String by lazy {
    // Drops the extension, then keeps the last path segment, e.g. "a/b/c.webp" gives "c".
    id.substringBeforeLast(".").substringAfterLast('/')
  }

  /**
   * An object associated with a URL pointing to an image file and relative settings.
   */
  @Keep
  @JsonClass(generateAdapter = true)
  data class Creative(
    val url: String,
    val type: String,
    val width: Int,
    val height: Int,
  )

  @Keep
  enum class Type {
    GIF,
    STICKER,
    WALLPAPER;

    /**
     * These lowercase names equal the TYPE_* constants below.
     */
    override fun toString() = when (this) {
      GIF -> "gif"
      STICKER -> "sticker"
      WALLPAPER -> "wallpaper"
    }

    /**
     * No else branch, so a new constant won't compile until it is classified here.
     */
    val isGif: Boolean get() = when (this) {
      GIF -> true
      STICKER, WALLPAPER -> false
    }

    companion object
  }

  companion object {
    internal const val FEATURED_IMAGE = "featured_image"

    internal const val TYPE_GIF = "gif"
    internal const val TYPE_WALLPAPER = "wallpaper"
    internal const val TYPE_STICKER = "sticker"
  }
}
