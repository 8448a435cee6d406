package bindingbase;

import android.os.Build;
import android.view.View;

import androidx.databinding.Observable;

import databinding.BindingInflater;

/**
 * Base of the keyboard panels' layout bindings (data binding's ViewDataBinding through
 * BindingInflater): the platform level the generated code tests, and the registration of the one
 * observed model as local field 0.
 */
public abstract class BaseDataBinding extends BindingInflater {
    /** The platform's API level. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    protected BaseDataBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    /** Observes this model as local field 0 instead of the one observed before (null: none). */
    protected boolean updateRegistration(Observable observable) {
        return updateRegistration(0, observable);
    }
}
