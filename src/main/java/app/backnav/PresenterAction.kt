package app.backnav

import app.themes.ThemesPresenter

/**
 * The method reference `presenter::activate` of the Themes tab host, given to the vibes sync
 * registry. Kinds 13, 14 and 15 are the same reference made at three call sites, so they are
 * equal to one another (as Kotlin's callable references are): removeListener finds the action
 * that addListener stored.
 */
class PresenterAction(private val presenter: ThemesPresenter, private val kind: Int) : zl.a_2 {

    override fun c(): Any {
        when (kind) {
            13, 14, 15 -> presenter.activate()
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }

    private fun group(): Int = if (kind in 13..15) 13 else kind

    override fun equals(other: Any?): Boolean =
        other is PresenterAction && other.presenter === presenter && other.group() == group()

    override fun hashCode(): Int = System.identityHashCode(presenter) * 31 + group()
}
