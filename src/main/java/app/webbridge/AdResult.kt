package app.webbridge

/** Hears a failed request's error. */
interface AdResult {
    fun onError(o: Any?)
}
