package app.vibes2

import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.searchVibes
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun BaseVibesPresenter.searchVibesCoroutine(query: CharSequence): Any {
    // The query is turned into a String, and the result is returned untyped.
    return MochaSdk.Search().searchVibes(screenType, query.toString())
}

/**
 * The body above as the suspend block the Java presenter hands to rxSingle; the last argument is
 * the completion slot of the block's constructor and is not used.
 */
internal class SearchVibesCoroutine(
  private val owner: BaseVibesPresenter,
  private val query: CharSequence,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Any {
  override suspend fun invoke(scope: CoroutineScope): Any = owner.searchVibesCoroutine(query)
}
