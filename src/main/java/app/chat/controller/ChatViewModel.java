/*
 * Builds and tears down the chat panel shown inside the keyboard. The constructor creates the
 * adapter and layout manager once. onViewCreated inflates a fresh binding, themes it from
 * ChatStyles and wires the list, the input field and the clear button. It then starts collecting
 * the view model's topicState and eventFlow on this object's own scope, attaches the root through
 * the views handler and runs primaryAction. onDestroy undoes this in roughly reverse order, then
 * runs secondaryAction and resets the view model. Each onDestroy must follow an onViewCreated,
 * because it reads binding straight away.
 */
package app.chat.controller;

import android.animation.ValueAnimator;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;
import com.jalbedor.tappatext.presentation.chat.JalbedorTextChatView;

import analytics.AnalyticsScreen;
import app.databinding2.JalbedorTextBinding;
import app.emoji.FunctionRefAdapter;
import app.emoji.SearchEditorListener;
import app.tooltip.NoOpAction;
import app.tooltip.SpacingItemDecoration;
import app.tooltip.JalbedorTextAdapter;
import app.util.Checks;
import colors.ColorHelperKt;
import kotlinx.coroutines.CoroutineDispatcher;
import app.support.SdkHelpers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import focus.FocusChangeListener;
import kotlin.jvm.functions.Function0;
import app.jalbedor.anim.ViewHolderContract;
import app.keyboard.components.Editor;
import ime.EditorImpl;
import ime.ScreenHandler;
import app.keyboard.components.ViewsHandler;
import ime.ViewsHandlerImpl;
import input.ActionWrapper;
import input.InputWatcher;
import input.ValidationWatcher;
import app.core.LinkOpener;
import androidx.core.content.ContextCompat;
import app.emojipicker.ActionRunner;
import kotlin.jvm.internal.Ref;
import refs.ValueRef;
import kotlinx.coroutines.CoroutineScope;
import sequences.SequenceIterator;
import sequences.Sequences;
import storage.ItemStorage;
import analytics.Analytics;
import app.proxy.CursorUtils;
import views.Views;
import watchers.RelayTextWatcher;
import app.galdarel.widget.WidgetCallbackAdapter;

/**
 * Connects the chat screen's views to JalbedorTextViewModel. binding is non-null only between
 * onViewCreated and onDestroy, and every method that reads it assumes that window.
 */
public final class ChatViewModel implements ScreenHandler {
    public final Context context;

    public final JalbedorTextViewModel viewModel;

    public final ClipboardManager clipboardManager;

    public final Editor editor;

    public final ViewsHandler viewsHandler;

    public final ChatStyles styles;

    /**
     * Invoked at the end of onViewCreated, once the panel's root is attached. secondaryAction is
     * its counterpart and runs in onDestroy after binding is cleared.
     */
    public final Function0 primaryAction;

    public final Function0 secondaryAction;

    public final CoroutineScope coroutineScope;

    /**
     * Built once and reused by each binding's list. onDestroy only detaches it, so the adapter
     * outlives every binding.
     */
    public final JalbedorTextAdapter adapter;

    /**
     * Reused across bindings in the same way. onDestroy detaches it from the old list, because
     * RecyclerView rejects a LayoutManager that is still attached to another RecyclerView.
     */
    public final LinearLayoutManager layoutManager;

    public JalbedorTextBinding binding;

    public ChatViewModel(
            final ViewsHandler viewsHandler,
            final Function0 primaryAction,
            final Function0 secondaryAction,
            final JalbedorTextViewModel viewModel,
            final CoroutineDispatcher mainDispatcher,
            final Editor editor,
            final LinkOpener linkNavigator,
            final ChatStyles styles,
            final Context context,
            final ClipboardManager clipboardManager, final ItemStorage storage
    ) {
        Checks.checkParameterNotNull(viewsHandler, "viewsHandler");
        Checks.checkParameterNotNull(viewModel, "viewModel");
        Checks.checkParameterNotNull(mainDispatcher, "mainDispatcher");
        Checks.checkParameterNotNull(editor, "editor");
        Checks.checkParameterNotNull(linkNavigator, "linkNavigator");
        Checks.checkParameterNotNull(styles, "styles");
        Checks.checkParameterNotNull(context, "context");
        Checks.checkParameterNotNull(storage, "storage");
        this.context = context;
        this.viewsHandler = viewsHandler;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.viewModel = viewModel;
        this.editor = editor;
        this.styles = styles;
        this.clipboardManager = clipboardManager;
        // Screen-level scope on mainDispatcher. Its job's children are cancelled in onDestroy, which stops the
        // two flow collectors that onViewCreated starts here.
        this.coroutineScope = androidx.work.h0_2.c(com.bumptech.glide.c_2.v0(mainDispatcher, androidx.work.h0_2.f()));
        JalbedorTextAdapter adapter =
                new JalbedorTextAdapter(styles, linkNavigator, new ActionRunner(viewModel, 17), new EntryActionHandler(this, 0), new EntryActionHandler(this, 1), (kotlin.jvm.functions.Function1) new FunctionRefAdapter(viewModel, 26), (kotlin.jvm.functions.Function1) new FunctionRefAdapter(viewModel, 27), NoOpAction.INSTANCE, null, storage);
        adapter.setItemActionListener(new ActionWrapper(new ActionRunner(viewModel, 18)));
        this.adapter = adapter;
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps normal top-to-bottom
        // order.
        this.layoutManager = new LinearLayoutManager(context, 1, false);
    }

    @Override
    public final AnalyticsScreen getScreenMetadata() {
        // No metadata is reported through this hook. The screen-shown event is tracked directly in
        // onViewCreated instead.
        return null;
    }

    @Override
    public final void onDestroy() {
        final JalbedorTextBinding binding = this.binding;
        Checks.checkNotNullObject(binding);
        final JalbedorTextChatView list = (JalbedorTextChatView) binding.list;
        Checks.checkNotNullMessage(list, "list");
        // Only the list's current child views are visited, so holders that were already scrolled
        // off and recycled are not released here.
        final SequenceIterator i = new SequenceIterator(Sequences.filter(Sequences.map(androidx.core.view.ViewGroupKt.getChildren(list), new ViewHolderLookup(list, 0)), EntryTypePredicate.isViewHolderContract));
        while (i.hasNext()) {
            ((ViewHolderContract) i.next()).release();
        }
        // The running scroll animation and any pending scrollRunnable are stopped before the
        // adapter and layout manager are removed, so neither fires against a stripped list.
        final ValueAnimator scrollAnimator = list.scrollAnimator;
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
        list.handler.removeCallbacks(list.scrollRunnable);
        // Dropping the adapter lets the same adapter be attached again to the list of the next
        // binding.
        list.setAdapter(null);
        // This is needed for reuse: without it, the next onViewCreated would try to attach a
        // manager that is still bound to this list.
        list.setLayoutManager(null);
        ((ViewsHandlerImpl) this.viewsHandler).reset();
        // reset only forgets the stack: the chat's own panel (attachRoot) is taken away here, and the
        // typing goes back to the app's field, whether or not the chat's field ever had the focus
        ((ViewsHandlerImpl) this.viewsHandler).clearViews();
        ((EditorImpl) this.editor).detach();
        ((EditorImpl) this.editor).clearComposition();
        // The collectors are told to stop before binding is set to null just below, so they are
        // already cancelled when the field is cleared.
        kotlinx.coroutines.JobKt.cancelChildren(this.coroutineScope.getCoroutineContext(), null);
        this.binding = null;
        // This runs only after this object's scope has been cancelled and binding cleared.
        this.secondaryAction.invoke();
        ((EditorImpl) this.editor).sendKeyCode(10, true);
        final JalbedorTextViewModel viewModel = this.viewModel;
        // Reset the shared view model to the default empty state, clear its stored items and
        // cancel its own scope's work. This also cancels the two start coroutines launched in
        // onViewCreated.
        viewModel.topicState.setValue(new ChatScreenState());
        viewModel.repository.store.clear();
        // The close time lets the next opening within the timeout go on with the same topic.
        viewModel.repository.topicModel.markChatClosed();
        kotlinx.coroutines.JobKt.cancelChildren(viewModel.scope.getCoroutineContext(), null);
    }

    @Override
    public final void onViewCreated() {
        this.binding = JalbedorTextBinding.inflate(com.bumptech.glide.d_2.v0(this.context));
        ConstraintLayout root = (ConstraintLayout) this.binding.rootView;
        final ChatStyles styles = this.styles;
        root.setBackground(styles.keyboardBackgroundStyles.createBackground());
        final View dragBar = (View) this.binding.dragBar;
        final int textColor = styles.getPalette().getKeyboardTextColor();
        // Gives the drag bar 30% of the text colour's alpha. For opaque text, 255 * 30 * 0.01f =
        // 76.5, which truncates to 76.
        final int dragBarColor = ColorHelperKt.withAlpha(textColor, (int) (Color.alpha(textColor) * 30 * 0.01f));
        final Drawable drawable = ContextCompat.getDrawable(styles.context, R.drawable.mocha_screen_drag_bar);
        Checks.checkNotNullObject(drawable);
        // mutate gives this bar its own drawable state, so the tint below does not spread to other
        // users of the same resource.
        final Drawable dragBarDrawable = drawable.mutate();
        // A zero color leaves the drawable's own tint in place
        if (dragBarColor != 0) {
            dragBarDrawable.setTint(dragBarColor);
        }
        dragBar.setBackground(dragBarDrawable);
        ((TextView) this.binding.charCounter).setTextColor(styles.getPalette().getKeyboardTextColor());
        final View inputBackground = (View) this.binding.inputBackground;
        Checks.checkNotNullMessage(inputBackground, "inputBackground");
        final int inputColor = styles.getPalette().getKeyboardTextColor();
        // The input background gets 10% of the text colour's alpha, so opaque text gives (int)
        // 25.5 = 25.
        Views.setBackgroundTint(inputBackground, ColorHelperKt.withAlpha(inputColor, (int) (Color.alpha(inputColor) * 10 * 0.01f)));
        JalbedorTextChatView list = (JalbedorTextChatView) this.binding.list;
        Checks.checkNotNullMessage(list, "list");
        final JalbedorTextViewModel viewModel = this.viewModel;
        final ActionRunner onTopicClick = new ActionRunner(viewModel, 19);
        final ActionRunner onTopicLongClick = new ActionRunner(viewModel, 20);
        final ViewsHandler handler = this.viewsHandler;
        Checks.checkParameterNotNull(handler, "viewsHandler");
        // The list receives the views handler and the topic click callbacks before its adapter and
        // layout manager are set.
        list.viewsHandler = handler;
        list.onTopicClick = onTopicClick;
        list.onTopicLongClick = onTopicLongClick;
        list.l(new SpacingItemDecoration(list.getContext(), 8));
        list.setAdapter(this.adapter);
        list.setLayoutManager(this.layoutManager);
        final EditText inputField = (EditText) this.binding.inputField;
        Checks.checkNotNullMessage(inputField, "inputField");
        inputField.setTextColor(styles.getPalette().getKeyboardTextColor());
        inputField.setHintTextColor(styles.getPalette().getKeyboardTextColor());
        inputField.addTextChangedListener(new InputWatcher(this, inputField, 1));
        inputField.setOnFocusChangeListener(new FocusChangeListener(this, 3));
        final ValueRef oldValue = new ValueRef();
        // Both watchers share oldValue. TextView calls its watchers in the order they were added,
        // so this InputWatcher runs before the ValidationWatcher on every change.
        inputField.addTextChangedListener(new InputWatcher(oldValue, inputField, 0));
        inputField.addTextChangedListener(new ValidationWatcher(inputField, oldValue));
        inputField.setOnEditorActionListener(new SearchEditorListener(this, 1));
        inputField.setHorizontallyScrolling(false);
        // With horizontal scrolling off, the text wraps and the field grows up to four lines
        // before it scrolls inside itself.
        inputField.setMaxLines(4);
        // One holder is shared by both scroll actions, so a value stored by one is seen by the
        // other.
        Ref.ObjectRef activity = new Ref.ObjectRef();
        final ChatScrollAction scrollTopAction = new ChatScrollAction(activity, this, 0);
        final ChatScrollAction scrollEndAction = new ChatScrollAction(activity, this, 1);
        final am.w_2 textWatcher = new am.w_2();
        inputField.addTextChangedListener(new RelayTextWatcher(scrollTopAction, 2));
        inputField.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardHeightListener(textWatcher, inputField, scrollEndAction));
        ((TextView) this.binding.clearChat).setOnClickListener(new ClickHandler(this, 3));
        final MutableStateFlow topicState = viewModel.topicState;
        // A StateFlow hands each new collector its current value first, so the new binding is
        // rendered from the existing screen state straight away.
        final Flow topicFlow = FlowKt.onEach(topicState, new WidgetCallbackAdapter(this, 7));
        final CoroutineScope scope = this.coroutineScope;
        FlowKt.launchIn(topicFlow, scope);
        final MutableSharedFlow eventFlow = viewModel.eventFlow;
        // A SharedFlow gives this collector only what is emitted after it subscribes, apart from
        // any replay it was built with, so earlier events do not reach this binding.
        FlowKt.launchIn(FlowKt.onEach(eventFlow, new WidgetCallbackAdapter(this, 8)), scope);
        Checks.checkNotNullObject(this.binding);
        ConstraintLayout rootLayout = (ConstraintLayout) this.binding.rootView;
        Checks.checkNotNullMessage(rootLayout, "getRoot(...)");
        // The panel is shown at its content's height (MochaIME.showOverlayView): at the keys' height its list has room for the messages
        rootLayout.setMinHeight(((ViewsHandlerImpl) handler).keyboardHeight());
        ((ViewsHandlerImpl) handler).attachRoot(rootLayout);
        // Runs once the panel's root is attached to the views handler.
        this.primaryAction.invoke();
        Analytics sessionAnalytics = viewModel.analytics;
        sessionAnalytics.getClass();
        // Tracked on every onViewCreated, so each opening of the panel counts once.
        sessionAnalytics.track(SdkHelpers.buildScreenShownEvent(AnalyticsScreen.JALBEDOR_TEXT, null));
        // The two start lambdas go to viewModel.scope, one with the main dispatcher and one with
        // the default dispatcher, not to this object's scope.
        com.bumptech.glide.d_2.L0(viewModel.scope, viewModel.mainDispatcher, 0, new MainStartLambda(viewModel, null), 2);
        com.bumptech.glide.d_2.L0(viewModel.scope, viewModel.defaultDispatcher, 0, new DefaultStartLambda(viewModel, null), 2);
    }
}
