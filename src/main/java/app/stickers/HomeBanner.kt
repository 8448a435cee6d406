package app.stickers

/** A banner of the Home tab's pager: where it points and the image it shows. */
sealed interface HomeBanner

/** The featured sticker pack: its featured [image] and the pack id [vibeId]. */
data class StickersBanner(val image: String, val vibeId: String) : HomeBanner

/** The newest theme: its [previewImage] and [themeId]. */
data class ThemesBanner(val previewImage: String, val themeId: String) : HomeBanner

/** A web link (shop, latest news): its [imageUrl] and the [url] it opens. */
data class WebLinkBanner(val imageUrl: String?, val url: String) : HomeBanner
