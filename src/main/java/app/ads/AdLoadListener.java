/*
 * Relays AdMob callbacks for one loadAds2 request to the NativeAdLoader that made it. Clicks and
 * opens go to the loader's click and open listener sets. An open also resets the loader to INIT
 * and appends the current adsFlow list to nativeAds. A load failure reaches the error callback
 * only while the BooleanHolder shared with that request's NativeAdsListener is still unset.
 */
package app.ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import mq.a_2;
import mq.b_2;

import app.refs.BooleanHolder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.util.h_2;

import java.util.Collection;
import java.util.Iterator;

import app.sync.IndexedCallback;

public final class AdLoadListener extends AdListener {

  /**
   * Created fresh for each request; once its value is true, later failures are no longer passed to
   * onError.
   */
  public final BooleanHolder completed;

  /**
   * The IndexedCallback from loadAds2, stored as a Function1 and invoked with the LoadAdError.
   */
  public final Function1 onError;

  public final NativeAdLoader loader;

  public AdLoadListener(BooleanHolder completed, IndexedCallback onError,
      NativeAdLoader nativeAdLoader) {
    super();
    this.completed = completed;
    this.onError = onError;
    this.loader = nativeAdLoader;
  }

  @Override public void onAdClicked() {

    a_2 logger = b_2.a;
    Object[] objArr = new Object[0];
    logger.getClass();
    a_2.a(objArr);
    // The set is a LinkedHashSet, so each callback runs once, in registration order.
    Iterator it = this.loader.clickListeners.iterator();
    while (it.hasNext()) {
      ((Function0) it.next()).invoke();
    }
  }

  @Override public void onAdFailedToLoad(LoadAdError loadAdError) {

    h_2.i(loadAdError, "adError");
    a_2 logger = b_2.a;
    String valueOf = String.valueOf(loadAdError);
    Object[] objArr = new Object[0];
    logger.getClass();
    a_2.b(objArr);
    // The error callback runs only while the load has not completed yet.
    if (!this.completed.value) {
      valueOf = String.valueOf(loadAdError);
      a_2.b();
      this.onError.invoke(loadAdError);
    }
  }

  @Override public void onAdOpened() {
    a_2 logger = b_2.a;
    Object[] objArr = new Object[0];
    logger.getClass();
    a_2.a(objArr);
    NativeAdLoader nativeAdLoader = this.loader;
    Iterator it = nativeAdLoader.openListeners.iterator();
    while (it.hasNext()) {
      ((Function0) it.next()).invoke();
    }
    a_2 logger2 = b_2.a;
    Object[] objArr2 = new Object[0];
    logger2.getClass();
    a_2.a(objArr2);
    // INIT lets the next loadAds2 call request at once and clear adsFlow first; this state change
    // leaves adsFlow as is, so the addAll below still copies its current list.
    AdLoadState adLoadState = AdLoadState.INIT;
    nativeAdLoader.loadState.setValue(adLoadState);
    nativeAdLoader.nativeAds.addAll((Collection) nativeAdLoader.adsFlow.getValue());
  }

}
