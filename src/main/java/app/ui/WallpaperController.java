/*
 * Runs a SwitchedCallback for a chosen WallpaperTarget off the main thread and shows its progress
 * in a dialog. applyWallpaper sets pending and builds the chain. On subscribe,
 * WallpaperResultHandler kind 0 shows the setting state. On success, WallpaperCompletionAction
 * kind 1 shows the done state and later dismisses the dialog. On error, WallpaperResultHandler
 * kind 1 reports the error and dismisses the dialog. Nothing in this class assigns dialog or
 * disposables; disposables must be set before applyWallpaper is called.
 */
package app.ui;

import android.app.WallpaperManager;

import app.core.Schedulers2;
import app.di4.ErrorHandler;
import app.rx.AppSchedulers;
import app.vibes.SwitchedCallback;

import com.calsara.keyboard.CalsaraApplication;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import keyboard.startup.FunctionConsumer;

public final class WallpaperController {
   public WallpaperDialog dialog;
   public CompositeDisposable disposables;
   public final ErrorHandler errorReporter;
   public boolean pending;
   public String lastKey;
   public final Schedulers2 schedulers;
   public final WallpaperManager wallpaperManager;

   public WallpaperController(CalsaraApplication context, Schedulers2 schedulers, ErrorHandler errorReporter) {
      gg.h_2.i(context, "context");
      gg.h_2.i(schedulers, "schedulers");
      this.schedulers = schedulers;
      this.errorReporter = errorReporter;
      WallpaperManager manager = WallpaperManager.getInstance(context);
      this.wallpaperManager = manager;
   }

   public final void applyWallpaper(WallpaperTarget target) {
      this.pending = true;
      Completable completable = Completable.create(new SwitchedCallback(14, this, target));
      Schedulers2 schedulers = this.schedulers;
      // subscribeOn runs the callback on the io scheduler. observeOn delivers the subscribe,
      // success and error handlers on main, where they change dialog views.
      Completable chain = completable.subscribeOn(((AppSchedulers)schedulers).io()).observeOn(((AppSchedulers)schedulers).main());
      WallpaperResultHandler subscribeHandler = new WallpaperResultHandler(this, 0);
      chain = chain.doOnSubscribe(new FunctionConsumer(17, subscribeHandler));
      WallpaperCompletionAction completionAction = new WallpaperCompletionAction(this, 1);
      WallpaperResultHandler errorHandler = new WallpaperResultHandler(this, 1);
      FunctionConsumer errorConsumer = new FunctionConsumer(18, errorHandler);
      // Subscribing starts the work at once; the returned Disposable goes into disposables so it
      // can be disposed with the rest.
      Disposable disposable = chain.subscribe(completionAction, errorConsumer);
      CompositeDisposable disposables = this.disposables;
      if (disposables != null) {
         disposables.add(disposable);
      } else {
         gg.h_2.O("compositeDisposable");
         throw null;
      }
   }
}
