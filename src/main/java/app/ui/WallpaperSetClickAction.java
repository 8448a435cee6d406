/*
 * No-argument callback bound to a WallpaperController. It maps kind to a target, 0 to Home, 1 to
 * Lock and any other value to Both, and passes that target to applyWallpaper. The name and
 * signature handed to the superclass follow the same kind choice.
 */
package app.ui;

import am.j_2;

import kotlin.jvm.functions.Function0;

import nl.r_2;

public final class WallpaperSetClickAction extends j_2 implements Function0 {
   public final int kind;

   public WallpaperSetClickAction(WallpaperController controller, int kind) {
      super(0, controller, WallpaperController.class,
            kind == 1 ? "onLockScreenSetClicked" : (kind == 2 ? "onBothScreensSetClicked" : "onHomeScreenSetClicked"),
            kind == 1 ? "onLockScreenSetClicked()V" : (kind == 2 ? "onBothScreensSetClicked()V" : "onHomeScreenSetClicked()V"),
            0);
      this.kind = kind;
   }

   public final void onSetClicked() {
      Object receiver = this.c;
      WallpaperTarget target;
      switch(this.kind) {
      case 0:
         target = WallpaperTarget.Home;
         break;
      case 1:
         target = WallpaperTarget.Lock;
         break;
      default:
         target = WallpaperTarget.Both;
      }

      WallpaperController controller = (WallpaperController)receiver;
      controller.getClass();
      controller.applyWallpaper(target);
   }

   @Override
   public Object invoke() {
      r_2 unit = r_2.a;
      switch(this.kind) {
      case 0:
         this.onSetClicked();
         break;
      case 1:
         this.onSetClicked();
         break;
      default:
         this.onSetClicked();
      }

      return unit;
   }
}
