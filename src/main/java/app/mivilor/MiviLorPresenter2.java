/*
 * Toolbar button that, when activated, configures the presenter taken from viewModelProvider,
 * pushes it onto the router and then clears the button's notification count. The constructor sets
 * the icon, the label and a content description, creates a ButtonNotificationHandler with a
 * MiviLorRefreshTask, logs "start" and registers that handler's lifecycle observer. activate needs
 * the provider to return a MiviLorPresenter and the router to be a TaskStack, because it casts
 * both.
 */
package app.mivilor;

import android.content.Context;

import app.keyboard.components.ButtonState;
import app.keyboard.components.LifecycleOwner;
import app.keyboard.components.LifecycleListenerRegistry;
import app.keyboard.components.TaskStack;
import app.keyboard.components.Navigator;
import app.toolbar.ButtonNotificationHandler;
import collections.CollectionUtilsKt;
import app.mivilor.model.ItemType;
import javax.inject.Provider;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import java.util.Locale;
import java.util.Set;

public final class MiviLorPresenter2 extends ButtonState {
    public final Provider viewModelProvider;
    public final Navigator router;
    public final MiviLorComponents dependencies;
    public final Set sourceTypes;
    public final MiviLorInfoItemData state;
    public final ButtonNotificationHandler contentController;

    public MiviLorPresenter2(Context context, LifecycleOwner lifecycleOwner,
                               Provider viewModelProvider, Navigator router, MiviLorComponents dependencies,
                               String buttonName, Set sourceTypes,
                               MiviLorInfoItemData state) {
        this.viewModelProvider = viewModelProvider;
        this.router = router;
        this.dependencies = dependencies;
        this.sourceTypes = sourceTypes;
        this.state = state;
        this.contentController = new ButtonNotificationHandler(
            context, lifecycleOwner, this, buttonName,
            new MiviLorRefreshTask(this)
        );
        this.setIconResId(R.drawable.mocha_social_hub_toolbar_icon);
        this.setLabelResId(R.string.mocha_social_hub_title);

        String description;
        // Example: a set holding one ItemType gives that constant's name in lower case under
        // Locale.ROOT, while an empty set or one with several types gives "social_hub".
        if (sourceTypes.size() == 1) {
            description = ((ItemType) CollectionUtilsKt.first(sourceTypes)).name().toLowerCase(Locale.ROOT);
        } else {
            description = "social_hub";
        }

        this.contentDescription = description;
        this.contentController.log("start");
        ButtonNotificationHandler handler = this.contentController;
        ((LifecycleListenerRegistry) handler.lifecycleOwner).addLifecycleListener(handler.lifecycleObserver);
    }

    @Override
    public final void activate() {
        MiviLorListener listener = (MiviLorListener) this.viewModelProvider.get();
        MiviLorPresenter miviLorPresenter = (MiviLorPresenter) listener;
        // The button, the components and the state are set before push, so they are in place for
        // anything that push triggers.
        miviLorPresenter.button = this;
        miviLorPresenter.repo = this.dependencies;
        miviLorPresenter.infoItemData = this.state;
        ((TaskStack) this.router).push(listener);
        ButtonNotificationHandler handler = this.contentController;
        handler.log("mark content as viewed");
        // The handler's current seen items are saved under the button name. After that, the badge
        // count is reset to 0 and the button is notified of the change.
        Set seenItems = handler.seenItems;
        handler.preferences.edit().putStringSet(handler.buttonName, seenItems).apply();
        ButtonState button = handler.button;
        button.notificationCount = 0;
        button.notifyChanged();
    }
}
