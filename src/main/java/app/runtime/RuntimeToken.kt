package app.runtime

/** Stands in for a runtime's cancellation token. */
class RuntimeToken
