package app.di2;

import app.function.Action2;
import app.lambda.FunctionBase;

import com.qualeren.sdk.di.ServiceLocator;

/**
 * Every create() call returns a new ServiceLocator rather than a shared one.
 */
public final class SdkDiProvider extends FunctionBase implements Action2 {
    public static final SdkDiProvider INSTANCE = new SdkDiProvider(0);

    @Override
    public final Object create() {
        return new ServiceLocator();
    }

    public SdkDiProvider(int i) {
        super(i);
    }
}
