@file:JvmName("OrZero")

package com.qualeren.sdk.internal

/** The value, or 0 when it is null (a view's height before the view exists, for example). */
fun orZero(value: Int?): Int = value ?: 0
