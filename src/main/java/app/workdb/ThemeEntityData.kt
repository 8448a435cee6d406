package app.workdb

import app.theme2.ThemeData
import com.qualeren.keyboard.framework.themes.internal.database.ThemeEntity

/** The nineteen colours of an installed theme's row, kb1..kb19 in order. */
fun ThemeEntity.toThemeData(): ThemeData = ThemeData(
    intArrayOf(
        kb1, kb2, kb3, kb4, kb5, kb6, kb7, kb8, kb9, kb10,
        kb11, kb12, kb13, kb14, kb15, kb16, kb17, kb18, kb19,
    )
)
