/*
 * One click listener class serves several unrelated views: the kind picks a branch, and that
 * branch casts target and argument to the types it expects. The three constructor values must
 * therefore be supplied as a matching set, or onClick throws ClassCastException. The branches
 * cover a mute toggle, an expanded-toolbar button, emoji and vibe presses, match selection and
 * filter selection. Any kind without its own branch falls to the filter branch.
 */
package ads.player

import analytics.AnalyticsEvent
import analytics.AnalyticsScreen
import android.view.View
import android.widget.ImageButton
import app.device2.AnalyticsImpl
import tracking.KeyboardAnalyticsImpl
import app.emojipicker.EmojiViewHolder
import app.expanded.ExpandedButtonsPresenter
import app.keyboard.components.ButtonState
import app.livescore.ui2.MatchAdapter
import app.mivilor.MiviLorFiltersAdapter
import app.support.SdkHelpers
import app.vibe.PlaceholderVibeViewHolder
import app.vibes2.MediaView2
import com.qualeren.keyboard.livescore.api.model.Fixture
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import ui.binding.SelectableImageBinding
import vibelist.VibeListHolder

internal class ViewClickDispatcher(
    private val kind: Int,
    private val target: Any,
    private val argument: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val button = target as ImageButton
                val adapter = argument as MiviLorView
                val controller = adapter.fixtureTab
                // A volume of 0 becomes 100 and anything else becomes 0. The level is then read
                // back from the controller, so the icon and description show the value it actually
                // holds. With no controller, the level stays 0 and the button shows muted.
                var level = 0
                if (controller != null) {
                    // toggle muted
                    if (controller.volume == 0) {
                        level = 100
                    }
                    controller.volume = level
                    level = controller.volume
                }
                button.contentDescription = button.context.getString(if (level == 0) R.string.nimbus_muted else R.string.nimbus_unmuted)
                button.setImageLevel(level)
            }
            // The banner this listener was built for is always null, so this branch always throws.
            1 -> throw NullPointerException()
            3 -> {
                val buttonState = target as ButtonState
                val presenter = argument as ExpandedButtonsPresenter
                val contentDescription = buttonState.contentDescription
                // The analytics event is posted only when the state has a content description; the
                // toolbar-exit notification and activate run either way.
                if (contentDescription != null) {
                    val event = SdkHelpers.buildButtonTappedEvent(
                        contentDescription,
                        AnalyticsScreen.EXPANDED,
                        buttonState.label, null
                    )
                    (presenter.analytics as AnalyticsImpl).postEvent(event, false)
                }
                (presenter.keyboardAnalytics as KeyboardAnalyticsImpl).onToolbarExit(
                    buttonState
                )

                buttonState.activate()
            }
            4 -> {
                val emojiViewHolder = target as EmojiViewHolder
                @Suppress("UNCHECKED_CAST")
                val onEmojiClicked = argument as (String) -> Unit
                // The animation starts before the callback. The emoji string comes from the
                // clicked view's tag, which must be a String or the cast throws.
                emojiViewHolder.animator.start()
                val tag = v.tag as String
                onEmojiClicked.invoke(tag)
            }
            5 -> {
                val emojiViewHolder = target as PlaceholderVibeViewHolder
                val vibe = argument as MediaView2
                // Animates the placeholder, then passes the vibe bound to this listener to the
                // holder's press callback.
                emojiViewHolder.vibeAnimator.start()
                emojiViewHolder.onVibePressed.invoke(vibe)
            }
            6 -> {
                val vibeListHolder = target as VibeListHolder
                val item = argument as MediaView2
                vibeListHolder.onItemPressed.invoke(item)
            }
            7 -> {
                val holder = target as MatchAdapter
                val match = argument as Fixture
                holder.callback.invoke(match)
            }
            else -> {
                val selectableBinding = target as SelectableImageBinding
                val adapter = argument as MiviLorFiltersAdapter
                // Clicks on a binding that has no item are ignored.
                if (selectableBinding.item != null) {
                    adapter.selectionListener.invoke(selectableBinding.item!!)
                }
            }
        }
    }
}
