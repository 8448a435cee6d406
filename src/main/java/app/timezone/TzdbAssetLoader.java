package app.timezone;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import app.tzdb.TzdbRulesProvider;
import app.tzdb.ZoneRulesLoader;

public final class TzdbAssetLoader extends ZoneRulesLoader {

  public final Context context;

  public final String assetPath;

  public TzdbAssetLoader(Context context) {
    this.context = context;
    // Path is resolved inside the app's assets, so the file must be bundled there.
    this.assetPath = "org/threeten/bp/TZDB.dat";
  }

  @Override
  public final void loadProviders() {
    String path = assetPath;

    InputStream inputStream = null;
    TzdbRulesProvider provider;

    try {
      // A missing or unreadable asset becomes IllegalStateException, so loading never continues
      // without zone rules.
      inputStream = context.getAssets().open(path);
      provider = new TzdbRulesProvider(inputStream);
    } catch (IOException ex) {
      throw new IllegalStateException(path + " missing from assets", ex);
    } finally {
      if (inputStream != null) {
        // A failure to close is ignored so it cannot hide the load result.
        try {
          inputStream.close();
        } catch (IOException ignore) {
        }
      }
    }
    // The provider is registered only after the asset stream has been closed.
    TzdbRulesProvider.register(provider);
  }

}
