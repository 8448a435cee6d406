package app.animation

/** A section that a click opens or closes. */
interface ToggleSection {
    /** Switches between open and closed. */
    fun toggle()
}
