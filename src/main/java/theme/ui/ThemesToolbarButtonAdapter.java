package theme.ui;

import android.content.Context;

import com.jalbedor.buttons.ToolbarButtonAdapter;
import com.qualeren.keyboard.framework.kbconfig.KeyboardToolbarButton;

import activation.SwitchingProvider;
import app.di2.ComponentHolder;
import app.di2.MochaSdkComponent;
import app.di2.ThemeSourceHolder;
import app.di4.ErrorHandler;
import app.di5.ComponentProvider;
import app.keyboard.components.ButtonState;
import app.keyboard.components.KeyboardComponents;
import app.keyboard.components.ViewStack;
import app.theme.ThemeRepositoryApi;
import app.theme.ThemeSource;
import app.themes2.ThemesModel;
import app.themes2.ThemesPresenter;
import app.vibes2.VibeComponentFactory;
import ll.d_2;
import ll.e_2;

/**
 * Builds the Themes toolbar button (the in-keyboard themes panel) over the keyboard's components,
 * wiring by hand, as SettingsToolbarButtonAdapter does, the factories the program holds for it:
 * the themes grid and the theme picker (VibeComponentFactory 2 and 3), the picker's presenter
 * (SwitchingProvider 9) and the panel's background styles (ServiceFactory 11).
 */
public final class ThemesToolbarButtonAdapter implements ToolbarButtonAdapter<KeyboardComponents> {
    @Override
    public ButtonState create(Context context, KeyboardComponents components, KeyboardToolbarButton button) {
        MochaSdkComponent sdk = ComponentHolder.component;
        ComponentProvider themes = new ComponentProvider(sdk, 9);
        ComponentProvider analyticsProvider = new ComponentProvider(sdk, 6);
        e_2 contextProvider = d_2.a(context);
        // The grid and its presenter show their views through one stack over the keyboard's
        // views handler; the picker popup adds its view to the keyboard's handler itself.
        ViewStack viewStack = new ViewStack(components.getViewsHandler());
        e_2 stack = d_2.a(viewStack);
        e_2 lifecycleOwner = d_2.a(components.getLifecycleOwner());
        e_2 styles = new app.wiring.ServiceFactory(themes, providers.ServiceFactory.create2(themes), contextProvider, 11);
        e_2 picker = new VibeComponentFactory(contextProvider, d_2.a(components.getViewsHandler()), lifecycleOwner,
                new SwitchingProvider(themes, analyticsProvider, 9), styles, 3);
        e_2 grid = new VibeComponentFactory(contextProvider, stack, lifecycleOwner, picker, styles, 2);
        ErrorHandler errors = (ErrorHandler) new SwitchingProvider(new SwitchingProvider(contextProvider,
                new ComponentProvider(sdk, 8), 12), new app.di4.ServiceFactory(contextProvider, 0), 13).get();
        jl.a_2 presenter = ll.b_2.a(() -> new ThemesPresenter(grid, (ThemeRepositoryApi) themes.get(),
                (app.core.Schedulers2) new ComponentProvider(sdk, 12).get(), errors, sdk.getAnalytics(),
                (ThemeSourceHolder) sdk.themeSourceHolderProvider.get(), components.getLifecycleOwner(), viewStack,
                new ThemesModel(), (analytics.Analytics) analyticsProvider.get()));
        return new ThemesToolbarButton(context, components.getLifecycleOwner(), presenter, components.getNavigator(),
                (ThemeSource) themes.get());
    }
}
