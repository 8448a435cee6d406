/*
 * Builds the state for a settings toolbar button by wiring factories for a settings view, model
 * and presenter out of the global component and the keyboard's components. create null-checks its
 * three arguments and requires ComponentHolder.component to be set. It then wraps the component
 * and the KeyboardComponents in providers that take integer indices. The view factory and the
 * model factory share the same contextHolder and componentProvider, and both feed
 * SettingsPresenter_Factory. The wrapped result of that factory is paired with the navigator in
 * the returned SettingsButtonState.
 */
package toolbar;

import android.content.Context;

import bh.SettingsButtonState;

import com.qualeren.keyboard.framework.kbconfig.KeyboardToolbarButton;
import com.qualeren.keyboard.inputmethod.latin.settings.SettingsModel_Factory;
import com.qualeren.keyboard.inputmethod.latin.settings.SettingsPresenter_Factory;
import com.qualeren.keyboard.inputmethod.latin.settings.SettingsView_Factory;
import com.jalbedor.buttons.ToolbarButtonAdapter;

import app.di2.ComponentHolder;
import app.di2.MochaSdkComponent;

import app.util.h_2;

import jl.a_2;

import ll.b_2;
import ll.d_2;
import ll.e_2;

import app.keyboard.components.ButtonState;
import app.keyboard.components.KeyboardComponents;
import app.keyboard.components.Navigator;

import activation.SwitchingProvider;

import app.di5.ComponentProvider;
import app.di5.ViewComponentProvider;

public final class SettingsToolbarButtonAdapter implements ToolbarButtonAdapter<KeyboardComponents> {
    @Override
    public ButtonState create(Context context, KeyboardComponents components,
                              KeyboardToolbarButton keyboardToolbarButton) {
        // Context and the toolbar button are only null-checked and then ignored; the rest of the
        // method uses components alone.
        h_2.i(context, "<anonymous parameter 0>");
        h_2.i(components, "components");
        h_2.i(keyboardToolbarButton, "<anonymous parameter 2>");


        // A null component stops the method through h_2.O and throw null before any provider is
        // built.
        MochaSdkComponent component = ComponentHolder.component;
        if (component == null) {
            h_2.O("component");
            throw null;
        }
        // The wiring depends on position: each factory constructor below takes its providers in a
        // fixed order, so reordering arguments or changing a provider's index changes what each
        // factory receives.
        ComponentProvider componentProvider = new ComponentProvider(component, 1);

        ViewComponentProvider viewComponentProvider = new ViewComponentProvider(components, 4);
        ViewComponentProvider viewComponentProvider2 = new ViewComponentProvider(components, 0);
        ViewComponentProvider viewComponentProvider3 = new ViewComponentProvider(components, 2);

        ComponentProvider componentProvider2 = new ComponentProvider(component, 3);
        providers.ServiceFactory serviceFactory = providers.ServiceFactory.create2(componentProvider2);
        // contextHolder is created once and handed to both the view factory and the model factory,
        // so they receive the same holder.
        e_2 contextHolder = b_2.c(new app.wiring.ServiceFactory(componentProvider2, serviceFactory, componentProvider,3));

        SettingsView_Factory settingsView_Factory = new SettingsView_Factory(componentProvider, viewComponentProvider, viewComponentProvider2, viewComponentProvider3, contextHolder);

        ComponentProvider componentProvider3 = new ComponentProvider(component, 2);


        SwitchingProvider switchingProvider = SwitchingProvider.create13(
                SwitchingProvider.create12(componentProvider, componentProvider3),
                app.di4.ServiceFactory.of(componentProvider));

        // componentProvider4 goes to both the model factory and the presenter factory.
        ComponentProvider componentProvider4 = new ComponentProvider(component, 0);
        d_2 instanceHolder = d_2.a(components);

        ViewComponentProvider viewComponentProvider4 = new ViewComponentProvider(components, 3);
        ViewComponentProvider viewComponentProvider5 = new ViewComponentProvider(components, 1);

        SettingsModel_Factory settingsModel_Factory = new SettingsModel_Factory(componentProvider,
                contextHolder, componentProvider4, instanceHolder, viewComponentProvider4, viewComponentProvider5);


        // The presenter factory is wrapped by b_2.a, and that wrapped value, not a built
        // presenter, goes into the button state.
        a_2 presenterHolder = b_2.a(new SettingsPresenter_Factory(settingsView_Factory, switchingProvider, componentProvider4, settingsModel_Factory));
        Navigator navigator = components.getNavigator();
        sg.a_2.T(navigator);
        return new SettingsButtonState(presenterHolder, navigator);
    }
}
