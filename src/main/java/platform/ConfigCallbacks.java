package platform;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/** Component callbacks that run onChange when the configuration changes or memory runs low. */
public class ConfigCallbacks implements ComponentCallbacks2 {
    public final Runnable onChange;

    public ConfigCallbacks(Runnable onChange) {
        this.onChange = onChange;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        onChange.run();
    }

    @Override
    public void onLowMemory() {
        onChange.run();
    }

    @Override
    public void onTrimMemory(int level) {
        onChange.run();
    }
}
