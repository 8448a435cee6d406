/*
 * Rx Action whose kind decides what run does with owner. Kind 1 is applyWallpaper's success
 * action: it switches the WallpaperSetDialog binding to the done text and starts a three-second
 * timer whose completion runs a kind 0 action. The timer's Disposable goes into the controller's
 * disposables. Kind 0 dismisses the dialog if one is set. Any other kind treats owner as a
 * SearchController and calls onActionComplete.
 */
package app.ui;

import app.databinding.DownloadDialogBindingBase;
import app.emoji.SearchController;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.concurrent.TimeUnit;

public final class WallpaperCompletionAction implements Action {
   public final int kind;
   public final Object owner;

   public WallpaperCompletionAction(Object owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Object owner = this.owner;
      switch(kind) {
      case 0: {
         WallpaperController controller = (WallpaperController)owner;
         gg.h_2.i(controller, "this$0");
         WallpaperDialog dialog = controller.dialog;
         if (dialog != null) {
            ((WallpaperSetDialog)dialog).dismiss();
         }
         return;
      }
      case 1: {
         WallpaperController controller = (WallpaperController)owner;
         gg.h_2.i(controller, "this$0");
         WallpaperDialog dialog = controller.dialog;
         if (dialog != null) {
            DownloadDialogBindingBase binding = ((WallpaperSetDialog)dialog).binding;
            if (binding != null) {
               // 8 is View.GONE and 0 is View.VISIBLE: the options and progress bar disappear and
               // the box image appears.
               binding.optionsLayout.setVisibility(8);
               binding.dialogContentText.setText(R.string.main_app_themes_wallpapers_done);
               binding.progressBar.setVisibility(8);
               binding.boxImage.setVisibility(0);
            }
         }

         // dismiss the dialog three seconds after showing the done state
         Disposable disposable = Completable.timer(3L, TimeUnit.SECONDS).subscribe(new WallpaperCompletionAction(controller, 0));
         CompositeDisposable disposables = controller.disposables;
         if (disposables == null) {
            gg.h_2.O("compositeDisposable");
            throw null;
         }

         // Holding the timer here lets it be disposed together with the wallpaper chain, before
         // the dismiss runs.
         disposables.add(disposable);
         return;
      }
      default:
         ((SearchController)owner).onActionComplete();
      }
   }
}
