package bindingutil;

import androidx.databinding.DataBinderMapperImpl;

/**
 * The process-wide data-binding state that DataBindingUtil keeps: the app's root binder mapper,
 * created once and shared by every inflation.
 */
public final class BindingComponents {
    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private BindingComponents() {
    }
}
