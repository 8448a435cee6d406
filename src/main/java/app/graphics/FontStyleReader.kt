package app.graphics

/** Reads the style of a font entry, to pick the closest match for a requested style. */
interface FontStyleReader {
    fun getWeight(o: Any?): Int
    fun isItalic(o: Any?): Boolean
}
