package app.scope

/** Stands in for the value handed to a scope node's block. */
class ScopeValue(@JvmField val value: Any?)
