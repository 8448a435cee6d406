package app.onboarding

/**
 * The terms screen (the welcome fragment) as its presenter and link callbacks see it;
 * [presenter] answers its TermsPresenter.
 */
interface TermsView {
    fun presenter(): Any
}
