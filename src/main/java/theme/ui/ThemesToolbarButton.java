/*
 * Toolbar button for themes. The constructor sets the icon, label and content description, then
 * starts a notification handler fed by a ThemeNamesLoader and registers its observer with the
 * lifecycle owner. activate takes the object from presenter, links this button to it, and pushes
 * it onto the navigator's stack.
 */
package theme.ui;

import android.content.Context;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import app.keyboard.components.ButtonState;
import app.keyboard.components.LifecycleListenerRegistry;
import app.keyboard.components.LifecycleOwner;
import app.keyboard.components.Navigator;
import app.keyboard.components.TaskStack;
import app.theme.ThemeSource;
import app.themes2.ThemesPresenter;
import app.themes2.ThemesView;
import app.toolbar.ButtonNotificationHandler;

/**
 * The toolbar button that shows themes.
 */
public final class ThemesToolbarButton extends ButtonState {

  public final jl.a_2 presenter;
  public final Navigator navigator;

  public ThemesToolbarButton(
      Context context,
      LifecycleOwner lifecycleOwner,
      jl.a_2 presenter,
      Navigator navigator,
      ThemeSource themeSource) {
    gg.h_2.i(presenter, "presenter");
    this.presenter = presenter;
    this.navigator = navigator;
    ButtonNotificationHandler notificationHandler =
        new ButtonNotificationHandler(context, lifecycleOwner, this, "Themes",
        new ThemeNamesLoader(themeSource, null));
    setIconResId(R.drawable.mocha_themes_button_toolbar_button);
    setLabelResId(R.string.mocha_themes_button_label);
    contentDescription = "themes";
    // lifecycleOwner must be a LifecycleListenerRegistry, or the cast below throws.
    notificationHandler.log("start");
    ((LifecycleListenerRegistry) notificationHandler.lifecycleOwner).addLifecycleListener(
        notificationHandler.lifecycleObserver);
  }

  @Override
  public final void activate() {
    // The presenter's object must be both a ThemesView and a ThemesPresenter, and navigator must
    // be a TaskStack, or the casts throw.
    ThemesView view = (ThemesView) presenter.get();
    ThemesPresenter themesPresenter = (ThemesPresenter) view;
    themesPresenter.button = this;
    ((TaskStack) navigator).push(view);
  }


}
