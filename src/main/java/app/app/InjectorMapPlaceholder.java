package app.app;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import app.di.AndroidInjector;
import app.di.InjectorMap;
import app.di.InjectorProvider;

/**
 * The application's WorkManager worker factory: builds each worker from its class name and fills its
 * members through the application's injector when that has a binding for the worker's class.
 */
public final class InjectorMapPlaceholder extends WorkerFactory {
    private static final String TAG = "WorkerFactory";

    /** The selector the application passes; 0 is the only kind in use. */
    public final int kind;

    public InjectorMapPlaceholder(int kind) {
        this.kind = kind;
    }

    /**
     * Returns null when the class cannot be built here; WorkManager then falls back to its default
     * factory.
     */
    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        ListenableWorker worker;
        try {
            Class<? extends ListenableWorker> workerClass = Class.forName(workerClassName).asSubclass(ListenableWorker.class);
            worker = workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class)
                    .newInstance(appContext, workerParameters);
        } catch (ReflectiveOperationException | ClassCastException e) {
            Log.w(TAG, "Cannot build worker " + workerClassName, e);
            return null;
        }
        Context application = appContext.getApplicationContext();
        if (application instanceof InjectorProvider) {
            try {
                AndroidInjector injector = ((InjectorProvider) application).androidInjector();
                if (injector instanceof InjectorMap) {
                    ((InjectorMap) injector).maybeInject(worker);
                }
            } catch (kotlin.UninitializedPropertyAccessException e) {
                // The application's injector is not built yet: the worker runs without injection.
                Log.w(TAG, "No injector yet for " + workerClassName, e);
            }
        }
        return worker;
    }
}
