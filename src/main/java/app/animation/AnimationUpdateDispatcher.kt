/*
 * Routes ValueAnimator frames to one of several views by a fixed kind code, so one listener class
 * can drive fades, heights, text size and progress. The target must be the type its kind expects.
 * The animator must yield Float values for the fade and text-size kinds and Int values for the
 * rest, or the casts throw.
 */
package app.animation

import android.animation.ValueAnimator
import android.widget.TextView
import ads.player.AdVideoPlayer
import com.qualeren.keyboard.framework.internal.ExpandableRecyclerView
import com.qualeren.keyboard.utils.PlaceholderImageView
import com.qualeren.sdk.search.MochaPrivateSearchWidget
import com.qualeren.sdk.search.MochaSearchWidget
import com.jalbedor.browser.presentation.screen.ExpandableBrowserView
import com.jalbedor.tappatext.presentation.chat.JalbedorTextChatView
import app.keyboard.components.KeyboardViewsHandler
import app.keyboard.helpers.ViewsHandlerHelper

class AnimationUpdateDispatcher(
    val target: Any,
    val kind:Int
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * These are the values for kind; any code not listed here falls into the chat-view branch.
     */
    companion object{

        const val PLAYER_VIEW_FADE = 0

        const val VIEWS_HANDLER_UPDATE = 1

        const val RECYCLER_VIEWS_UPDATE = 2

        const val TEXT_SIZE = 3

        const val PLACEHOLDER_FADE = 4

        const val PRIVATE_SEARCH_HEIGHT = 5

        const val SEARCH_WIDGET_UPDATE = 6

        const val BROWSER_PROGRESS = 7

        const val CHAT_VIEWS_UPDATE = 8
    }
    override fun onAnimationUpdate(animation: ValueAnimator) {
       when (this.kind){
           PLAYER_VIEW_FADE->
              with(this.target as AdVideoPlayer){
                  this.playerView.alpha = animation.animatedValue as Float
              }

           VIEWS_HANDLER_UPDATE->
               with(this.target as KeyboardViewsHandler){
                   // Passes true for the insets flag, while the recycler kind passes the view's
                   // own getAdjustKeyboardInsetsOnScroll value.
                   updateHeight((animation.animatedValue as Int), true)
               }

           RECYCLER_VIEWS_UPDATE ->
              with(this.target as ExpandableRecyclerView){
                  (viewsHandler as KeyboardViewsHandler).updateHeight(
                      (animation.animatedValue as Int), getAdjustKeyboardInsetsOnScroll())
              }


           TEXT_SIZE ->
                with(this.target as TextView){
                    // The textSize setter takes its value in scaled pixels, so the animator's
                    // range is in sp.
                    textSize = animation.animatedValue as Float
                }


           PLACEHOLDER_FADE ->
              with(this.target as PlaceholderImageView){
                  image.alpha = animation.animatedValue as Float
              }


           PRIVATE_SEARCH_HEIGHT ->
               with(this.target as MochaPrivateSearchWidget){
                   val container = binding.searchContainer
                   container.layoutParams.height = animation.animatedValue as Int
                   // Changing layoutParams alone does not re-measure the view; requestLayout makes
                   // the new pixel height take effect.
                   container.requestLayout()
               }


           SEARCH_WIDGET_UPDATE ->
              MochaSearchWidget.handleAnimationUpdate(this.target as MochaSearchWidget, animation)


           BROWSER_PROGRESS ->
              with(this.target as ExpandableBrowserView){
                  progressIndicator.setProgress((animation.animatedValue as Int))
              }


           else ->
               with(this.target as JalbedorTextChatView){
                 // Reached for CHAT_VIEWS_UPDATE and for any other unlisted kind, which must then
                 // also target a chat view.
                 ViewsHandlerHelper.applyAnimatedHeight(viewsHandler, (animation.animatedValue as Int))
               }


       }
    }

}
