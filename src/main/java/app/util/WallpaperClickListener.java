package app.util;

import android.view.View;

import quicklinks.QuickLinksAdapter;
import app.recycler.ToolbarState;

import app.util.h_2;

public final class WallpaperClickListener implements View.OnClickListener {

  public final int kind;

  public final ToolbarState target;

  public final int position;

  public WallpaperClickListener(ToolbarState toolbarState, int position, int kind) {
    this.kind = kind;
    this.target = toolbarState;
    this.position = position;
  }

  @Override public final void onClick(View v) {
    int kind = this.kind;
    int position = this.position;
    ToolbarState target = this.target;
    // Kind 0 means target is a WallpaperAdapter and the item at position is passed on; any other
    // kind casts target to QuickLinksAdapter and passes the position itself.
    switch (kind) {
      case 0:
        // A kind that does not match the target type throws ClassCastException here.
        WallpaperAdapter wallpaperAdapter = (WallpaperAdapter) target;
        h_2.i(wallpaperAdapter, "this$0");
        Object item = wallpaperAdapter.items.get(position);
        wallpaperAdapter.onItemClick.invoke(item);
        break;
      default:
        QuickLinksAdapter quickLinksAdapter = (QuickLinksAdapter) target;
        h_2.i(quickLinksAdapter, "this$0");
        quickLinksAdapter.onItemClicked.invoke(position);
        break;
    }
  }
}
