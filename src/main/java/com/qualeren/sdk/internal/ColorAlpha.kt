package com.qualeren.sdk.internal

import android.graphics.Color
import androidx.core.graphics.ColorUtils

/**
 * The colour with its alpha scaled to [percent] per cent of its own alpha: 50 turns an opaque
 * colour half transparent.
 */
fun withAlpha(color: Int, percent: Int): Int =
    ColorUtils.setAlphaComponent(color, (Color.alpha(color) * percent * 0.01f).toInt().coerceIn(0, 255))
