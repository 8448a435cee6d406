@file:JvmName("ChatPalette")

package app.chat.controller

import app.theme.KeyboardTheme2

/** The chat screens' names for the theme colours they paint with. */

/** Robot icon and loading dots: the toolbar's item colour. */
val KeyboardTheme2.icon: Int get() = toolbarItemsColor

/** Plain text on the keyboard background (counter, input hint). */
val KeyboardTheme2.primaryText: Int get() = keyboardTextColor

/** Full-screen overlays drawn over the chat (the rate-limit notice). */
val KeyboardTheme2.surface: Int get() = keyboardBackgroundColor

/** Highlighted text and icons on such overlays. */
val KeyboardTheme2.accent: Int get() = mainElementsColor
