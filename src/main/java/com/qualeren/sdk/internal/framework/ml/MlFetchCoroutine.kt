package com.qualeren.sdk.internal.framework.ml

import android.content.Context
import kotlinx.coroutines.flow.first
import l7.b_2
import to.i_2
import to.p_2

/**
 * Builds a source from config.syncStatusLiveData and wraps it. It then passes that source, with a
 * factory for MlSdkInitCoroutine, to Flow.first.
 */
internal suspend fun fetch(appContext: Context, config: MlSdkState): Any? {
    val source = com.bumptech.glide.c_2.r(config.syncStatusLiveData)
    // Wraps the state's flow with a 15000 ms operator
    val limited = i_2(p_2(b_2(15000L, 1), source, null), 2)
    return limited.first(
        MlSdkInitCoroutine(appContext, config, null) as suspend (Any?) -> Boolean
    )
}
