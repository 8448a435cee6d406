/*
 * Click handler for rows of a WallpaperAdapter or a QuickLinksAdapter, chosen by kind. It forwards
 * the position fixed at construction to that adapter's item-click callback.
 */
package app.util;

import android.view.View;

import quicklinks.QuickLinksAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.util.h_2;

public final class WallpaperClickListener implements View.OnClickListener {

  public final int kind;

  public final RecyclerView.Adapter target;

  public final int position;

  /**
   * The position is captured here and never refreshed, so a click reports the row's position at
   * the time the listener was made.
   */
  public WallpaperClickListener(RecyclerView.Adapter toolbarState, int position, int kind) {
    this.kind = kind;
    this.target = toolbarState;
    this.position = position;
  }

  @Override public final void onClick(View v) {
    int kind = this.kind;
    int position = this.position;
    RecyclerView.Adapter target = this.target;
    // Kind 0 means target is a WallpaperAdapter, any other kind a QuickLinksAdapter; either way
    // the position is passed on.
    switch (kind) {
      case 0:
        // If kind does not match the adapter's class, this cast throws ClassCastException.
        WallpaperAdapter wallpaperAdapter = (WallpaperAdapter) target;
        h_2.i(wallpaperAdapter, "this$0");
        wallpaperAdapter.getOnItemClick().invoke(position);
        break;
      default:
        QuickLinksAdapter quickLinksAdapter = (QuickLinksAdapter) target;
        h_2.i(quickLinksAdapter, "this$0");
        quickLinksAdapter.onItemClicked.invoke(position);
        break;
    }
  }
}
