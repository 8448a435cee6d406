/*
 * Adapts one of the receiver methods, variants 0 to 9, to a two-argument Kotlin function, chosen
 * by an integer variant fixed at construction. The constructor gives FunctionReference the owner
 * class, method name, JVM signature and flags for that variant. invoke then switches on the same
 * variant to cast the receiver and argument and run the matching handling. Ad result variants
 * share handleAdvertEvent and chat screen state variants share handleScreenState, and each of
 * these switches on the variant again to pick the receiver type. Search widget variants forward to
 * static helpers with the second argument as a continuation; all other variants ignore the second
 * argument and return Unit.
 */
package app.galdarel.widget;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import analytics.AnalyticsEvent;
import analytics.AnalyticsScreen;

import app.support.SdkHelpers;

import app.device2.AnalyticsImpl;

import app.ads2.LayoutWaitListener;
import app.ads2.NativeAdContainer;
import app.bridge.RateLimitOverlayBinding;
import app.chat.controller.ChatAction;
import app.chat.controller.ChatEvent;
import app.chat.controller.ChatPresenter;
import app.chat.controller.ChatScreenState;
import app.chat.controller.ChatViewModel;
import app.chat.controller.ClearChatButtonState;
import app.chat.controller.ClearChatVisible;
import app.chat.controller.ClickHandler;
import app.chat.controller.ErrorState;
import app.chat.controller.Unavailability;
import app.databinding2.JalbedorTextBinding;
import app.keyboard.components.Editor;
import ime.EditorImpl;
import app.keyboard.components.ViewsHandler;
import app.keyboard.components.ViewsHandlerImpl;
import app.nimbus.NimbusBid;
import app.nimbus.ads.AnalyticsEventSender;
import app.nimbus.ads.NimbusAdView;
import response.Bid;

import kotlin.jvm.internal.FunctionReference;

import com.google.android.gms.ads.nativead.NativeAd;
import com.qualeren.keyboard.framework.ads.NimbusFullscreenAdActivity;
import com.qualeren.sdk.adverts.AdLifecycleEvent;
import com.qualeren.sdk.adverts.AdLoadFailed;
import com.qualeren.sdk.adverts.AdLoaded;
import com.qualeren.sdk.adverts.AdResult;
import com.qualeren.sdk.internal.framework.database.TriggerDao;
import com.qualeren.sdk.search.MochaSearchWidget;
import com.qualeren.sdk.search.internal.state.AdsState;
import com.qualeren.sdk.search.internal.state.QuickLinksState;
import com.qualeren.sdk.search.internal.state.SearchWidgetState;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;
import com.jalbedor.tappatext.presentation.chat.JalbedorTextChatView;

import kotlin.coroutines.Continuation;

import flowops.FunctionAdapter;

import app.flow.PlaceholderUtils;

import java.util.Objects;

import java.util.List;

import kotlin.jvm.functions.Function2;

import logging.Logger;


import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import util.AppUtils;

/**
 * The receiver is FunctionReference's bound receiver. Each variant expects a specific receiver
 * type and first-argument type, and a mismatch shows up as a ClassCastException at the casts in
 * invoke.
 */
public final class WidgetCallbackAdapter extends FunctionReference implements Function2 {

    /* Selects which receiver method this reference adapts. */
    public final int variant;

    /**
     * Arity is 2 to match Function2.invoke. The owner, name, signature and flags recorded here are
     * what Kotlin reflection and callable-reference equality read to identify the adapted method,
     * so they must stay in step with the branch that invoke runs for the same variant.
     */
    public WidgetCallbackAdapter(Object obj, int variant) {
        super(2, obj, ownerFor(variant), nameFor(variant), signatureFor(variant), flagsFor(variant));
        this.variant = variant;
    }

    /**
     * Variant 0 and any value without its own case fall to the fullscreen ad activity; 4 to 6
     * share the search widget, and 7 and 8 share the chat view model.
     */
    private static Class<?> ownerFor(int variant) {
        switch (variant) {
            case 1:
                return AdTrackingState.class;
            case 2:
                return NativeAdContainer.class;
            case 3:
                return NimbusAdView.class;
            case 4:
            case 5:
            case 6:
                return MochaSearchWidget.class;
            case 7:
            case 8:
                return ChatViewModel.class;
            case 9:
                return ChatPresenter.class;
            default:
                return NimbusFullscreenAdActivity.class;
        }
    }

    /**
     * Variants 7 and 9 both report handleState, but on different owners: the chat view model and
     * the chat presenter.
     */
    private static String nameFor(int variant) {
        switch (variant) {
            case 1:
                return "onNimbusEvent";
            case 2:
                return "onNewAdsAvailable";
            case 3:
                return "handleNimbusEvent";
            case 4:
                return "renderQuickLinksState";
            case 5:
                return "renderAdsState";
            case 6:
                return "renderState";
            case 7:
                return "handleState";
            case 8:
                return "handleEvent";
            case 9:
                return "handleState";
            default:
                return "handleViewEvent";
        }
    }

    /**
     * These are JVM method descriptors; variants 4 and 5 declare a kotlin.Unit return rather than
     * V (void).
     */
    private static String signatureFor(int variant) {
        switch (variant) {
            case 1:
                return "onNimbusEvent(Lcom/qualeren/sdk/adverts/NimbusAdvertEvent;)V";
            case 2:
                return "onNewAdsAvailable(Ljava/util/List;)V";
            case 3:
                return "handleNimbusEvent(Lcom/qualeren/sdk/adverts/NimbusAdvertEvent;)V";
            case 4:
                return "renderQuickLinksState(Lcom/qualeren/sdk/search/internal/state/SearchWidgetState$QuickLinksState;)Lkotlin/Unit;";
            case 5:
                return "renderAdsState(Lcom/qualeren/sdk/search/internal/state/SearchWidgetState$AdsState;)Lkotlin/Unit;";
            case 6:
                return "renderState(Lcom/qualeren/sdk/search/internal/state/SearchWidgetState;)V";
            case 7:
                return "handleState(Lcom/jalbedor/tappatext/presentation/chat/JalbedorTextScreenState;)V";
            case 8:
                return "handleEvent(Lcom/jalbedor/tappatext/presentation/chat/JalbedorTextScreenEvent;)V";
            case 9:
                return "handleState(Lcom/jalbedor/tappatext/presentation/chat/JalbedorTextScreenState;)V";
            default:
                return "handleViewEvent(Lcom/qualeren/keyboard/framework/ads/NimbusFullscreenAdViewEvent;)V";
        }
    }

    /**
     * Variants 4 and 5 pass a different flag value from the rest; the value goes straight to
     * FunctionReference.
     */
    private static int flagsFor(int variant) {
        switch (variant) {
            case 4:
            case 5:
                return 12;
            default:
                return 4;
        }
    }

    /**
     * Shared by variants 1 and 3: variant 1 treats the receiver as an AdTrackingState for
     * interstitials, and every other variant treats it as a NimbusAdView for banners. AdLoaded and
     * AdLoadFailed are tested by type, while impression, click and close are matched by equality
     * against the AdLifecycleEvent constants.
     */
    public final Unit handleAdvertEvent(AdResult adResult) {
        Unit unit = Unit.INSTANCE;
        AdLifecycleEvent clicked = AdLifecycleEvent.CLICKED;
        AdLifecycleEvent closed = AdLifecycleEvent.CLOSED;
        SdkHelpers sdkHelpers = AnalyticsEvent.Companion;
        AdLifecycleEvent impression = AdLifecycleEvent.IMPRESSION;
        int variant = this.variant;
        Object obj = this.receiver;
        switch (variant) {
            case 1: {
                AdTrackingState adTrackingState = (AdTrackingState) obj;
                adResult.toString();
                Logger.debug(new Object[0]);
                // AdLoaded is the only place this method writes the state's network and content
                // type. Later impression and click events read them back, so they reflect the most
                // recent load.
                boolean loaded = adResult instanceof AdLoaded;
                AnalyticsHolder analyticsHolder = adTrackingState.analytics;
                if (loaded) {
                    Bid ad = ((AdLoaded) adResult).response.ad;
                    String adNetwork = ad.network;
                    adTrackingState.network = adNetwork;
                    String adContentType = ad.contentType;
                    adTrackingState.adContentType = adContentType;
                    // Example: network "net" and content type "video" produce a nimbus_response
                    // event with name "net" and extra "interstitial#video".
                    AnalyticsEvent analyticsEvent = new AnalyticsEvent("nimbus_response", 4);
                    analyticsEvent.put("name", adNetwork);
                    analyticsEvent.put("extra", "interstitial#".concat(adContentType));
                    ((AnalyticsImpl) analyticsHolder.analytics).track(analyticsEvent, false);
                } else {
                    boolean isImpression = Objects.equals(adResult, impression);
                    CoroutineScope scope = adTrackingState.scope;
                    // The impression screen name is screenType plus "_interstitial"; for example,
                    // screenType "chat" gives "chat_interstitial".
                    if (isImpression) {
                        String adNetwork2 = adTrackingState.network;
                        String str = adTrackingState.screenType;
                        String adContentType2 = adTrackingState.adContentType;
                        AnalyticsEvent analyticsEvent2 = SdkHelpers.impressionEvent(sdkHelpers, adNetwork2,
                                new AnalyticsScreen("nimbus_interstitial", str.concat("_interstitial")), adContentType2,
                                null, 8);
                        ((AnalyticsImpl) analyticsHolder.analytics).track(analyticsEvent2, false);
                        // The impression is tracked before the AfterImpressionBlock for this state
                        // is handed off with the state's scope.
                        com.bumptech.glide.d_2.L0(scope, null, null, new AfterImpressionBlock(adTrackingState, null), 3);
                    } else if (Objects.equals(adResult, clicked)) {
                        String str2 = adTrackingState.screenType;
                        String adContentType3 = adTrackingState.adContentType;
                        AnalyticsEvent analyticsEvent3 = SdkHelpers.clickEvent(
                                new AnalyticsScreen("nimbus_interstitial", str2.concat("_interstitial")), adContentType3);
                        ((AnalyticsImpl) analyticsHolder.analytics).track(analyticsEvent3, false);
                    } else if (Objects.equals(adResult, closed) || adResult instanceof AdLoadFailed) {
                        // A close and a load failure both hand a CloseAdBlock to the same scope;
                        // any other result falls through with no tracking.
                        com.bumptech.glide.d_2.L0(scope, null, null, new CloseAdBlock(adTrackingState, null), 3);
                    }
                }
                return unit;
            }
            // Banner path: a failed load goes to the view's failure listener with the error, and
            // nothing is tracked.
            default: {
                NimbusAdView nimbusAdView = (NimbusAdView) obj;
                Objects.toString(adResult);
                Logger.debug(new Object[0]);
                if (adResult instanceof AdLoadFailed) {
                    nimbusAdView.adFailedListener.invoke(((AdLoadFailed) adResult).error);
                } else if (adResult instanceof AdLoaded) {
                    // On load, the ad's width and height go to retryRunnable. The ad network
                    // becomes the view's placement, which this nimbus_response event and every
                    // later impression report.
                    AdLoaded adLoaded = (AdLoaded) adResult;
                    Integer width = adLoaded.response.ad.width;
                    NimbusBid response = adLoaded.response;
                    Integer height = response.ad.height;
                    nimbusAdView.retryRunnable.invoke(width, height);
                    nimbusAdView.placement = response.ad.network;
                    AnalyticsHolder analytics = nimbusAdView.getAnalytics();
                    String placement = nimbusAdView.placement;
                    AnalyticsEvent analyticsEvent = new AnalyticsEvent("nimbus_response", 4);
                    analyticsEvent.put("name", placement);
                    ((AnalyticsImpl) analytics.analytics).track(analyticsEvent, false);
                    // isLoaded is wrapped in a FunctionAdapter and combined with an
                    // AnalyticsEventSender for this view, and the result is passed to collectIn
                    // with the view's own scope.
                    FunctionAdapter functionAdapter = new FunctionAdapter(nimbusAdView.isLoaded, 3);
                    PlaceholderUtils.collectIn(
                            PlaceholderUtils.collectFlow(new AnalyticsEventSender(nimbusAdView, null), functionAdapter),
                            nimbusAdView.scope);
                } else if (Objects.equals(adResult, impression)) {
                    // The impression reports the placement from the latest AdLoaded under the
                    // fixed NIMBUS_BANNER screen; before any load it is whatever value placement
                    // already held.
                    AnalyticsHolder analytics2 = nimbusAdView.getAnalytics();
                    String placement2 = nimbusAdView.placement;
                    AnalyticsEvent analyticsEvent2 = SdkHelpers.impressionEvent(sdkHelpers, placement2,
                            AnalyticsScreen.NIMBUS_BANNER, null, null, 4);
                    ((AnalyticsImpl) analytics2.analytics).track(analyticsEvent2, false);
                } else if (!Objects.equals(adResult, closed)) {
                    Objects.equals(adResult, clicked);
                }
                // Close and click results reach here without tracking anything in the banner path.
                return unit;
            }
        }
    }

    /**
     * Variant 7 renders into the ChatViewModel's binding, and every other variant renders into the
     * ChatPresenter. Both submit the entry list to the adapter's differ first, so the list updates
     * even when the presenter has no binding.
     */
    public final Unit handleScreenState(ChatScreenState chatScreenState) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        Object obj = this.receiver;
        switch (variant) {
            case 7: {
                ChatViewModel chatViewModel = (ChatViewModel) obj;
                List list = chatScreenState.entries;
                chatViewModel.adapter.differ.submitList(list, null);
                JalbedorTextBinding jalbedorTextBinding = chatViewModel.binding;
                ((TextView) jalbedorTextBinding.charCounter).setText(chatScreenState.counter);
                // Visibility values are the View constants 0 for VISIBLE and 8 for GONE, used the
                // same way throughout this method.
                boolean showCounter = chatScreenState.showCounter;
                TextView textView = (TextView) jalbedorTextBinding.charCounter;
                textView.setVisibility(showCounter ? 0 : 8);
                TextView textView2 = (TextView) jalbedorTextBinding.clearChat;
                ClearChatButtonState clearChatButtonState = chatScreenState.clearChatButtonState;
                textView2.setVisibility((clearChatButtonState instanceof ClearChatVisible) ? 0 : 8);
                TextView textView3 = (TextView) jalbedorTextBinding.clearChat;
                // The clear button is shown only for ClearChatVisible and is enabled only if that
                // state's flag is true. Any other state leaves it hidden and disabled.
                ClearChatVisible clearChatEnabled = (ClearChatVisible) (!(clearChatButtonState instanceof ClearChatVisible) ? null : clearChatButtonState);
                textView3.setEnabled(clearChatEnabled != null ? clearChatEnabled.enabled : false);
                ErrorState errorState = chatScreenState.error;
                Unavailability unavailability = errorState.unavailability;
                Unavailability unavailability2 = Unavailability.NO_INTERNET;
                // Example: NO_INTERNET shows the connection message; lastQueryFailed with any
                // other unavailability shows the generic message; if neither holds, the top error
                // is hidden.
                boolean showTopError = unavailability == unavailability2 || errorState.lastQueryFailed;
                JalbedorTextBinding jalbedorTextBinding2 = chatViewModel.binding;
                Group group = (Group) jalbedorTextBinding2.topError;
                group.setVisibility(showTopError ? 0 : 8);
                if (showTopError) {
                    JalbedorTextBinding jalbedorTextBinding3 = chatViewModel.binding;
                    ((TextView) jalbedorTextBinding3.topErrorText).setText(errorState.unavailability == unavailability2 ? R.string.jalbedor_text_error_connection : R.string.jalbedor_text_error_generic);
                }
                // SESSION_LIMIT swaps the input group for the bottom error; any other value shows
                // the input and hides the bottom error. The bottom error text is set on every
                // call, even when the error is hidden.
                Unavailability unavailability3 = errorState.unavailability;
                Unavailability unavailability4 = Unavailability.SESSION_LIMIT;
                JalbedorTextBinding jalbedorTextBinding4 = chatViewModel.binding;
                FrameLayout frameLayout = (FrameLayout) jalbedorTextBinding4.bottomError;
                frameLayout.setVisibility(unavailability3 == unavailability4 ? 0 : 8);
                ((TextView) jalbedorTextBinding4.bottomErrorText).setText(R.string.jalbedor_text_error_unavailable);
                Group group2 = (Group) jalbedorTextBinding4.input;
                group2.setVisibility(unavailability3 != unavailability4 ? 0 : 8);
                // The editor is detached only under SESSION_LIMIT, but the submit key is updated
                // from submitEnabled on every call, after any detach.
                if (unavailability3 == unavailability4) {
                    ((EditorImpl) chatViewModel.editor).detach();
                }
                ((EditorImpl) chatViewModel.editor).setKeyEnabled(10, chatScreenState.submitEnabled);
                return unit;
            }
            default: {
                ChatPresenter chatScreenModel = (ChatPresenter) obj;
                List list2 = chatScreenState.entries;
                chatScreenModel.adapter.differ.submitList(list2, null);
                JalbedorTextBinding jalbedorTextBinding5 = chatScreenModel.binding;
                // The presenter's binding may be null; in that case only the list above is updated
                // and no error views are touched.
                if (jalbedorTextBinding5 != null) {
                    ErrorState errorState2 = chatScreenState.error;
                    boolean showTopError2 = errorState2.unavailability == Unavailability.NO_INTERNET || errorState2.lastQueryFailed;
                    Group group3 = (Group) jalbedorTextBinding5.topError;
                    group3.setVisibility(showTopError2 ? 0 : 8);
                    if (showTopError2) {
                        ((TextView) jalbedorTextBinding5.topErrorText).setText(errorState2.unavailability == Unavailability.NO_INTERNET ? R.string.jalbedor_text_error_connection : R.string.jalbedor_text_error_generic);
                    }
                    Unavailability unavailability5 = errorState2.unavailability;
                    JalbedorTextBinding jalbedorTextBinding6 = chatScreenModel.binding;
                    // The session limit overlay is reached through a second null check on the
                    // binding and one on the overlay binding; if either is missing, the overlay's
                    // visibility is left unchanged.
                    ConstraintLayout overlayRoot = null;
                    if (jalbedorTextBinding6 != null) {
                        RateLimitOverlayBinding rateLimitOverlayBinding = (RateLimitOverlayBinding) jalbedorTextBinding6.sessionLimitOverlay;
                        if (rateLimitOverlayBinding != null) {
                            overlayRoot = rateLimitOverlayBinding.rootLayout();
                        }
                    }
                    if (overlayRoot != null) {
                        overlayRoot.setVisibility(unavailability5 == Unavailability.SESSION_LIMIT ? 0 : 8);
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Casts the receiver and first argument to the types the variant expects. Variant 7 and any
     * variant outside 0 to 8 go through handleScreenState, which picks the receiver type by
     * variant again.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        Object receiverObject = this.receiver;
        switch (variant) {
            // The activity finishes only when the view event is the SharedInstance singleton; any
            // other event is ignored.
            case 0: {
                DismissSignal dismissSignal = (DismissSignal) obj;
                Activity activity = (NimbusFullscreenAdActivity) receiverObject;
                if (Objects.equals(dismissSignal, SharedInstance.INSTANCE)) {
                    activity.finish();
                }
                return unit;
            }
            // Variants 1 and 3 differ only in receiver type; handleAdvertEvent branches on the
            // variant to choose it.
            case 1: {
                AdResult adResult = (AdResult) obj;
                handleAdvertEvent(adResult);
                return unit;
            }
            case 2: {
                List list = (List) obj;
                NativeAdContainer nativeAdContainer = (NativeAdContainer) receiverObject;
                list.size();
                Logger.info(new Object[0]);
                // The list must hold NativeAd objects, or the cast in this loop fails. Each ad's
                // advertiser and headline are read while the batch is logged.
                for (NativeAd ad : (List<NativeAd>) list) {
                    ad.getAdvertiser();
                    ad.getHeadline();
                    Logger.info(new Object[0]);
                }
                // Existing ads are removed before new ones are bound. A container with positive
                // width binds at once. A width of 0, as before its first layout, hands the same
                // list to a LayoutWaitListener registered for the view tree's global layout
                // callbacks.
                nativeAdContainer.removeAds();
                if (nativeAdContainer.getWidth() > 0) {
                    nativeAdContainer.bindAds(list);
                } else {
                    nativeAdContainer.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutWaitListener(nativeAdContainer, list));
                }
                return unit;
            }
            case 3: {
                AdResult adResult2 = (AdResult) obj;
                handleAdvertEvent(adResult2);
                return unit;
            }
            // The search widget variants pass the second argument as a Continuation and return the
            // helper's result unchanged rather than Unit, so a suspending helper can return its
            // own result or the suspension marker to the caller.
            case 4: {
                QuickLinksState quickLinksState = (QuickLinksState) obj;
                Continuation continuation = (Continuation) obj2;
                return MochaSearchWidget.renderQuickLinksStateOf((MochaSearchWidget) receiverObject, quickLinksState, continuation);
            }
            case 5: {
                AdsState adsState = (AdsState) obj;
                Continuation continuation2 = (Continuation) obj2;
                return MochaSearchWidget.renderAdsStateOf((MochaSearchWidget) receiverObject, adsState, continuation2);
            }
            case 6: {
                SearchWidgetState searchWidgetState = (SearchWidgetState) obj;
                Continuation continuation3 = (Continuation) obj2;
                return MochaSearchWidget.renderStateOf((MochaSearchWidget) receiverObject, searchWidgetState, continuation3);
            }
            case 7: {
                ChatScreenState chatScreenState = (ChatScreenState) obj;
                handleScreenState(chatScreenState);
                return unit;
            }
            // Chat one-off events are matched by equality against the ChatAction constants in a
            // fixed order; an event equal to none of them does nothing.
            case 8: {
                ChatEvent chatEvent = (ChatEvent) obj;
                ChatViewModel chatViewModel = (ChatViewModel) receiverObject;
                boolean dismiss = Objects.equals(chatEvent, ChatAction.Dismiss);
                Editor editor = chatViewModel.editor;
                // Dismiss clears the typed text and re-attaches the editor to the input field.
                if (dismiss) {
                    JalbedorTextBinding jalbedorTextBinding = chatViewModel.binding;
                    ((EditText) jalbedorTextBinding.inputField).getText().clear();
                    JalbedorTextBinding jalbedorTextBinding2 = chatViewModel.binding;
                    EditText inputField = (EditText) jalbedorTextBinding2.inputField;
                    ((EditorImpl) editor).attach(inputField);
                } else if (Objects.equals(chatEvent, ChatAction.Retry)) {
                    // Scrolls to the last item: with 5 items the position is 4, and with an empty
                    // adapter lastIndex is -1 and the position clamps to 0.
                    int lastIndex = chatViewModel.adapter.itemCount() - 1;
                    int position = lastIndex >= 0 ? lastIndex : 0;
                    JalbedorTextBinding jalbedorTextBinding = chatViewModel.binding;
                    ((JalbedorTextChatView) jalbedorTextBinding.list).scrollToItem(position);
                } else {
                    boolean refresh = Objects.equals(chatEvent, ChatAction.Refresh);
                    ViewsHandler viewsHandler = chatViewModel.viewsHandler;
                    // Refresh hides the keyboard, sets the root's bottom padding back to 0
                    // (undoing what Pause sets), and clears the input focus.
                    if (refresh) {
                        ((ViewsHandlerImpl) viewsHandler).hideKeyboard();
                        JalbedorTextBinding jalbedorTextBinding = chatViewModel.binding;
                        ConstraintLayout constraintLayout = (ConstraintLayout) jalbedorTextBinding.root;
                        constraintLayout.setPadding(constraintLayout.getPaddingLeft(), constraintLayout.getPaddingTop(), constraintLayout.getPaddingRight(), 0);
                        JalbedorTextBinding jalbedorTextBinding2 = chatViewModel.binding;
                        ((EditText) jalbedorTextBinding2.inputField).clearFocus();
                    } else if (Objects.equals(chatEvent, ChatAction.Pause)) {
                        JalbedorTextBinding jalbedorTextBinding3 = chatViewModel.binding;
                        EditText inputField2 = (EditText) jalbedorTextBinding3.inputField;
                        ((EditorImpl) editor).attach(inputField2);
                        ViewsHandlerImpl viewsHandlerImpl = (ViewsHandlerImpl) viewsHandler;
                        // Pause attaches the editor and, if the keyboard host has a view, brings
                        // it in front of its siblings. The root's bottom padding then becomes the
                        // keyboard height, for example 600 px, which lifts the chat above the
                        // keyboard.
                        View keyboardView = viewsHandlerImpl.keyboardHost.getKeyboardView$keyboard_sdk_release();
                        if (keyboardView != null) {
                            keyboardView.bringToFront();
                        }
                        JalbedorTextBinding jalbedorTextBinding4 = chatViewModel.binding;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) jalbedorTextBinding4.root;
                        int keyboardHeight = viewsHandlerImpl.keyboardHeight();
                        constraintLayout2.setPadding(constraintLayout2.getPaddingLeft(), constraintLayout2.getPaddingTop(), constraintLayout2.getPaddingRight(), keyboardHeight);
                    } else if (Objects.equals(chatEvent, ChatAction.Clear)) {
                        JalbedorTextBinding jalbedorTextBinding5 = chatViewModel.binding;
                        ((JalbedorTextChatView) jalbedorTextBinding5.list).refresh();
                    } else if (Objects.equals(chatEvent, ChatAction.Submit)) {
                        JalbedorTextBinding jalbedorTextBinding6 = chatViewModel.binding;
                        JalbedorTextChatView jalbedorTextChatView = (JalbedorTextChatView) jalbedorTextBinding6.list;
                        JalbedorTextChatView.scrollToEnd(jalbedorTextChatView);
                    } else if (Objects.equals(chatEvent, ChatAction.Copy)) {
                        // The dialog is inflated with no parent. Each child lookup must succeed in
                        // the order message, negative, positive, title, and missingId tracks the
                        // id last looked up, so the exception names the first missing view.
                        View inflatedView = com.bumptech.glide.d_2.v0(chatViewModel.context)
                                .inflate(R.layout.mocha_jalbedor_text_clear_chat_history_dialog, null, false);
                        int missingId = com.appsflyer.R.id.message;
                        TextView textView = (TextView) AppUtils.findChildViewById(inflatedView, com.appsflyer.R.id.message);
                        if (textView != null) {
                            missingId = R.id.negative_button;
                            TextView textView2 = (TextView) AppUtils.findChildViewById(inflatedView, R.id.negative_button);
                            if (textView2 != null) {
                                missingId = R.id.positive_button;
                                TextView textView3 = (TextView) AppUtils.findChildViewById(inflatedView, R.id.positive_button);
                                if (textView3 != null) {
                                    missingId = com.appsflyer.R.id.title;
                                    TextView textView4 = (TextView) AppUtils.findChildViewById(inflatedView, com.appsflyer.R.id.title);
                                    if (textView4 != null) {
                                        // The layout root must be a RelativeLayout; it is kept
                                        // with the four views in a TriggerDao while the listeners
                                        // are wired.
                                        RelativeLayout relativeLayout = (RelativeLayout) inflatedView;
                                        TriggerDao triggerDao = new TriggerDao();
                                        triggerDao.database = relativeLayout;
                                        triggerDao.message = textView;
                                        triggerDao.negativeButton = textView2;
                                        triggerDao.signal = textView3;
                                        triggerDao.title = textView4;
                                        // The negative button, the root and the positive button
                                        // get ClickHandler modes 0, 1 and 2 on the view model, and
                                        // the positive button also takes the theme's accent color.
                                        // The root is then shown as an overlay through the views
                                        // handler.
                                        textView2.setOnClickListener(new ClickHandler(chatViewModel, 0));
                                        ((RelativeLayout) triggerDao.database).setOnClickListener(new ClickHandler(chatViewModel, 1));
                                        ((TextView) triggerDao.signal).setTextColor(chatViewModel.styles.theme().accentColor());
                                        ((TextView) triggerDao.signal).setOnClickListener(new ClickHandler(chatViewModel, 2));
                                        RelativeLayout relativeLayout2 = (RelativeLayout) triggerDao.database;
                                        ((ViewsHandlerImpl) viewsHandler).showOverlay(relativeLayout2);
                                        return unit;
                                    }
                                }
                            }
                        }
                        // Reached only when a lookup returned null; the resource name of missingId
                        // identifies which child the layout lacks.
                        throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(missingId)));
                    }
                }
                return unit;
            }
            // Variant 9, or any value not listed above: the argument is a chat screen state,
            // rendered by handleScreenState.
            default: {
                ChatScreenState chatScreenState2 = (ChatScreenState) obj;
                handleScreenState(chatScreenState2);
                return unit;
            }
        }
    }
}
