/*
 * Shows a search widget above the keyboard toolbar while the user types in a browser field, and
 * sends search requests built from the typed text or a picked suggestion. onResume reads the
 * editor's context through the SDK before refreshing. onStart and onStop add and remove this
 * object in the TaskStack listeners, and onStop also hides the widget and drops the container, so
 * the next show builds a new one.
 */
package app.search

import android.content.Context
import android.widget.FrameLayout
import com.qualeren.sdk.KeyboardContext
import com.qualeren.sdk.MochaSdk
import com.qualeren.sdk.Search
import com.qualeren.sdk.search.MochaSearchWidget
import app.keyboard.components.Editor
import app.keyboard.components.KeyboardEditor
import app.keyboard.components.LifecycleListener
import app.keyboard.components.KeyboardViewsHandler
import app.keyboard.components.VisibilityListener
import app.keyboard.components.Navigator
import app.keyboard.components.TaskStack
import app.keyboard.components.ViewsHandler
import app.util.FeatureFlags

class SearchWidgetPresenter (
    val editor : Editor,
    val viewsHandler: ViewsHandler,
    val context: Context,
    val requestCodes: Navigator
) : LifecycleListener,VisibilityListener {

    var searchContainer: FrameLayout? = null
    /**
     * Set only in onResume, so setVisible, onRestart and refreshSearch must run after the first
     * onResume or reading it throws.
     */
    lateinit var keyboardContext: KeyboardContext

    companion object{
        @JvmField
        val BROWSER_CONTEXTS : Set<KeyboardContext> = setOf(KeyboardContext.BROWSER)
    }

    init {
        // Runs once per presenter and limits quick links to browser contexts.
        MochaSdk.QuickLinks().setQuickLinksEnabledInContexts(BROWSER_CONTEXTS)
    }

    override fun setVisible(visible: Boolean) {
        refreshSearch()
    }

    override fun onRestart() {
       searchContainer?.let {
           // An attached container is detached and forgotten, so the refresh builds a fresh one; a
           // detached container is kept.
           if(it.parent != null) {
               (viewsHandler as KeyboardViewsHandler).removeSearchWidget()
               searchContainer = null
           }
       }
        refreshSearch()
    }

    fun refreshSearch() {
        val keyboardEditor = editor as KeyboardEditor
        // The conditions are checked again on each text change, because the task stack, the
        // context or the flag can change after the listener is set.
        keyboardEditor.setTextListener({ withText ->
            if ((requestCodes as TaskStack).isActive || keyboardContext != KeyboardContext.BROWSER || !FeatureFlags.isSearchEnabled(
                    context
                )
            ) hideSearchWidget() else showSuggestions(withText)
        })

        if(!(requestCodes as TaskStack).isActive && keyboardContext == KeyboardContext.BROWSER
            && FeatureFlags.isSearchEnabled(context)) {
               showSuggestions(keyboardEditor.currentText())
            // Picking a suggestion searches for that word instead of the typed text.
            keyboardEditor.setSuggestionListener({ selectedWord -> showSuggestions(selectedWord) })
        }else{
            hideSearchWidget()
        }
    }

    fun hideSearchWidget() {
        (editor as KeyboardEditor).setTextListener({})
        (editor as KeyboardEditor).setSuggestionListener({})
        // The container reference is kept for reuse; only its view is removed from the views
        // handler.
        searchContainer?.let {
            if(it.parent != null) (viewsHandler as KeyboardViewsHandler).removeSearchWidget()
        }
    }


    override fun onDestroy() {}

    override fun onDetach() {}

    override fun onCreate() {}

    override fun onResume() {
        keyboardContext = MochaSdk.Search().updateEditorInfo(
            (this.editor as KeyboardEditor).inputService.currentInputEditorInfo
        )
        refreshSearch()
    }

    override fun onStart() {
        (requestCodes as TaskStack).listeners.add(this)
    }

    override fun onPause() {}

    override fun onStop() {
        (requestCodes as TaskStack).listeners.remove(this)
        hideSearchWidget()
        searchContainer = null
    }

    fun showSuggestions(withText: CharSequence) {
        val rs = (viewsHandler as KeyboardViewsHandler)
        var abToolbar = rs.viewAboveToolbar
        // If another view holds the slot above the toolbar, nothing is shown. If the slot is empty
        // but a container X is still held, X is discarded and a new container is built.
        if(abToolbar != searchContainer){
            searchContainer = null //reset searchContainer if it is different from the view above the toolbar
            if(abToolbar != null) return //another view is already shown above the toolbar, keep it
        }
        if(abToolbar != null && abToolbar != searchContainer) return

        if(searchContainer == null) {
            // Wraps a new search widget at full width and its own content height.
            searchContainer = FrameLayout(context).also {
                it.addView(
                    MochaSearchWidget(context, editor),
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                )
            }
        }

        if(searchContainer?.parent == null) {
            // The container is added only when it is not already attached, so repeated calls do
            // not add it twice.
            searchContainer?.let { (viewsHandler as KeyboardViewsHandler).addSearchWidget(it, true) }
        }

        // Asks the SDK for brands, suggestions and products for the current editor; no result is
        // kept here.
        Search(withText.toString()).brands().suggestions().products()
            .editorInfo((this.editor as KeyboardEditor).inputService.currentInputEditorInfo)
            .let { MochaSdk.Search().search(it) }

    }

}
