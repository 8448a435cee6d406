package app.pager

import androidx.viewpager2.widget.ViewPager2

/** The accessibility actions of a pager: page forward and back. */
class PagerAccessibilityProvider(@JvmField val viewPager: ViewPager2)
