/*
 * Keyboard lifecycle listener for MiviLorContentView that acts only on detach; every other
 * callback is empty. On detach it rebuilds the list's rows and sets a newly created panel
 * background from the current styles.
 */
package app.mivilor;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import app.keyboard.components.KeyboardLifecycleListener;
import recycler.ItemsAdapter;

public final class MiviLorLifecycleObserver implements KeyboardLifecycleListener {
    public final MiviLorContentView owner;

    public MiviLorLifecycleObserver(MiviLorContentView owner) {
        this.owner = owner;
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onRestart() {
    }

    @Override
    public final void onDetach() {
        MiviLorContentView owner = this.owner;
        RecyclerView list = owner.binding.list;
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.LayoutManager layoutManager = list.getLayoutManager();
        // Scroll state is saved before the adapter is dropped, because setAdapter(null) removes
        // every row. Without a layout manager the state stays null and nothing is restored.
        Parcelable state = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
        // re-attach the adapter so that all items are recreated, keeping the scroll state
        list.setAdapter(null);
        list.setAdapter(adapter);
        RecyclerView.LayoutManager newLayoutManager = list.getLayoutManager();
        if (newLayoutManager != null) {
            newLayoutManager.onRestoreInstanceState(state);
        }

        // A new background is created rather than reusing the constructor's, so it follows the
        // styles at the time of detach.
        owner.binding.background.setImageDrawable(owner.styles.keyboardBackgroundStyles.createBackground());
    }
}
