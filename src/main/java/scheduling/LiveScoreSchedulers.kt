package scheduling

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher the live-score pipeline reads on (network and cache work). */
class LiveScoreSchedulers(val io: CoroutineDispatcher = Dispatchers.IO)
