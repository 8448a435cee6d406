/*
 * Receives the result of a theme-list load, with branch choosing its role. Branch 1, from the
 * two-argument constructor, takes the first load in ThemesPresenter.bind: it shows the list and
 * starts a ThemeAutoDownloadTask that listens to syncStatus.themes. Branch 0 takes the later
 * reloads from that task, combining them with the model or padding with placeholders when offline.
 * Any other branch, 2 in bind, is the failure path: it reports the error and tears down the view's
 * stack and lifecycle listener.
 */
package app.themes2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.keyboard.components.LifecycleListenerRegistry;
import app.keyboard.components.ViewStack;
import app.network.NetworkMonitor;

import theme.ui.ThemePlaceholderView;

@SuppressWarnings("ALL")
public final class ThemesLoadCallback extends Lambda implements Function1 {

  public final int branch;
  public final ThemesButtons view;
  public final ThemesPresenter presenter;

  /**
   * Branch 1, the first-load path; the three-argument constructor lets callers choose 0 or 2
   * instead.
   */
  public ThemesLoadCallback(ThemesButtons view, ThemesPresenter presenter) {
    super(1);
    this.branch = 1;
    this.view = view;
    this.presenter = presenter;
  }

  public final void onThemesLoaded(List themes) {
    ThemesPresenter presenter = this.presenter;
    ThemesButtons view = this.view;
    switch (branch) {
      case 0: {
        // Connectivity is read when the result arrives, not when the load started.
        boolean connected = ((NetworkMonitor) presenter.networkObserver).hasInternet();
        ThemesModel model = presenter.model;
        int i = 0;
        // Offline with a non-empty result, count records how many themes came back and the view
        // shows the model's themes followed by that many placeholders; the loaded themes
        // themselves are neither shown nor stored. For example, 3 loaded themes while offline give
        // getAllThemes plus 3 placeholders.
        if (!connected) {
          Intrinsics.checkNotNull(themes);
          if (!((Collection) themes).isEmpty()) {
            model.count = themes.size();
            // toMutableList makes a new list, so adding placeholders leaves the model's lists
            // untouched.
            ArrayList items = (ArrayList) CollectionsKt.toMutableList((Collection) model.getAllThemes());
            int count = model.count;
            // Reserve one placeholder slot per theme that could not be downloaded offline.
            for (; i < count; i++) {
              items.add(new ThemePlaceholderView());
            }
            ((ThemesButtonList) view).setItems(items);
            return;
          }
        }

        Intrinsics.checkNotNull(themes);
        // Online, or offline with an empty result: a non-empty list is converted to items and put
        // in front of the model's themes. The model is not changed, so each reload builds again
        // from getAllThemes.
        if (!((Collection) themes).isEmpty()) {
          ArrayList allThemes = model.getAllThemes();
          ArrayList items = (ArrayList) CollectionsKt.plus(ThemesPresenter.toThemeItems(presenter, themes), allThemes);
          ((ThemesButtonList) view).setItems(items);
        } else if (model.count > 0) {
          model.count = 0;
          ArrayList allThemes = model.getAllThemes();
          ((ThemesButtonList) view).setItems(allThemes);
        }
        return;
      }
      default: {
        Intrinsics.checkNotNull(themes);
        ((ThemesButtonList) view).setItems(themes);
        ThemesButtons currentView = presenter.currentPresenter;
        if (currentView != null) {
          // Stored on the presenter so unbind can remove the listener and onPause knows the first
          // load succeeded; c then runs one refresh at once.
          ThemeAutoDownloadTask task = new ThemeAutoDownloadTask(currentView, presenter);
          presenter.syncStatus.themes.addListener(task);
          presenter.autoDownloadTask = task;
          task.c();
        }
        return;
      }
    }
  }

  @Override
  public final Object invoke(Object p1) {
    Unit unit = Unit.INSTANCE;
    switch (this.branch) {
      case 0:
        onThemesLoaded((List) p1);
        return unit;
      case 1:
        onThemesLoaded((List) p1);
        return unit;
      default: {
        Throwable error = (Throwable) p1;
        Intrinsics.checkNotNull(error);
        // Failure path: reports the error, then clears and resets the view stack and removes the
        // view's lifecycle listener, the same view teardown unbind performs.
        this.presenter.errorPresenter.handleError(error);
        ThemesButtonList buttonList = (ThemesButtonList) this.view;
        ViewStack viewStack = (ViewStack) buttonList.viewsHandler;
        viewStack.clear();
        viewStack.reset();
        ((LifecycleListenerRegistry) buttonList.lifecycleOwner).removeLifecycleListener(buttonList.lifecycleListener);
        return unit;
      }
    }
  }

  public ThemesLoadCallback(ThemesPresenter presenter, ThemesButtons view, int branch) {
    super(1);
    this.branch = branch;
    this.presenter = presenter;
    this.view = view;
  }
}
