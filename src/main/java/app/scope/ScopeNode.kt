package app.scope

/** Stands in for a node that runs [block] on the value its scope provides. */
class ScopeNode(@JvmField val block: (ScopeValue) -> Unit)
