/*
 * A lifecycle listener for a ThemesButtonList that acts only on pause and detach; the other
 * callbacks do nothing. On pause it sets the root view's background to the search-empty drawable
 * from the list's current styles, then reloads the adapter. On detach it reloads the adapter
 * alone.
 */
package app.themes2;

import android.view.View;

import app.keyboard.components.LifecycleListener;

import kotlin.jvm.internal.Intrinsics;

public final class ThemesLifecycleObserver implements LifecycleListener {

    public final ThemesButtonList presenter;

    public ThemesLifecycleObserver(ThemesButtonList presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onCreate() {

    }

    @Override
    public final void onResume() {

    }

    @Override
    public final void onPause() {
        ThemesButtonList presenter = this.presenter;
        View root = presenter.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The drawable is looked up again on every pause rather than cached here.
        root.setBackground(presenter.styles.keyboardBackgroundStyles.getSearchEmptyDrawable());
        ThemesButtonList.reloadAdapter(presenter);
    }

    @Override
    public final void onRestart() {

    }

    @Override
    public final void onDetach() {
        // Unlike onPause, this leaves the background as it is.
        ThemesButtonList.reloadAdapter(presenter);
    }

    @Override
    public final void onDestroy() {

    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onStop() {

    }
}
