/*
 * Function1 used in applyWallpaper's chain, with kind choosing the role. Kind 0 receives the
 * subscription Disposable and switches the dialog to its in-progress state with the
 * setting-wallpaper text. Any other kind receives the error, hands it to the controller's
 * ErrorHandler and dismisses the dialog. Both return r_2.a.
 */
package app.ui;

import am.l_2;

import app.databinding.DownloadDialogBindingBase;
import app.di4.ErrorHandler;
import kotlin.jvm.functions.Function1;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import io.reactivex.disposables.Disposable;

import nl.r_2;

public final class WallpaperResultHandler extends l_2 implements Function1<Object, Object> {
   public final int kind;
   public final WallpaperController owner;

   public WallpaperResultHandler(WallpaperController owner, int kind) {
      super(1);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      r_2 unit = r_2.a;
      int kind = this.kind;
      WallpaperController controller = this.owner;
      DownloadDialogBindingBase binding;
      switch(kind) {
      case 0:
         Disposable disposable = (Disposable)value;
         WallpaperDialog dialog = controller.dialog;
         if (dialog != null) {
            binding = ((WallpaperSetDialog)dialog).binding;
            if (binding != null) {
               // 0 is View.VISIBLE and 8 is View.GONE: the box and progress bar show, while the
               // options and done image hide. This is the reverse of the done state that
               // WallpaperCompletionAction kind 1 sets.
               binding.boxLayout.setVisibility(0);
               binding.optionsLayout.setVisibility(8);
               binding.dialogContentText.setText(R.string.main_app_themes_wallpapers_setting_wallpaper);
               binding.progressBar.setVisibility(0);
               binding.boxImage.setVisibility(8);
            }
         }
         break;
      default:
         Throwable error = (Throwable)value;
         ErrorHandler errorHandler = controller.errorReporter;
         gg.h_2.f(error);
         errorHandler.handleError(error);
         WallpaperDialog currentDialog = controller.dialog;
         // The error is reported even when no dialog is set; only the dismiss depends on the
         // dialog.
         if (currentDialog != null) {
            ((WallpaperSetDialog)currentDialog).dismiss();
         }
      }

      return unit;
   }
}
