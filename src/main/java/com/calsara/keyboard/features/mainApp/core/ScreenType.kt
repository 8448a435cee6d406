package com.calsara.keyboard.features.mainApp.core

/**
 * The main app's screens; a bottom-navigation item's id is its screen's ordinal (Home 0, Stickers 1,
 * Themes 2, Shop 3).
 */
enum class ScreenType {
    Home,
    Stickers,
    Themes,
    Shop,
}
