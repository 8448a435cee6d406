package app.core

import io.reactivex.subjects.PublishSubject

/** Owner of the subject the network callback publishes its events to. */
interface NetworkChangeSource {
    val changes: PublishSubject<Any>
}
