/*
 * Dagger Factory that builds one of two keyboard dependencies, chosen by the index fixed at
 * construction. Index 0 yields a new ListenerRegistry. Any other index reads the fullscreen advert
 * from the SDK's adverts entry point, and a null advert makes checkNotNullFromProvides throw
 * instead of being returned.
 */
package app.keyboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.keyboard.ui.ListenerRegistry;

import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.adverts.NimbusFullscreenAdvert;

public final class ComponentProvider implements Factory {
    public final int caseIndex;
    public final KeyboardComponentFactory owner;

    public ComponentProvider(KeyboardComponentFactory owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        int caseIndex = this.caseIndex;
        KeyboardComponentFactory owner = this.owner;
        switch (caseIndex) {
            case 0:
                // Calling getClass() on owner only throws NullPointerException when owner is null;
                // its result is unused.
                owner.getClass();
                return new ListenerRegistry();
            default:
                owner.getClass();
                NimbusFullscreenAdvert nimbusFullscreenAdvert = MochaSdk.Adverts().getNimbusFullscreenAdvert();
                Preconditions.checkNotNullFromProvides(nimbusFullscreenAdvert);
                return nimbusFullscreenAdvert;
        }
    }
}
