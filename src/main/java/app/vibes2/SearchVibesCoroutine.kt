package app.vibes2

import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.searchVibes

suspend fun BaseVibesPresenter.searchVibesCoroutine(query: CharSequence): Any {
    // The query is turned into a String, and the result is returned untyped.
    return MochaSdk.Search().searchVibes(screenType, query.toString())
}
