/*
 * Positional factory over five providers whose selector picks what get builds: 0 a VibeInserter, 1
 * a VibesListPresenter, 2 a ThemesButtonList, and any other value a ThemePickerButton. Each call
 * reads all five providers in order, casts each value to the type that slot holds for the chosen
 * case, and constructs a new object from them. The ThemesButtonList case takes from its fourth
 * slot a ThemePickerButton, the same type the default case builds.
 */
package app.vibes2;

import android.content.Context;

import app.analytics.KeyboardAnalytics;
import app.keyboard.components.Editor;
import app.keyboard.components.LifecycleOwner;
import app.keyboard.components.ViewsHandler;
import app.themepicker.ThemeButtonPresenter;
import app.themepicker.ThemePickerButton;
import app.themes2.ThemesButtonList;
import app.ui2.KeyboardBackgroundProvider;
import app.ui2.PulseAnimations;

import theme.ui.KeyboardBackgroundDrawer;

public final class VibeComponentFactory implements ll.c_2 {
    /**
     * Set once from the last constructor argument; 3, -1 or any value other than 0, 1 and 2 falls
     * to the default branch.
     */
    public final int selector;
    public final ll.e_2 firstProvider;
    public final ll.e_2 secondProvider;
    public final ll.e_2 thirdProvider;
    public final ll.e_2 fourthProvider;
    public final ll.e_2 fifthProvider;


    public VibeComponentFactory(ll.e_2 first, ll.e_2 second, ll.e_2 third,
                                ll.e_2 fourth, ll.e_2 fifth, int i) {
        this.selector = i;

        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
        this.fifthProvider = fifth;
    }

    @Override
    public Object get() {
        switch (this.selector) {
            case 0: {
                Editor editor = (Editor) this.firstProvider.get();
                ShareIntentSender shareSender =
                        (ShareIntentSender) this.secondProvider.get();
                ContextHolder downloadManager = (ContextHolder) this.thirdProvider.get();
                KeyboardAnalytics analytics = (KeyboardAnalytics) this.fourthProvider.get();
                qo.a0_2 coroutineScope = (qo.a0_2) this.fifthProvider.get();
                // Argument order matters: the third slot becomes the inserter's downloadVibe and
                // the fifth its mainScope, which InsertVibeOnSubscribe passes along when a GIF is
                // inserted.
                return new VibeInserter(editor, shareSender, downloadManager, analytics, coroutineScope);
            }

            case 1: {
                Context context = (Context) this.firstProvider.get();
                ViewsHandler viewsHandler = (ViewsHandler) this.secondProvider.get();

                // The third slot must yield a VibesPanel, the panel type ServiceFactory builds in
                // its case 0.
                VibesPanel vibesPanel = (VibesPanel)this.thirdProvider.get();

                PulseAnimations pulseAnimations = (PulseAnimations) this.fourthProvider.get();
                KeyboardBackgroundProvider styles = (KeyboardBackgroundProvider)this.fifthProvider.get();


                return new VibesListPresenter(context, viewsHandler, vibesPanel, pulseAnimations, styles);
            }

            case 2: {
                Context context = (Context) this.firstProvider.get();
                ViewsHandler viewsHandler = (ViewsHandler) this.secondProvider.get();
                LifecycleOwner lifecycleOwner =
                        (LifecycleOwner) this.thirdProvider.get();
                ThemePickerButton themePickerButton = (ThemePickerButton) this.fourthProvider.get();
                // Case 2 and the default share slots one to three and five, differing only in the
                // fourth: a ThemePickerButton here, a ThemeButtonPresenter there.
                KeyboardBackgroundDrawer backgroundDrawer = (KeyboardBackgroundDrawer) this.fifthProvider.get();
                return new ThemesButtonList(context, viewsHandler, lifecycleOwner, themePickerButton, backgroundDrawer);
            }

            default: {
                Context context = (Context) this.firstProvider.get();
                ViewsHandler viewsHandler = (ViewsHandler) this.secondProvider.get();
                LifecycleOwner lifecycleOwner =
                        (LifecycleOwner) this.thirdProvider.get();
                ThemeButtonPresenter themeButtonPresenter = (ThemeButtonPresenter) this.fourthProvider.get();
                KeyboardBackgroundDrawer backgroundDrawer = (KeyboardBackgroundDrawer) this.fifthProvider.get();
                return new ThemePickerButton(context, viewsHandler, lifecycleOwner, themeButtonPresenter, backgroundDrawer);
            }
        }
    }
}
