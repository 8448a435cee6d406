/*
 * Wraps WallpapersViewModel.loadWallpapers as a Function0 bound to one view model. In invoke,
 * every value of type reaches the same loadWallpapers call on the bound receiver. The returned Job
 * is dropped, so callers cannot wait for or cancel the load, and invoke returns r_2.a.
 */
package app.util;

import kotlin.jvm.functions.Function0;

import nl.r_2;

public final class LoadWallpapersTask extends am.a_2 implements Function0 {

  public final int type;

  public LoadWallpapersTask(WallpapersViewModel wallpapersViewModel, int i) {
    super(0, wallpapersViewModel, WallpapersViewModel.class, "loadWallpapers",
        "loadWallpapers()Lkotlinx/coroutines/Job;", 8);
    this.type = i;
  }

  @Override
  public final Object invoke() {
    r_2 unit = r_2.a;
    Object self = this.b;
    int type = this.type;
    switch (type) {
      case 0:

        switch (type) {
          case 0:
            ((WallpapersViewModel) self).loadWallpapers();
            break;
          default:
            ((WallpapersViewModel) self).loadWallpapers();
            break;
        }
        return unit;
      default:

        switch (type) {
          case 0:
            ((WallpapersViewModel) self).loadWallpapers();
            break;
          default:
            ((WallpapersViewModel) self).loadWallpapers();
            break;
        }
        return unit;
    }
  }

}
