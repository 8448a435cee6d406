package themes

import app.theme.ThemeBase

/** Orders themes newest first (by creation time); equal times keep their order. */
class ThemeComparator : Comparator<ThemeBase> {
    override fun compare(a: ThemeBase, b: ThemeBase): Int = b.createdAt.compareTo(a.createdAt)
}
