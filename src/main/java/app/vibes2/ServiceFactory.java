/*
 * Positional factory that builds one of three objects from the same nine providers, chosen by
 * caseIndex: 0 builds a VibesPanel, 1 a StickerVibesPanel, and any other value a SessionViewModel.
 * Each get call reads the providers in order, casts their values to the types the chosen
 * constructor expects and returns a newly constructed object. A slot's meaning depends on
 * caseIndex, so the same provider position carries different types per case, and a provider
 * yielding the wrong type fails with ClassCastException.
 */
package app.vibes2;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;

import app.assistant.ChatRepository3;
import app.assistant.TooltipAssistantService;
import app.chat.controller.SessionViewModel;
import app.core.LongClickHandler;
import app.core.Schedulers2;
import injection.InjectionFactory;
import app.keyboard.components.Editor;
import app.keyboard.components.LifecycleOwner;
import app.keyboard.components.Navigator;
import app.keyboard.components.ViewsHandler;
import analytics.Analytics;
import app.stickers.StickerComponent;
import storage.ItemStorage;
import app.styles.AbcBarStyles;
import app.theme.styles.KeyboardBackgroundStyles;
import app.ui2.KeyboardBackgroundProvider;
import vibes.stickers.StickerContentFilter;
import vibes.stickers.StickerVibesPanel;

public final class ServiceFactory implements ll.c_2 {
    public final ll.e_2 firstProvider;
    public final ll.e_2 secondProvider;
    public final ll.e_2 thirdProvider;
    public final ll.e_2 fourthProvider;
    public final ll.e_2 fifthProvider;
    public final ll.e_2 sixthProvider;
    public final ll.e_2 seventhProvider;
    public final ll.e_2 eighthProvider;
    public final ll.e_2 ninthProvider;
    /**
     * Fixed at construction; any value other than 0 and 1, such as 2 or -1, selects the default
     * branch.
     */
    public final int caseIndex;

    /**
     * The last argument is the case selector; the nine providers are stored in argument order,
     * first through ninth.
     */
    public ServiceFactory(ll.e_2 first, ll.e_2 second, ll.e_2 third, ll.e_2 fourth, ll.e_2 fifth, ll.e_2 sixth, ll.e_2 seventh, ll.e_2 eighth, ll.e_2 ninth, int i) {
        this.caseIndex = i;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
        this.fifthProvider = fifth;
        this.sixthProvider = sixth;
        this.seventhProvider = seventh;
        this.eighthProvider = eighth;
        this.ninthProvider = ninth;
    }

    @Override
    public Object get() {
        switch(this.caseIndex) {
            case 0:
                // The nine slots map one-to-one, in order, onto the nine VibesPanel constructor
                // parameters, the ninth feeding placeholdersAdapterFactory.
                Context context = (Context)this.firstProvider.get();
                ViewsHandler viewsHandler = (ViewsHandler)this.secondProvider.get();
                Editor editor = (Editor)this.thirdProvider.get();
                KeyboardBackgroundProvider styles = (KeyboardBackgroundProvider)this.fourthProvider.get();
                KeyboardBackgroundStyles backgroundStyles = (KeyboardBackgroundStyles)this.fifthProvider.get();
                Handler handler = (Handler)this.sixthProvider.get();
                LongClickHandler longClickHandler = (LongClickHandler)this.seventhProvider.get();
                AbcBarStyles abcBarStyles = (AbcBarStyles)this.eighthProvider.get();
                StylesHolder placeholdersAdapterFactory = (StylesHolder)this.ninthProvider.get();
                return new VibesPanel(context, viewsHandler, editor, styles, backgroundStyles, handler, longClickHandler, abcBarStyles, placeholdersAdapterFactory);
            // Case 1 reuses the slots with different meanings: slot two is now the Editor and slot
            // three a LifecycleOwner.
            case 1:
                Context context2 = (Context)this.firstProvider.get();
                Editor editor2 = (Editor)this.secondProvider.get();
                LifecycleOwner lifecycleOwner = (LifecycleOwner)this.thirdProvider.get();
                StickerContentFilter stickerContentFilter =
                        (StickerContentFilter)this.fourthProvider.get();
                // Unlike the other slots, the fifth provider is not read directly; it is wrapped
                // in an InjectionFactory with selector 2, and what ll.b_2.a returns for that
                // wrapper is what the panel receives as emojiFilter.
                jl.a_2 emojiFilter = ll.b_2.a(new InjectionFactory(fifthProvider, 2));
                Navigator navigator = (Navigator)this.sixthProvider.get();
                StickerComponent stickerComponent =
                        (StickerComponent)this.seventhProvider.get();
                Schedulers2 schedulers = (Schedulers2)this.eighthProvider.get();
                qo.a0_2 coroutineScope = (qo.a0_2)this.ninthProvider.get();
                return (Object)(new StickerVibesPanel(context2, editor2, lifecycleOwner, stickerContentFilter, emojiFilter, navigator, stickerComponent, schedulers, coroutineScope));
            default:
                // The first two slots both supply CoroutineDispatcher values, passed as the first
                // two SessionViewModel arguments in that order, so swapping those providers swaps
                // the dispatchers.
                kotlinx.coroutines.CoroutineDispatcher ioDispatcher = (kotlinx.coroutines.CoroutineDispatcher)this.firstProvider.get();
                kotlinx.coroutines.CoroutineDispatcher ioDispatcher2 = (kotlinx.coroutines.CoroutineDispatcher)this.secondProvider.get();
                TooltipAssistantService assistantService = (TooltipAssistantService)this.thirdProvider.get();
                ChatRepository3 assistantRepo = (ChatRepository3)this.fourthProvider.get();
                ItemStorage dataCollector = (ItemStorage)this.fifthProvider.get();
                Navigator navigator2 = (Navigator) this.sixthProvider.get();
                Editor editor3 = (Editor)this.seventhProvider.get();
                ClipboardManager clipboardManager = (ClipboardManager)this.eighthProvider.get();
                Analytics analytics = (Analytics)this.ninthProvider.get();
                return (Object)(new SessionViewModel(ioDispatcher, ioDispatcher2, assistantService, assistantRepo, dataCollector, navigator2, editor3, clipboardManager, analytics));
        }
    }
}
