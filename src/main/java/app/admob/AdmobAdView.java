/*
 * Presents a native ad from the plugin's NativeAdLoader as a BannerView. reset creates the
 * NativeAdContainer that getView returns. pause registers click and open listeners on the loader
 * and runs loadState through a StateDispatchCoroutine in coroutineScope. destroy unbinds and
 * empties the container, unregisters those listeners, passes INIT to statusState and cancels the
 * scope's child jobs. pause, release and loadAd each call loadAds2 on the loader, which is fetched
 * again on every call.
 */
package app.admob;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.work.h0_2;

import app.ads2.NativeAdContainer;
import app.ads.NativeAdLoader;
import app.backnav.CallbackAdapter;
import kotlinx.coroutines.JobKt;
import app.flow.PlaceholderUtils;
import inject.ContextHolder;
import app.keyboard.components.ViewsHandler;
import app.listeners.OpenListener;
import mq.a_2;
import mq.b_2;
import app.proxy.AdmobPluginComponent;
import app.proxy.AdmobPluginComponentKt;

import com.qualeren.sdk.MochaSdkConfig;

import ads.overlay.AdStatus;
import ads.overlay.BannerView;

import to.l1_2;
import to.t0_2;
import to.y0_2;

import kotlinx.coroutines.CoroutineScope;

public final class AdmobAdView implements BannerView, ads.AdmobAdLoad.Target {
   public final AdClickListeners adClickedListener;
   public NativeAdContainer adView;
   public final ViewsHandler lifecycleOwner;
   public final t0_2 status;
   public final l1_2 statusState;
   public final CoroutineScope coroutineScope;
   public final OpenListener updateListener;
   public final Context context;
   public final MochaSdkConfig config;

   public AdmobAdView(ViewsHandler lifecycleOwner, Context context, MochaSdkConfig config, AdClickListeners adClickedListener) {
      gg.h_2.i(context, "context");
      gg.h_2.i(config, "monetizationConfig");
      gg.h_2.i(adClickedListener, "adClickedListener");
      this.lifecycleOwner = lifecycleOwner;
      this.context = context;
      this.config = config;
      this.adClickedListener = adClickedListener;
      CoroutineScope scope = h0_2.d();
      this.coroutineScope = scope;
      // Built once in the constructor, so destroy can remove from the loader the same instance
      // that pause added.
      OpenListener openListener = new OpenListener(this, 9);
      this.updateListener = openListener;
      // statusState starts at INIT, and getStatus returns the t0_2 built around it.
      l1_2 state = y0_2.b(AdStatus.INIT);
      this.statusState = state;
      t0_2 readonlyState = new t0_2(state);
      this.status = readonlyState;
   }

   /**
    * Reads the loader from the shared admobPluginComponent's context holder on each call. If the
    * component is still null, it calls h_2.O with the field name, and if that returns, throw null
    * raises a NullPointerException, so every caller fails until the component is set.
    */
   public static NativeAdLoader getPluginComponent() {
      AdmobPluginComponent component = AdmobPluginComponentKt.admobPluginComponent;
      if (component == null) {
         gg.h_2.O("admobPluginComponent");
         throw null;
      }

      return (NativeAdLoader)((ContextHolder)component.contextHolder).get();
   }

   @Override
   public final t0_2 getStatus() {
      return this.status;
   }

   @Override
   public final View getView() {
      return this.adView;
   }

   @Override
   public final void pause() {
      a_2 logger = b_2.a;
      Object[] args = new Object[0];
      logger.a(args);
      NativeAdLoader loader = getPluginComponent();
      loader.loadAds2();
      CallbackAdapter clickAdapter = new CallbackAdapter(this.adClickedListener, 26);
      loader.clickListeners.add(clickAdapter);
      // updateListener is the same object on every pause, so removing it by reference in destroy
      // matches what was added.
      loader.openListeners.add(this.updateListener);
      StateDispatchCoroutine collector = new StateDispatchCoroutine(this, null);
      PlaceholderUtils.collectIn(PlaceholderUtils.collectFlow(collector, loader.loadState), this.coroutineScope);
   }

   @Override
   public final void release() {
      a_2 logger = b_2.a;
      Object[] args = new Object[0];
      logger.e(args);
      NativeAdLoader loader = getPluginComponent();
      loader.loadAds2();
   }

   @Override
   public final void reset() {
      // getView returns null until reset has run, and again after destroy.
      this.adView = new NativeAdContainer(this.context);
   }

   @Override
   public final String toString() {
      // Produces the simple class name followed by the hash code in brackets, for example
      // AdmobAdView[123456].
      StringBuilder builder = new StringBuilder();
      Class type = this.getClass();
      String name = type.getSimpleName();
      builder.append(name);
      builder.append('[');
      builder.append(this.hashCode());
      builder.append(']');
      return builder.toString();
   }

   @Override
   public final void destroy() {
      a_2 logger = b_2.a;
      Object[] args = new Object[0];
      logger.a(args);
      // The ads are unbound before the child views are removed. Setting the field to null
      // afterwards makes getView return null until the next reset.
      NativeAdContainer container = this.adView;
      if (container != null) {
         container.unbindAds();
      }

      ViewGroup group = this.adView;
      if (group != null) {
         group.removeAllViews();
      }

      this.adView = null;
      CallbackAdapter clickAdapter = new CallbackAdapter(this.adClickedListener, 25);
      getPluginComponent().clickListeners.remove(clickAdapter);
      getPluginComponent().openListeners.remove(this.updateListener);
      l1_2 state = this.statusState;
      AdStatus initial = AdStatus.INIT;
      // Status goes back to INIT, the same value the constructor starts with.
      state.l(initial);
      // Cancelling the scope's children stops the loadState collection started in pause; the
      // scope stays active, so the pause after the next reset collects again.
      JobKt.cancelChildren(this.coroutineScope.getCoroutineContext(), null);
   }

   @Override
   public final void loadAd() {
      getPluginComponent().loadAds2();
   }
}
