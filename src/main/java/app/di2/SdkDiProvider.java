/*
 * A no-argument Kotlin function whose shared INSTANCE returns a new ServiceLocator on every
 * invoke; DispatcherHolder hands it to its Dispatcher.
 */
package app.di2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.qualeren.sdk.di.ServiceLocator;

public final class SdkDiProvider extends Lambda implements Function0 {
    public static final SdkDiProvider INSTANCE = new SdkDiProvider(0);

    @Override
    public final Object invoke() {
        return new ServiceLocator();
    }

    public SdkDiProvider(int i) {
        super(i);
    }
}
