package livescore;

import android.content.Context;

import analytics.Analytics;
import app.component.AppComponent;
import app.keyboard.components.ButtonState;
import app.keyboard.components.KeyboardComponents;
import app.scope.AppScope;
import com.jalbedor.buttons.ToolbarButtonAdapter;
import com.qualeren.keyboard.framework.kbconfig.KeyboardToolbarButton;

/**
 * The live score toolbar button: its screen's graph (LiveScoreModule) over the SDK's component and
 * the keyboard's components, and the button (LiveScorePresenter) that opens that screen. The
 * screen is made once per button, as the button hands itself to it.
 */
public final class LiveScoreButtonAdapter implements ToolbarButtonAdapter<KeyboardComponents> {
    @Override
    public ButtonState create(Context context, KeyboardComponents components, KeyboardToolbarButton button) {
        LiveScoreModule module = new LiveScoreModule((AppComponent) AppScope.privateInstance, components);
        return new LiveScorePresenter((Analytics) module.liveScoreRepoProvider.get(), components.getNavigator(),
                ll.b_2.a(module.liveScoreProvider), components.getLifecycleOwner());
    }
}
