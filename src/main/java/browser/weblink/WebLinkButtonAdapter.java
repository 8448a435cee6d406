package browser.weblink;

import android.content.Context;

import com.jalbedor.buttons.ToolbarButtonAdapter;
import com.qualeren.keyboard.framework.kbconfig.KeyboardToolbarButton;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import app.core.LinkOpener;
import app.di2.ComponentHolder;
import app.keyboard.components.ButtonState;
import app.keyboard.components.KeyboardComponents;

/**
 * A web link toolbar button: its entry's url, opened through the SDK graph's LinkOpener (the
 * monetised link, in the in-keyboard browser where it is on).
 */
public final class WebLinkButtonAdapter implements ToolbarButtonAdapter<KeyboardComponents> {
    @Override
    public ButtonState create(Context context, KeyboardComponents components, KeyboardToolbarButton button) {
        WebLinkAction action = new WebLinkAction((LinkOpener) ComponentHolder.component.getThemeStore());
        action.url = button.url;
        action.setLabelResId(button.get(context, R.string.main_app_home_news));
        action.contentDescription = action.key;
        return action;
    }
}
