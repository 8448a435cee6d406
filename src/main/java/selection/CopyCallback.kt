package selection

/**
 * The copy action a text row runs before its "copied" overlay flashes: copies the row's text and
 * returns whatever the copy returns (ignored by the caller).
 */
typealias CopyCallback = () -> Any?
