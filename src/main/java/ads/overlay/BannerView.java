/*
 * Exposes a banner ad's view, its status as a StateFlow, and its lifecycle calls.
 */
package ads.overlay;

import android.view.View;

import kotlinx.coroutines.flow.StateFlow;

public interface BannerView {
    void destroy();

    void pause();

    void reset();

    void release();

    View getView();

    StateFlow<AdStatus> getStatus();
}
