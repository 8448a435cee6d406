package app.keyboard.components;

import android.view.View;

/** A views handler that can also show a view in full screen, over the whole keyboard. */
public interface FullScreenViewHandler extends ViewsHandler {
    void showFullScreenView(View view);
}
