package app.vibes2

/**
 * One entry of a vibes list (a media item or an advert slot) under the name the vibe calls and
 * the vibe adapter use: it is [MediaViewInfo].
 */
typealias SocialSource = MediaViewInfo
