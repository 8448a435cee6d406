@file:JvmName("DpToPx")

package com.qualeren.sdk.internal

/** Converts dp to whole pixels with the display density (same rounding as ImageUtils.dpToPx). */
fun dpToPx(dp: Int): Int = ImageUtils.dpToPx(dp)
