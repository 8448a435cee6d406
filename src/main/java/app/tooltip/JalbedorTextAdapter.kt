/*
 * Turns a list of chat items into RecyclerView rows of six kinds. getItemViewType picks the kind
 * from the item class, the message sender, the item's loading flag, the adapter's loadingState and
 * the row position. onCreateViewHolder inflates the matching layout, looks up every required child
 * and throws with the resource name of the first one that is absent. onBindViewHolder then
 * dispatches on the holder class to set colors, text, selection menus, links, action buttons and
 * animations. animatedIds is shared between binding and onCurrentListChanged so that a message
 * fades in at most once, and every list change ends by running itemActionListener.
 */
package app.tooltip

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import anim.HintLayoutListener
import app.jalbedor.anim.SelectionAction
import app.jalbedor.anim.JalbedorHintAnimator
import app.jalbedor.anim.ViewHolderContract
import app.chat.controller.ChatItem
import app.chat.controller.ChatStyles
import app.chat.controller.icon
import app.chat.controller.MenuItemType
import app.chat.controller.MessageItem
import app.chat.controller.TopicItem
import colors.ColorHelperKt.withAlpha as colorWithAlpha
import com.qualeren.sdk.internal.dpToPx
import com.qualeren.sdk.internal.framework.database.MochaItemJalbedorTextTooltipTranslationMenuItemViewBinding
import com.qualeren.sdk.internal.framework.database.MochaJalbedorTextTopicViewBinding
import com.qualeren.sdk.ump.internal.ViewAnimation
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import constraints.BubbleConstraints
import copy.CopyOverlayAction
import app.core.LinkOpener
import app.core.TextSelectionCallback
import databinding.MochaTappaTextItemViewBinding
import app.support.filterDataEvents
import extensions.makeSelectable
import layout.LayoutChangeListener
import loading.ActiveLoadingState
import loading.LoadingState
import app.messages.MessageSender as JalbedorTextSender
import selection.TextSelectionUtils
import storage.ItemStorage
import translation.TranslationMenuCallback
import app.ui.ActionClickListener
import views.Views

/**
 * The callbacks passed in are not called here directly; they are handed to the holders and click
 * listeners built below. loadingState is a val, so its class is fixed when the adapter is built,
 * and that class decides whether robot rows use the tooltip kinds.
 */
internal class JalbedorTextAdapter(
    val styles: ChatStyles,
    val linkNavigator: LinkOpener,
    val onRecomposeClicked: () -> Unit,
    override val onEditClicked: (Int) -> Unit,
    val onSelectionChanged: (Boolean) -> Unit,
    val onTextClicked: (MenuItemType) -> Unit,
    val onTranslateClicked: (Int) -> Unit,
    override val scrollToBottom: () -> Unit,
    val loadingState: LoadingState?,
    val storage: ItemStorage
) : ListAdapter<ChatItem, RecyclerView.ViewHolder>(ItemDiffCallback()), ChatRowHost {

    /**
     * Holds ids of messages that must not fade in again. It is filled with every message id from
     * the first non-empty list and with each user message id once its row is bound. It only grows,
     * because nothing in this class removes ids.
     */
    val animatedIds = mutableSetOf<Int>()

    /** Told after each list change (the chat scrolls and refreshes on it). */
    var itemActionListener: Runnable? = null

    /** This adapter as the list differ the screens submit lists to. */
    @JvmField
    val differ: ListAdapter<ChatItem, RecyclerView.ViewHolder> = this

    /** Number of rows shown. */
    fun itemCount(): Int = itemCount

    /**
     * Holders reach the context through the shared styles rather than through a view.
     */
    override val rowContext get() = styles.context

    /**
     * The checks run in order, so a loading robot message is always RANK_LOADING whatever
     * loadingState is. For example, a finished robot message at position 0 with an
     * ActiveLoadingState gives 5, the same message at position 3 gives 4, and with loadingState
     * null it gives 1.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is MessageItem -> when (item.message.sender) {
            JalbedorTextSender.ROBOT -> {
                if (item.isLoading) {
                    RANK_LOADING
                } else if (loadingState is ActiveLoadingState && position == 0) {
                    RANK_TOOLTIP_TRANSLATION_MENU
                } else if (loadingState != null) {
                    RANK_ROBOT_TOOLTIP
                } else {
                    RANK_ROBOT
                }
            }
            // A message with no sender is drawn as a user row.
            JalbedorTextSender.USER, null -> RANK_USER
        }
        is TopicItem -> RANK_TOPIC
        else -> throw IllegalArgumentException("Unknown chat item $item")
    }

    /**
     * Each layout is inflated with attachToRoot false, so RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Loading, robot, user and tooltip rows all share the same text item layout, and only
            // their holder and binding code differ.
            RANK_LOADING -> StyledViewHolder(
                inflateTextItem(inflater, parent),
                styles,
                SelectionAction()
            )
            // The hint animator receives onTranslateClicked, so translation clicks start from the
            // hint on robot rows.
            RANK_ROBOT -> TextSelectionViewHolder(
                inflateTextItem(inflater, parent),
                styles,
                onTextClicked,
                JalbedorHintAnimator(onTranslateClicked),
                SelectionAction(),
                linkNavigator
            )
            RANK_USER -> LinkTextViewHolder(
                inflateTextItem(inflater, parent),
                styles,
                onTextClicked,
                SelectionAction(),
                linkNavigator
            )
            // The topic row uses its own layout and needs a divider and a label.
            RANK_TOPIC -> {
                val view = inflater.inflate(R.layout.mocha_jalbedor_text_topic_view, parent, false)
                // missingId is moved to the next id just before each lookup, so the exception
                // names the first view that was not found.
                var missingId = R.id.jalbedor_text_divider
                val divider = Views.findChildViewById(view, R.id.jalbedor_text_divider)
                if (divider != null) {
                    missingId = R.id.jalbedor_text_topic_label
                    val topicLabel = Views.findChildViewById(view, R.id.jalbedor_text_topic_label) as TextView?
                    if (topicLabel != null) {
                        // The cast requires the topic layout's root to be a FrameLayout, and any
                        // other root throws ClassCastException.
                        val layout = view as FrameLayout
                        val binding = MochaJalbedorTextTopicViewBinding(25, layout, divider, topicLabel)
                        return FrameViewHolder(binding, styles)
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            // Only this row kind receives scrollToBottom. Its holder also gets a layout listener
            // during binding.
            RANK_ROBOT_TOOLTIP -> TextItemViewHolder(
                inflateTextItem(inflater, parent),
                styles,
                onTextClicked,
                scrollToBottom,
                linkNavigator
            )
            // The translation menu row has its own layout with a languages list, a robot icon and
            // an indicator.
            RANK_TOOLTIP_TRANSLATION_MENU -> {
                val view = inflater.inflate(
                    R.layout.mocha_jalbedor_text_tooltip_translation_menu_item_view,
                    parent,
                    false
                )
                var missingId = R.id.languages_menu
                val languagesMenu = Views.findChildViewById(view, R.id.languages_menu) as ExpandableListView?
                if (languagesMenu != null) {
                    missingId = R.id.robot_icon
                    val robotIcon = Views.findChildViewById(view, R.id.robot_icon) as ImageView?
                    if (robotIcon != null) {
                        missingId = R.id.robot_indicator
                        val robotIndicator = Views.findChildViewById(view, R.id.robot_indicator) as ImageView?
                        if (robotIndicator != null) {
                            val layout = view as LinearLayout
                            // The binding is filled field by field instead of through a
                            // constructor, so all four fields must be set before the holder uses
                            // it.
                            val binding = MochaItemJalbedorTextTooltipTranslationMenuItemViewBinding()
                            binding.root = layout
                            binding.languagesMenu = languagesMenu
                            binding.robotIcon = robotIcon
                            binding.robotIndicator = robotIndicator
                            // The holder receives the item storage and the recompose callback. Its
                            // binding step below is empty, so everything this row needs is set up
                            // here.
                            return ExpandableListViewHolder(
                                binding,
                                storage,
                                styles,
                                onRecomposeClicked,
                                TranslationMenuCallback(this, 2)
                            )
                        }
                    }
                }
                // This is reached only when one of the three lookups returned null. missingId
                // still holds that id.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            else -> throw IllegalArgumentException("Unknown viewType: $viewType")
        }
    }

    /**
     * Holders are matched by class, and each branch casts the item to the type its view type
     * implied. An item of a different class throws ClassCastException instead of binding wrongly.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when (holder) {
            is TextSelectionViewHolder -> {
                // The cast relies on getItemViewType handing robot holders only to MessageItem
                // rows.
                val message = (item as MessageItem).message
                val text = message.text

                // Only the latest robot message shows the robot icon and indicator.
                val latestRobotItem =
                    currentList.filterDataEvents().findLast {
                        it.message.sender == JalbedorTextSender.ROBOT
                    }
                // If the list holds no robot message, latestRobotItem is null and isLatest is
                // false.
                val isLatest = item.id == latestRobotItem?.id
                // These copy and paste callbacks for this item are wired to the action buttons
                // further down.
                val onCopyClicked = ItemActionCallback(this, item, 0)
                val onPasteClicked = ItemActionCallback(this, item, 1)
                // This is true only when the filtered list has exactly two entries and this
                // message's index equals Int.MAX_VALUE. It selects the hint animation branch
                // below.
                val isSingleMessage =
                    currentList.filterDataEvents().size == 2 &&
                        message.index == Int.MAX_VALUE

                val binding = holder.binding
                val textView = binding.text
                // The width is set again on every bind because holders are reused across row
                // positions.
                textView.updateLayoutParams { width = ViewGroup.LayoutParams.MATCH_PARENT }
                textView.text = text
                val itemStyles = holder.styles
                textView.setTextColor(itemStyles.robotTextColor)
                // The custom action mode wraps the holder in four menu actions for the text
                // selection toolbar.
                textView.customSelectionActionModeCallback = TextSelectionCallback(
                    textView,
                    SelectionMenuAction(holder, 0),
                    SelectionMenuAction(holder, 1),
                    SelectionMenuAction(holder, 3),
                    SelectionMenuAction(holder, 2)
                )
                // Links are colored with the robot text color and open through the holder's link
                // navigator.
                TextSelectionUtils.setupLinks(
                    textView,
                    itemStyles.robotTextColor,
                    OpenLinkFunction(holder.linkNavigator, 0)
                )
                textView.makeSelectable()

                val textBackground = binding.textBackground
                // A width of 0 lets the bubble's constraints size it instead of its content.
                textBackground.updateLayoutParams { width = 0 }
                textBackground.visibility = View.VISIBLE
                Views.setBackgroundTint(textBackground, itemStyles.robotBubbleColor)
                // When actions are shown, the bottom padding doubles. For example, a
                // paddingVertical of 12 px becomes 24 px, and otherwise it stays 12 px.
                val showActions = item.isLast
                val padding = holder.paddingVertical
                val bottomPadding = if (showActions) padding * 2 else padding
                textBackground.setPadding(
                    textBackground.paddingLeft,
                    textBackground.paddingTop,
                    textBackground.paddingRight,
                    bottomPadding
                )

                val robotIcon = binding.robotIcon
                robotIcon.setColorFilter(itemStyles.palette.icon)
                // INVISIBLE rather than GONE keeps the icon's space, so older robot bubbles stay
                // aligned with the latest one.
                robotIcon.visibility = if (!isLatest) View.INVISIBLE else View.VISIBLE
                val robotIndicator = binding.robotIndicator
                robotIndicator.visibility = if (!isLatest) View.INVISIBLE else View.VISIBLE
                robotIndicator.setColorFilter(itemStyles.robotBubbleColor, PorterDuff.Mode.SRC_IN)
                // The shared layout also contains the loading dots and the user indicator, which
                // robot rows must hide.
                binding.loading.visibility = View.GONE
                val userIndicator = binding.userIndicator
                userIndicator.visibility = View.GONE

                // Copy goes through CopyOverlayAction, which is given the holder and binding along
                // with the copy callback. Paste calls its callback directly.
                val onCopyWithOverlay = CopyOverlayAction(onCopyClicked, holder, binding)
                binding.actions.visibility = if (showActions) View.VISIBLE else View.GONE
                binding.actionRecompose.setOnClickListener(ActionClickListener(onRecomposeClicked, 3))
                binding.actionCopy.setOnClickListener(ActionClickListener(onCopyWithOverlay, 4))
                val actionPaste = binding.actionPaste
                actionPaste.setOnClickListener(ActionClickListener(onPasteClicked, 5))
                Views.setBackgroundTint(actionPaste, itemStyles.palette.mainElementsColor)
                actionPaste.setTextColor(itemStyles.palette.mainColorForegroundColor)
                // Index 0 of compoundDrawables is the left drawable, which is null when none is
                // set, so in that case the tint is skipped.
                val pasteIcon = actionPaste.compoundDrawables[0]
                if (pasteIcon != null) {
                    pasteIcon.setColorFilter(
                        PorterDuffColorFilter(itemStyles.palette.mainColorForegroundColor, PorterDuff.Mode.SRC_IN)
                    )
                }

                val copyOverlay = binding.copyOverlay
                // Whatever the holder's selection action is tracking is cleared before the overlay
                // is hidden, so a reused holder starts with a transparent overlay.
                holder.selectionAction.cancelAll()
                copyOverlay.alpha = 0f
                val hintAnimator = holder.hintAnimator
                val root = binding.root
                // Single-message rows start invisible while the hint animator runs. All other rows
                // cancel the hint and get their bubble constraints reapplied.
                if (isSingleMessage) {
                    // The hint animation needs the measured bubble, so wait for layout if needed.
                    root.visibility = View.INVISIBLE
                    // The bubble's size is current only when it has been laid out and no new
                    // layout is pending. Otherwise the animation waits for the next layout pass.
                    if (textBackground.isLaidOut && !textBackground.isLayoutRequested) {
                        hintAnimator.animateHint(root, textBackground, textView)
                    } else {
                        textBackground.addOnLayoutChangeListener(
                            HintLayoutListener(hintAnimator, root, textBackground, textView)
                        )
                    }
                } else {
                    // The root is made visible again because a reused holder may have been hidden
                    // by the single-message branch.
                    hintAnimator.cancel()
                    root.visibility = View.VISIBLE
                    // The constraints are cloned from the root's current state, changed by
                    // BubbleConstraints and written back, so layout attributes not touched there
                    // are kept.
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(root)
                    BubbleConstraints(1, textBackground, userIndicator).invoke(constraintSet)
                    constraintSet.applyTo(root)
                }

                // The cast requires the overlay's background to be a GradientDrawable, and any
                // other drawable throws ClassCastException.
                val overlayBackground = copyOverlay.background as GradientDrawable
                // The overlay gets a 2 dp stroke in the main elements color, which is converted to
                // pixels for the current density.
                overlayBackground.setStroke(dpToPx(2), itemStyles.palette.mainElementsColor)
                overlayBackground.setColor(Color.parseColor("#DD000000"))
                copyOverlay.setTextColor(Color.WHITE)
            }

            is StyledViewHolder -> {
                // The loading row reuses the text layout, so the text is cleared and hidden.
                // INVISIBLE keeps its space, and the view is made not selectable so no selection
                // can start on it.
                val binding = holder.binding
                binding.text.text = ""
                val textView = binding.text
                textView.visibility = View.INVISIBLE
                textView.setTextIsSelectable(false)

                val robotIcon = binding.robotIcon
                // The robot icon and indicator are always shown on the loading row, whatever was
                // set when the holder was last bound.
                robotIcon.visibility = View.VISIBLE
                val itemStyles = holder.styles
                robotIcon.setColorFilter(itemStyles.palette.icon)
                val robotIndicator = binding.robotIndicator
                robotIndicator.visibility = View.VISIBLE
                robotIndicator.setColorFilter(itemStyles.robotBubbleColor, PorterDuff.Mode.SRC_IN)
                // The indicator and loading alphas are reset to 1 because the animations below
                // change them and holders are reused.
                robotIndicator.alpha = 1f

                val loading = binding.loading
                Views.setBackgroundTint(loading, itemStyles.robotBubbleColor)
                loading.alpha = 1f
                loading.visibility = View.VISIBLE
                val iconColor = itemStyles.palette.icon
                // Loading dots use the icon color at 80% of its alpha.
                loading.setColorFilter(colorWithAlpha(iconColor, (Color.alpha(iconColor) * 80 * 0.01f).toInt()))
                // The user indicator and the action buttons belong to other row kinds and are
                // hidden here.
                binding.userIndicator.visibility = View.GONE
                binding.actions.visibility = View.GONE

                val animatorHolder = holder.selectionAction
                // The same ViewAnimation, built on the holder's selection action, is applied to
                // both the loading dots and the indicator.
                val viewAnimation = ViewAnimation(animatorHolder, 4)
                viewAnimation.invoke(loading)
                viewAnimation.invoke(robotIndicator)
                // Bounce the robot icon up and down while loading.
                val offset = dpToPx(3).toFloat()
                // The icon moves from −3 dp to +3 dp for 800 ms, then reverses, and it repeats
                // forever. It is stored in the holder's animators list so it stays reachable after
                // bind returns.
                val animator = ObjectAnimator.ofFloat(robotIcon, View.TRANSLATION_Y, -offset, offset)
                animator.repeatCount = ValueAnimator.INFINITE
                animator.repeatMode = ValueAnimator.REVERSE
                animator.duration = 800L
                animator.start()
                animatorHolder.animators.add(animator)
            }

            is LinkTextViewHolder -> {
                // The latest user message is the last entry of the filtered list whose sender is
                // USER.
                val latestUserItem = currentList.filterDataEvents()
                    .findLast {
                        it.message.sender == JalbedorTextSender.USER
                    }
                val text = (item as MessageItem).message.text

                // Only the latest user message is animated, and only the first time it is shown.
                val isLatest = (item.id == latestUserItem?.id && item.id !in animatedIds)

                val binding = holder.binding
                val textView = binding.text
                val itemStyles = holder.styles
                // User text uses the foreground color meant for the main elements color, which is
                // also the tint of the bubble below.
                textView.setTextColor(itemStyles.palette.mainColorForegroundColor)
                textView.text = text
                // This is the same four-action selection menu as on robot rows, built on the user
                // holder.
                textView.customSelectionActionModeCallback = TextSelectionCallback(
                    textView,
                    ContextMenuAction(holder, 0),
                    ContextMenuAction(holder, 1),
                    ContextMenuAction(holder, 3),
                    ContextMenuAction(holder, 2)
                )
                TextSelectionUtils.setupLinks(
                    textView,
                    itemStyles.palette.mainColorForegroundColor,
                    OpenLinkFunction(holder.linkNavigator, 2)
                )
                textView.makeSelectable()

                val textBackground = binding.textBackground
                textBackground.visibility = View.VISIBLE
                Views.setBackgroundTint(textBackground, itemStyles.palette.mainElementsColor)
                textBackground.setPadding(
                    textBackground.paddingLeft,
                    textBackground.paddingTop,
                    textBackground.paddingRight,
                    holder.paddingVertical
                )
                // The robot parts are hidden but keep their space, while the loading dots and
                // action buttons are removed entirely.
                binding.robotIcon.visibility = View.INVISIBLE
                binding.robotIndicator.visibility = View.INVISIBLE
                binding.loading.visibility = View.GONE
                val userIndicator = binding.userIndicator
                userIndicator.visibility = View.VISIBLE
                // The user indicator is tinted to match the user bubble.
                userIndicator.setColorFilter(itemStyles.palette.mainElementsColor, PorterDuff.Mode.SRC_IN)
                binding.actions.visibility = View.GONE

                val root = binding.root
                val animatorHolder = holder.selectionAction
                if (isLatest) {
                    // Alpha is set to 0 before the fade starts, so the first frame drawn is
                    // transparent.
                    root.alpha = 0f
                    val animator = ObjectAnimator.ofFloat(root, View.ALPHA, 0f, 1f)
                    animator.duration = 300L
                    animator.start()
                    animatorHolder.animators.add(animator)
                } else {
                    // Any fade still running on a reused holder is stopped and full alpha is
                    // restored.
                    animatorHolder.cancelAll()
                    root.alpha = 1f
                }
                // The id is added on every bind, so any user row that has been bound counts as
                // animated from then on.
                animatedIds.add(item.id)
            }

            is FrameViewHolder -> {
                // Topic rows show their label only while the topic is selected. The divider is
                // always shown.
                val topic = item as TopicItem
                val binding = holder.binding
                (binding.jalbedorTextTopicLabel as TextView).visibility =
                    if (topic.selected) View.VISIBLE else View.GONE
                // The label background and the divider share the main elements color.
                val topicLabel = binding.jalbedorTextTopicLabel as TextView
                val itemStyles = holder.styles
                Views.setBackgroundTint(topicLabel, itemStyles.palette.mainElementsColor)
                (binding.jalbedorTextDivider as View).setBackgroundColor(itemStyles.palette.mainElementsColor)
            }

            is TextItemViewHolder -> {
                val message = (item as MessageItem).message
                val text = message.text
                // This is true only when this item is the last entry of the filtered list,
                // whatever that entry's sender is. It is false for an empty list.
                val isLast = currentList.filterDataEvents().lastOrNull()?.id == item.id

                val onCopyClicked = ItemActionCallback(this, item, 2)
                val onPasteClicked = ItemActionCallback(this, item, 3)

                val binding = holder.binding
                val textView = binding.text
                textView.updateLayoutParams { width = ViewGroup.LayoutParams.MATCH_PARENT }
                // A null text becomes an empty string, and surrounding whitespace is removed.
                textView.text = text.orEmpty().trim()
                val itemStyles = holder.styles
                textView.setTextColor(itemStyles.robotTextColor)
                // This selection menu uses TextMenuAction on the tooltip holder, with the same
                // four-slot layout as the other rows.
                textView.customSelectionActionModeCallback = TextSelectionCallback(
                    textView,
                    TextMenuAction(holder, 0),
                    TextMenuAction(holder, 1),
                    TextMenuAction(holder, 3),
                    TextMenuAction(holder, 2)
                )
                TextSelectionUtils.setupLinks(
                    textView,
                    itemStyles.robotTextColor,
                    OpenLinkFunction(holder.linkNavigator, 1)
                )
                textView.makeSelectable()
                // A layout change listener for this holder is added on every bind.
                textView.addOnLayoutChangeListener(LayoutChangeListener(holder, 5))

                val textBackground = binding.textBackground
                textBackground.updateLayoutParams { width = 0 }
                textBackground.visibility = View.VISIBLE
                Views.setBackgroundTint(textBackground, itemStyles.robotBubbleColor)
                // showActions comes from the item's own isLast flag. The icons below use the
                // isLast computed from the list, and the two can differ.
                val showActions = item.isLast
                val padding = holder.verticalPadding
                // As on robot rows, a verticalPadding of 12 px becomes 24 px when actions are
                // shown.
                val bottomPadding = if (showActions) padding * 2 else padding
                textBackground.setPadding(
                    textBackground.paddingLeft,
                    textBackground.paddingTop,
                    textBackground.paddingRight,
                    bottomPadding
                )

                binding.robotIcon.visibility = if (!isLast) View.INVISIBLE else View.VISIBLE
                binding.robotIndicator.visibility = if (!isLast) View.INVISIBLE else View.VISIBLE
                // Recompose, copy and paste are rewired on every bind, so they always point at
                // this row's item.
                binding.actions.visibility = if (showActions) View.VISIBLE else View.GONE
                binding.actionRecompose.setOnClickListener(ActionClickListener(onRecomposeClicked, 6))
                binding.actionCopy.setOnClickListener(ActionClickListener(onCopyClicked, 7))
                binding.actionPaste.setOnClickListener(ActionClickListener(onPasteClicked, 8))
            }
            is ExpandableListViewHolder -> {
            }
            else -> throw IllegalArgumentException(
                "Unexpected type of view holder ${holder::class}"
            )
        }
    }

    /**
     * Recycled holders that implement ViewHolderContract get refresh(). All other holders are left
     * as they are.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? ViewHolderContract)?.refresh()
    }

    // Messages in the first submitted list count as already shown, so they are not animated.
    override fun onCurrentListChanged(
        previousList: MutableList<ChatItem>,
        currentList: MutableList<ChatItem>
    ) {
        // Only the step from an empty list to a non-empty one marks messages as animated. Later
        // lists add nothing here, so only messages that arrive afterwards can fade in.
        if (previousList.isEmpty() && currentList.isNotEmpty()) {
            animatedIds.addAll(currentList.filterDataEvents().map { it.id })
        }
        // The listener runs after every list change, including changes that add no ids.
        itemActionListener?.run()
    }

    /**
     * The view type values only need to be distinct, because getItemViewType and
     * onCreateViewHolder are the only places that use them.
     */
    companion object {
        private const val RANK_LOADING = 0
        private const val RANK_ROBOT = 1
        private const val RANK_USER = 2
        private const val RANK_TOPIC = 3
        private const val RANK_ROBOT_TOOLTIP = 4
        private const val RANK_TOOLTIP_TRANSLATION_MENU = 5

        /**
         * This inflates the text item layout that loading, robot, user and tooltip rows share, and
         * looks up its thirteen children one after another. Each successful lookup moves missingId
         * to the next id, so the first null falls through to the exception, which names that view.
         */
        private fun inflateTextItem(inflater: LayoutInflater, parent: ViewGroup): MochaTappaTextItemViewBinding {
            val view = inflater.inflate(R.layout.mocha_jalbedor_text_item_view, parent, false)
            var missingId = R.id.action_copy
            val actionCopy = Views.findChildViewById(view, R.id.action_copy) as TextView?
            if (actionCopy != null) {
                missingId = R.id.action_paste
                val actionPaste = Views.findChildViewById(view, R.id.action_paste) as TextView?
                if (actionPaste != null) {
                    missingId = R.id.action_recompose
                    val actionRecompose = Views.findChildViewById(view, R.id.action_recompose) as TextView?
                    if (actionRecompose != null) {
                        missingId = com.appsflyer.R.id.actions
                        val actions = Views.findChildViewById(view, com.appsflyer.R.id.actions) as Group?
                        if (actions != null) {
                            missingId = R.id.actions_guideline
                            val actionsGuideline = Views.findChildViewById(view, R.id.actions_guideline)
                            if (actionsGuideline != null) {
                                missingId = R.id.copy_overlay
                                val copyOverlay = Views.findChildViewById(view, R.id.copy_overlay) as TextView?
                                if (copyOverlay != null) {
                                    missingId = R.id.loading
                                    val loading = Views.findChildViewById(view, R.id.loading) as ImageView?
                                    if (loading != null) {
                                        missingId = R.id.robot_icon
                                        val robotIcon = Views.findChildViewById(view, R.id.robot_icon) as ImageView?
                                        if (robotIcon != null) {
                                            missingId = R.id.robot_indicator
                                            val robotIndicator =
                                                Views.findChildViewById(view, R.id.robot_indicator) as ImageView?
                                            if (robotIndicator != null) {
                                                missingId = com.appsflyer.R.id.text
                                                val text =
                                                    Views.findChildViewById(view, com.appsflyer.R.id.text) as TextView?
                                                if (text != null) {
                                                    missingId = R.id.text_background
                                                    val textBackground =
                                                        Views.findChildViewById(view, R.id.text_background) as FrameLayout?
                                                    if (textBackground != null) {
                                                        missingId = R.id.user_indicator
                                                        val userIndicator =
                                                            Views.findChildViewById(view, R.id.user_indicator) as ImageView?
                                                        if (userIndicator != null) {
                                                            // The root cast requires the layout's root to be a
                                                            // ConstraintLayout. The robot branch relies on this
                                                            // when it clones and applies a ConstraintSet.
                                                            return MochaTappaTextItemViewBinding(
                                                                view as ConstraintLayout,
                                                                actionCopy,
                                                                actionPaste,
                                                                actionRecompose,
                                                                actions,
                                                                actionsGuideline,
                                                                copyOverlay,
                                                                loading,
                                                                robotIcon,
                                                                robotIndicator,
                                                                text,
                                                                textBackground,
                                                                userIndicator
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName turns the id into its resource name for the message.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
