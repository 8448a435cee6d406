package data

import io.reactivex.Observable

/** The Home tab's content as a stream: each emission is the current list of home items. */
fun interface HomeDataSource {
    fun observe(): Observable<List<Any>>
}
