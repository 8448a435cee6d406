package app.vibes2

import com.qualeren.sdk.MochaSdk

suspend fun BaseVibesPresenter.loadPreviewsCoroutine() {
    val contents = loadPreviews(null) as MutableList<Any>

    val previews = if (screenType.isGif) {
        MochaSdk.Gifs().getContentPreviewGifs()
    } else {
        MochaSdk.Vibes().getVibes(screenType, null)
    }

    // Items built from the previews come first, with the loaded contents appended after them.
    val items = createItems(contents.size, previews) + contents

    searchScreen?.viewHandler?.update(items)
}
