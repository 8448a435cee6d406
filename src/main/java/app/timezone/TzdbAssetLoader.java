/*
 * Supplies ThreeTenBP zone rules from the TZDB.dat file in the app's assets. When the library asks
 * for providers, initializeProviders opens the asset, builds a TzdbZoneRulesProvider from the
 * stream, closes the stream and registers the provider.
 */
package app.timezone;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

public final class TzdbAssetLoader extends ZoneRulesInitializer {

  public final Context context;

  public final String assetPath;

  public TzdbAssetLoader(Context context) {
    this.context = context;
    this.assetPath = "org/threeten/bp/TZDB.dat";
  }

  @Override
  public final void initializeProviders() {
    String path = assetPath;

    InputStream inputStream = null;
    TzdbZoneRulesProvider provider;

    try {
      inputStream = context.getAssets().open(path);
      provider = new TzdbZoneRulesProvider(inputStream);
    } catch (IOException ex) {
      // A missing or unreadable asset is fatal, and the IOException stays attached as the cause.
      throw new IllegalStateException(path + " missing from assets", ex);
    } finally {
      if (inputStream != null) {
        try {
          // The stream is closed on both paths, and a close error never replaces the result or the
          // exception above.
          inputStream.close();
        } catch (IOException ignore) {
        }
      }
    }
    // The provider is registered only after the asset stream has been closed.
    ZoneRulesProvider.registerProvider(provider);
  }

}
