package common

import android.view.View
import android.view.ViewGroup

/** The group's direct children, in drawing order, as a list taken now. */
fun ViewGroup.childViews(): List<View> = List(childCount) { getChildAt(it) }
