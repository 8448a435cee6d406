package bottomsheet

/** The positions a bottom sheet can rest at. */
enum class SheetValue {
    Hidden,
    Expanded,
    HalfExpanded,
}
