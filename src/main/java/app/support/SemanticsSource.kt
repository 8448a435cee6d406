package app.support

import app.semantics.SemanticsConfig

/** Stands in for a modifier node that contributes semantics properties. */
interface SemanticsSource {
    fun clearsDescendants(): Boolean

    fun mergesDescendants(): Boolean

    fun applyTo(config: SemanticsConfig)
}
