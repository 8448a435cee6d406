package app.provider

/** Provides an instance on each call. */
fun interface InstanceProvider {
    fun get(): Any
}
