package app.vibes2

import com.qualeren.sdk.MochaSdk

suspend fun BaseVibesPresenter.loadPreviewsCoroutine() {
    val contents = listOfNotNull(search(null))

    val previews = if (screenType.isGif) {
        MochaSdk.Gifs().getContentPreviewGifs()
    } else {
        MochaSdk.Vibes().getVibes(screenType, null)
    }

    // Items built from the previews come first, with the loaded contents appended after them.
    val items = createItems(contents.size, previews) + contents

    screen?.setItems(items)
}
