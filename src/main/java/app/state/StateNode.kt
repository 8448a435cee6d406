package app.state

/** Stands in for a node whose current state can be read. */
interface StateNode {
    fun readState(): Any?
}
